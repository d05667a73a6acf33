/*
 * Holds a list of titled items together with a format, a mode and a target. It has the same
 * public-field, getter and setter shape as the group class and no logic of its own.
 */
package app.config2;

import meta.FormatKind;
import meta.TargetRef;
import modes.ModeKind;

import java.util.List;

public class ConfigSection {

    public FormatKind format;
    public ModeKind mode;
    public TargetRef target;
    public List<SectionItem> items;

    public FormatKind getFormat() {
        return format;
    }

    public ModeKind getMode() {
        return mode;
    }

    public TargetRef getTarget() {
        return target;
    }

    public List<SectionItem> getItems() {
        return items;
    }

    public void setFormat(FormatKind value) {
        format = value;
    }

    public void setMode(ModeKind value) {
        mode = value;
    }

    public void setTarget(TargetRef value) {
        target = value;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list through either
     * reference are shared.
     */
    public void setItems(List<SectionItem> value) {
        items = value;
    }

    public static class SectionItem {

        public String title;
        public String value;
        public String caption;
        public String key;
        public String tag;

        public String getTag() { return tag; }
        public String getValue() {
            return value;
        }
        public String getTitle() { return title;}
        public String getKey() { return key;}
        public String getCaption() {return caption;}

        public void setTag(String v){tag=v;}
        /**
         * Uses this.value because the parameter shadows the field; the other setters avoid that by
         * naming their parameter v.
         */
        public void setValue(String value) {
            this.value = value;
        }
        public void setTitle(String v) { title =v;}
        public void setKey(String v) { key = v;}
        public void setCaption(String v) {caption =v;}

    }

}
