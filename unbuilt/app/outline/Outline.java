/*
 * Models an outline as a list of Node records together with footer, header and meta descriptors of
 * the same types that Digest and Index use. Each Node is a flat bag of twenty-seven string
 * attributes that start as empty strings rather than null, so a fresh Node yields no nulls unless
 * a caller stores one. The outer fields, the node list included, still start null. Everything is
 * public and mutable, and each accessor is a plain read or assignment with no copying.
 */
package app.outline;

import common.FormatKind;
import common.TargetRef;
import mode.ModeKind;

import java.util.List;

public class Outline {

    /**
     * A Node holds no reference to a parent or child Node, so the class records no hierarchy
     * beyond the order of the nodes list.
     */
    public static class Node {
        /**
         * Because of the empty-string initialisers, calls such as length or equals on a fresh
         * Node's fields work without a null check. The trade-off is that an attribute never set
         * cannot be told apart from one deliberately set to empty.
         */
        public String label = "";
        public String status = "";
        public String heading = "";
        public String alias = "";
        public String remark = "";
        public String url = "";
        public String path = "";
        public String signature = "";
        public String region = "";
        public String kind = "";
        public String code = "";
        public String summary = "";
        public String body = "";
        public String hint = "";
        public String source = "";
        public String details = "";
        public String locale = "";
        public String target = "";
        public String version = "";
        public String prefix = "";
        public String digest = "";
        public String suffix = "";
        public String owner = "";
        public String tag = "";
        public String reviewer = "";
        public String caption = "";
        public String note = "";

        /**
         * Getters return the current value, which is empty for any attribute never set.
         */
        public String getCaption() {
            return caption;
        }

        public String getLabel() {
            return label;
        }

        public String getStatus() {
            return status;
        }

        public String getHeading() {
            return heading;
        }

        public String getNote() {
            return note;
        }

        public String getAlias() {
            return alias;
        }

        public String getRemark() {
            return remark;
        }

        public String getUrl() {
            return url;
        }

        public String getPath() {
            return path;
        }

        public String getSignature() {
            return signature;
        }

        public String getRegion() {
            return region;
        }

        public String getKind() {
            return kind;
        }

        public String getCode() {
            return code;
        }

        public String getSummary() {
            return summary;
        }

        public String getBody() {
            return body;
        }

        public String getHint() {
            return hint;
        }

        public String getSource() {
            return source;
        }

        public String getDetails() {
            return details;
        }

        public String getLocale() {
            return locale;
        }

        public String getVersion() {
            return version;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getDigest() {
            return digest;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getOwner() {
            return owner;
        }

        public String getTag() {
            return tag;
        }

        public String getTarget() {
            return target;
        }

        public String getReviewer() {
            return reviewer;
        }

        /**
         * Setters store whatever they receive, including null, which removes the empty-string
         * default for that attribute; code that relies on the defaults should not pass null.
         */
        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        /**
         * Stores the text as given; nothing here computes a digest from the other attributes or
         * checks this one against them.
         */
        public void setDigest(String digest) {
            this.digest = digest;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setReviewer(String reviewer) {
            this.reviewer = reviewer;
        }
    }

    /**
     * Unlike the Node attributes, these outer fields have no initialiser and start null.
     */
    public FormatKind footer;
    public ModeKind header;
    /**
     * Null until setNodes runs; a null list and an empty list are distinct states that readers
     * must both handle.
     */
    public List<Node> nodes;
    public TargetRef meta;

    public FormatKind getFooter() {
        return footer;
    }

    public ModeKind getHeader() {
        return header;
    }

    /**
     * Returns the held list itself, so changes made through it alter this Outline.
     */
    public List<Node> getNodes() {
        return nodes;
    }

    public TargetRef getMeta() {
        return meta;
    }

    public void setFooter(FormatKind footer) {
        this.footer = footer;
    }

    public void setHeader(ModeKind header) {
        this.header = header;
    }

    /**
     * Keeps the caller's list rather than a copy, so the caller and this Outline share any later
     * edits.
     */
    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }

    /**
     * Replaces the TargetRef reference; passing null is accepted and leaves meta unset.
     */
    public void setMeta(TargetRef meta) {
        this.meta = meta;
    }
}
