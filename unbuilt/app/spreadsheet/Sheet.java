/*
 * Represents a sheet as a list of Rows plus the theme, styles and font references shared with the
 * other section and book types. Each Row is a flat record of eleven string attributes with public
 * fields and pass-through accessors. Nothing converts, validates or defaults a value, and every
 * field starts as null.
 */
package app.spreadsheet;

import common.TargetRef;

import java.util.List;

public class Sheet {
    public List<Row> rows;
    public common.FormatKind theme;
    public config.ModeKind styles;
    public TargetRef font;

    /**
     * Value and unit are separate strings, so a quantity such as 12 kg would be split as value
     * "12" and unit "kg" only if the caller does the split; this class never combines them.
     */
    public static class Row {
        public String label;
        public String value;
        public String unit;
        public String format;
        public String note;
        public String color;
        public String align;
        /**
         * Width and height are free text: "120" and "120px" are both accepted, and no unit or
         * range is checked.
         */
        public String width;
        public String height;
        public String kind;
        public String code;

        /**
         * Accessors follow a different order from the fields, so pair them by name.
         */
        public String getValue() {
            return value;
        }

        public String getNote() {
            return note;
        }

        public String getKind() {
            return kind;
        }

        public String getFormat() {
            return format;
        }

        public String getWidth() {
            return width;
        }

        public String getCode() {
            return code;
        }

        public String getColor() {
            return color;
        }

        public String getAlign() {
            return align;
        }

        public String getUnit() {
            return unit;
        }

        public String getLabel() {
            return label;
        }

        public String getHeight() {
            return height;
        }

        public void setValue(String v) {
            value = v;
        }

        public void setNote(String s) {
            note = s;
        }

        public void setKind(String k) {
            kind = k;
        }

        public void setFormat(String f) {
            format = f;
        }

        public void setWidth(String s) {
            width = s;
        }

        public void setCode(String v) {
            code = v;
        }

        public void setColor(String s) {
            color = s;
        }

        public void setAlign(String s) {
            align = s;
        }

        public void setUnit(String s) {
            unit = s;
        }

        public void setLabel(String s) {
            label = s;
        }

        public void setHeight(String s) {
            height = s;
        }
    }

    public List<Row> getRows() {
        return rows;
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
     * Stores the caller's list reference, so rows added to that list afterwards appear in getRows
     * without another call.
     */
    public void setRows(List<Row> r) {
        rows = r;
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
