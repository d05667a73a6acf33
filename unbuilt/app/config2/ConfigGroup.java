/*
 * Holds a group of configuration entries together with a format, a mode and a target, as plain
 * mutable state with no behaviour of its own. Every field is public and also has a matching getter
 * and setter, so callers may use either path and both see the same value. No method validates,
 * copies or defaults anything: fields start null, and whatever a setter receives is exactly what
 * the getter returns.
 */
package app.config2;

import meta.FormatKind;
import meta.TargetRef;
import modes.ModeKind;

import java.util.List;

public class ConfigGroup {

    public FormatKind format;
    public ModeKind mode;
    public TargetRef target;
    /**
     * The list is held by reference, and getEntries hands back this same list, so a caller that
     * adds to it or removes from it changes the group directly. It stays null until something
     * assigns it.
     */
    public List<ConfigEntry> entries;

    public FormatKind getFormat() {
        return format;
    }

    public ModeKind getMode() {
        return mode;
    }

    public List<ConfigEntry> getEntries() {
        return entries;
    }

    public TargetRef getTarget() {
        return target;
    }

    public void setFormat(FormatKind value) {
        format = value;
    }

    public void setMode(ModeKind value) {
        mode = value;
    }

    public void setEntries(List<ConfigEntry> value) {
        entries = value;
    }

    public void setTarget(TargetRef value) {
        target = value;
    }

    /**
     * Each entry has nine independent text fields. None is required and none is checked, so any of
     * them may be null or empty.
     */
    public static class ConfigEntry {

        public String name;
        public String hint;
        public String label;
        public String code;
        public String type;
        public String unit;
        public String detail;
        public String summary;
        public String note;

        public String getName() {
            return name;
        }

        public String getHint() {
            return hint;
        }

        public String getLabel() {
            return label;
        }

        public String getCode() {
            return code;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public String getDetail() {
            return detail;
        }

        public String getSummary() {
            return summary;
        }

        public String getNote() {
            return note;
        }

        public void setName(String value) {
            name = value;
        }

        public void setHint(String value) {
            hint = value;
        }

        public void setLabel(String value) {
            label = value;
        }

        public void setCode(String value) {
            code = value;
        }

        public void setType(String value) {
            type = value;
        }

        public void setUnit(String value) {
            unit = value;
        }

        public void setDetail(String value) {
            detail = value;
        }

        public void setSummary(String value) {
            summary = value;
        }

        public void setNote(String value) {
            note = value;
        }
    }
}
