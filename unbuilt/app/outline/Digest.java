/*
 * Groups one Token of free-form string attributes with three typed descriptors, a FormatKind held
 * as footer, a ModeKind held as header and a TargetRef held as meta, into a mutable bean. Every
 * field is public, so code may read and write it directly or through the paired accessors. Those
 * accessors only return or assign the field, with no validation, copying or defaulting.
 */
package app.outline;

import common.FormatKind;
import common.TargetRef;
import mode.ModeKind;

public class Digest {

    /**
     * Holds fifteen string attributes, and nothing here enforces any relationship between them.
     * Each starts null until its setter or a direct field write assigns it, unlike Outline.Node,
     * whose fields start as empty strings.
     */
    public static class Token {
        public String value;
        public String lexeme;
        public String scope;
        public String fragment;
        public String position;
        public String marker;
        public String flags;
        public String tone;
        public String pattern;
        public String encoding;
        public String stem;
        public String weight;
        public String language;
        public String script;
        public String spacing;

        /**
         * Getters return the stored reference, so a caller sees null for any attribute that was
         * never set.
         */
        public String getScript() {
            return script;
        }

        public String getMarker() {
            return marker;
        }

        public String getLexeme() {
            return lexeme;
        }

        public String getEncoding() {
            return encoding;
        }

        public String getWeight() {
            return weight;
        }

        public String getValue() {
            return value;
        }

        public String getTone() {
            return tone;
        }

        public String getPattern() {
            return pattern;
        }

        public String getScope() {
            return scope;
        }

        public String getPosition() {
            return position;
        }

        public String getLanguage() {
            return language;
        }

        public String getSpacing() {
            return spacing;
        }

        public String getFragment() {
            return fragment;
        }

        public String getStem() {
            return stem;
        }

        public String getFlags() {
            return flags;
        }

        /**
         * Setters accept null and overwrite without checks; because the fields are public, the
         * last write wins, whether it came through a setter or a direct assignment.
         */
        public void setScript(String script) {
            this.script = script;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }

        public void setLexeme(String lexeme) {
            this.lexeme = lexeme;
        }

        public void setEncoding(String encoding) {
            this.encoding = encoding;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setTone(String tone) {
            this.tone = tone;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setStem(String stem) {
            this.stem = stem;
        }

        public void setFlags(String flags) {
            this.flags = flags;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public void setSpacing(String spacing) {
            this.spacing = spacing;
        }

        public void setFragment(String fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * These start null and Digest declares no constructor that fills them, so readers must allow
     * for an unset footer, header or meta.
     */
    public FormatKind footer;
    public ModeKind header;
    /**
     * A Digest holds a single Token, whereas Index and Outline hold lists; it starts null, so
     * getToken can return null.
     */
    public Token token;
    public TargetRef meta;

    public FormatKind getFooter() {
        return footer;
    }

    public ModeKind getHeader() {
        return header;
    }

    public Token getToken() {
        return token;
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
     * Stores the given Token itself, so later changes made through the caller's reference show up
     * in this Digest.
     */
    public void setToken(Token token) {
        this.token = token;
    }

    public void setMeta(TargetRef meta) {
        this.meta = meta;
    }
}
