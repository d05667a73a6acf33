/*
 * Describes a configuration schema as a tree of mutable data objects: the top level carries a
 * format, a mode-typed kind, a version string, one Layer2 and a target, plus a list of Node
 * values. Layer2 and Node carry the same twelve fields, nine strings and three Slot references for
 * input, output and error, so code that reads one can read the other the same way. Slot is the
 * leaf and holds four strings. No class here computes, validates or copies anything; each getter
 * returns the field as stored, and each field starts null until it is assigned directly or through
 * its setter.
 */
package app.config2;

import meta.FormatKind;
import meta.TargetRef;
import modes.ModeKind;

import java.util.List;

public class ConfigSchema {

    public FormatKind format;
    /**
     * This field is typed as a mode value although it is named kind. Its only accessors are
     * setKind and getKind, and unlike the group and section classes there is no getMode here.
     */
    public ModeKind kind;
    /**
     * The version is kept as free text; nothing here parses or compares it, so any string,
     * including an empty one or null, is accepted.
     */
    public String version;
    /**
     * A single layer, separate from the nodes list. The schema may hold a null layer while nodes
     * are present, or the reverse.
     */
    public Layer2 layer;
    public TargetRef target;
    /**
     * getNodes returns this same list object, so changes a caller makes to it show up in this
     * schema. Order and duplicates stay exactly as the list holds them.
     */
    public List<Node> nodes;

    public FormatKind getFormat() {
        return format;
    }

    public ModeKind getKind() {
        return kind;
    }

    public String getVersion() {
        return version;
    }

    public Layer2 getLayer() {
        return layer;
    }

    public TargetRef getTarget() {
        return target;
    }

    public List<Node> getNodes() {
        return nodes;
    }

    public void setFormat(FormatKind value) {
        format = value;
    }

    public void setKind(ModeKind value) {
        kind = value;
    }

    public void setVersion(String value) {
        version = value;
    }

    public void setLayer(Layer2 value) {
        layer = value;
    }

    public void setTarget(TargetRef value) {
        target = value;
    }

    public void setNodes(List<Node> value) {
        nodes = value;
    }

    public static class Layer2 {
        public String name;
        public String hint;
        /**
         * The three slots are separate fields, and setting one leaves the others untouched. If a
         * caller assigns the same Slot instance twice, two slots, or a slot in a layer and one in
         * a node, can share it, and a change made through one is then seen through the other.
         */
        public Slot input;
        public Slot output;
        public Slot error;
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

        public Slot getInput() {
            return input;
        }

        public Slot getOutput() {
            return output;
        }

        public Slot getError() {
            return error;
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

        public void setInput(Slot value) {
            input = value;
        }

        public void setOutput(Slot value) {
            output = value;
        }

        public void setError(Slot value) {
            error = value;
        }

        public void setNote(String value) {
            note = value;
        }
    }

    public static class Node {
        public String name;
        public String summary;
        /**
         * This is the same slot triple as in Layer2, and each of the three may be null
         * independently.
         */
        public Slot input;
        public Slot output;
        public Slot error;
        public String label;
        public String hint;
        public String code;
        public String type;
        public String unit;
        public String detail;
        public String note;

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public Slot getInput() {
            return input;
        }

        public Slot getOutput() {
            return output;
        }

        public Slot getError() {
            return error;
        }

        public String getLabel() {
            return label;
        }

        public String getHint() {
            return hint;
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

        public String getNote() {
            return note;
        }

        public void setName(String value) {
            name = value;
        }

        public void setSummary(String value) {
            summary = value;
        }

        public void setInput(Slot value) {
            input = value;
        }

        public void setOutput(Slot value) {
            output = value;
        }

        public void setError(Slot value) {
            error = value;
        }

        public void setLabel(String value) {
            label = value;
        }

        public void setHint(String value) {
            hint = value;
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

        public void setNote(String value) {
            note = value;
        }
    }

    /**
     * Leaf value shared by Layer2 and Node. All four parts are plain strings, including
     * defaultValue, which is stored as text with no conversion to any typed value.
     */
    public static class Slot {
        public String key;
        public String kind;
        public String path;
        public String defaultValue;

        public String getKey() {
            return key;
        }

        public String getKind() {
            return kind;
        }

        public String getPath() {
            return path;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public void setKey(String value) {
            key = value;
        }

        public void setKind(String value) {
            kind = value;
        }

        public void setPath(String value) {
            path = value;
        }

        public void setDefaultValue(String value) {
            defaultValue = value;
        }
    }
}
