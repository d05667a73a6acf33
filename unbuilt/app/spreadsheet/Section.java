/*
 * Describes a section as one header Tag, a list of Cells, and the shared theme, styles and font
 * references. Both nested types are flat records of eleven string attributes, each with a public
 * field plus a getter and setter that read or write it directly. No method parses, defaults or
 * cross-checks a value, so any meaning given to these strings belongs to the code that reads them.
 * Nothing is initialised, so the header, cells and every attribute begin as null.
 */
package app.spreadsheet;

import common.TargetRef;

import java.util.List;

public class Section {
    /**
     * A single Tag, not a list, so a section carries at most one header at a time; setting a new
     * one drops the old reference.
     */
    public Tag header;
    public List<Cell> cells;
    public common.FormatKind theme;
    public config.ModeKind styles;
    public TargetRef font;

    /**
     * Prefix, suffix, separator and pattern are stored exactly as given; this class never joins or
     * applies them, so an empty string and null remain distinct values.
     */
    public static class Tag {
        public String key;
        public String title;
        public String prefix;
        public String suffix;
        public String separator;
        public String pattern;
        public String category;
        public String group;
        public String version;
        public String flag;
        public String context;

        /**
         * Accessors are declared in a different order from the fields, so pair each one with its
         * field by name rather than by position.
         */
        public String getKey() {
            return key;
        }

        public String getVersion() {
            return version;
        }

        public String getPattern() {
            return pattern;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getSeparator() {
            return separator;
        }

        public String getFlag() {
            return flag;
        }

        public String getContext() {
            return context;
        }

        public String getTitle() {
            return title;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getCategory() {
            return category;
        }

        public String getGroup() {
            return group;
        }

        public void setKey(String v) {
            key = v;
        }

        public void setVersion(String s) {
            version = s;
        }

        public void setPattern(String s) {
            pattern = s;
        }

        public void setSuffix(String s) {
            suffix = s;
        }

        public void setSeparator(String s) {
            separator = s;
        }

        public void setFlag(String s) {
            flag = s;
        }

        public void setContext(String s) {
            context = s;
        }

        public void setTitle(String v) {
            title = v;
        }

        public void setCategory(String c) {
            category = c;
        }

        public void setGroup(String g) {
            group = g;
        }

        public void setPrefix(String p) {
            prefix = p;
        }
    }

    /**
     * Weight, scale, offset, minimum and maximum are held as strings, so "10" and "abc" are
     * accepted alike, and nothing checks that minimum is not greater than maximum; any parsing or
     * range check must happen in the caller.
     */
    public static class Cell {
        public String name;
        public String text;
        public String hint;
        public String level;
        public String source;
        public String target;
        public String weight;
        public String scale;
        public String offset;
        public String minimum;
        public String maximum;

        /**
         * As in Tag, getters and setters follow their own order, not the field order, so match
         * them by name.
         */
        public String getMinimum() {
            return minimum;
        }

        public String getHint() {
            return hint;
        }

        public String getSource() {
            return source;
        }

        public String getMaximum() {
            return maximum;
        }

        public String getText() {
            return text;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getTarget() {
            return target;
        }

        public String getWeight() {
            return weight;
        }

        public String getScale() {
            return scale;
        }

        public String getOffset() {
            return offset;
        }

        /**
         * Any string, including null or empty, is accepted without comparison to maximum.
         */
        public void setMinimum(String v) {
            minimum = v;
        }

        public void setHint(String s) {
            hint = s;
        }

        public void setSource(String v) {
            source = v;
        }

        public void setMaximum(String v) {
            maximum = v;
        }

        public void setText(String t) {
            text = t;
        }

        public void setLevel(String s) {
            level = s;
        }

        public void setName(String t) {
            name = t;
        }

        public void setTarget(String t) {
            target = t;
        }

        public void setScale(String p) {
            scale = p;
        }

        public void setOffset(String p) {
            offset = p;
        }

        public void setWeight(String r) {
            weight = r;
        }
    }

    public Tag getHeader() {
        return header;
    }

    public List<Cell> getCells() {
        return cells;
    }

    public common.FormatKind getTheme() {
        return theme;
    }

    public config.ModeKind getStyles() {
        return styles;
    }

    public TargetRef getFont() {
        return font;
    }

    /**
     * Keeps the caller's Tag by reference, so later changes to that object show through getHeader.
     */
    public void setHeader(Tag t) {
        header = t;
    }

    /**
     * Stores the list itself rather than a copy; the caller and this section then share one list
     * of cells.
     */
    public void setCells(List<Cell> c) {
        cells = c;
    }

    public void setTheme(common.FormatKind v) {
        theme = v;
    }

    public void setStyles(config.ModeKind s) {
        styles = s;
    }

    public void setFont(TargetRef f) {
        font = f;
    }
}
