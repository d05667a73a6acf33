/*
 * Carries a list of Entry records, each made of fourteen string attributes, alongside the same
 * footer, header and meta trio that Digest and Outline carry. It is a mutable bean with public
 * fields and pass-through accessors. Nothing here reads sortKey or group, orders or deduplicates
 * the entries, or validates any value, so code that uses an Index sees the entries exactly as they
 * were stored.
 */
package app.outline;

import common.FormatKind;
import common.TargetRef;
import mode.ModeKind;

import java.util.List;

public class Index {

    /**
     * Every field starts null; page and dateText are plain strings, so nothing here parses or
     * checks them as numbers or dates.
     */
    public static class Entry {
        public String term;
        public String subtitle;
        public String author;
        public String page;
        public String anchor;
        public String context;
        public String category;
        public String tags;
        public String title;
        public String key;
        public String link;
        public String dateText;
        public String group;
        public String sortKey;

        /**
         * Each accessor in Entry only returns or assigns its field, with no trimming, checks or
         * defaulting.
         */
        public String getCategory() {
            return category;
        }

        public String getTags() {
            return tags;
        }

        public String getTerm() {
            return term;
        }

        public String getTitle() {
            return title;
        }

        public String getKey() {
            return key;
        }

        public String getDateText() {
            return dateText;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getAuthor() {
            return author;
        }

        public String getPage() {
            return page;
        }

        public String getLink() {
            return link;
        }

        public String getAnchor() {
            return anchor;
        }

        public String getContext() {
            return context;
        }

        public String getSortKey() {
            return sortKey;
        }

        public String getGroup() {
            return group;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setDateText(String dateText) {
            this.dateText = dateText;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setSortKey(String sortKey) {
            this.sortKey = sortKey;
        }
    }

    /**
     * With no declared constructor, a new Index has a null footer, header, meta and entries until
     * they are assigned.
     */
    public FormatKind footer;
    public ModeKind header;
    /**
     * Null until set, which differs from an empty list, so callers iterating getEntries must check
     * for null first.
     */
    public List<Entry> entries;
    public TargetRef meta;

    public FormatKind getFooter() {
        return footer;
    }

    public ModeKind getHeader() {
        return header;
    }

    /**
     * Returns the stored list itself, not a copy, so callers can add or remove entries in place.
     */
    public List<Entry> getEntries() {
        return entries;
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
     * Keeps the caller's list reference, so later edits to that list change this Index; a null
     * argument leaves it with no list.
     */
    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }

    public void setMeta(TargetRef meta) {
        this.meta = meta;
    }
}
