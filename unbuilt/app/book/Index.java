/*
 * Groups an index's labels and links with the same theme, styles and font trio used by Chapter, as
 * public fields with plain accessors. Nothing here validates values or derives one field from
 * another. All fields stay null until assigned.
 */
package app.book;

import common.TargetRef;

import java.util.List;

public class Index {
    public List<Label> labels;
    public List<Link> links;
    public common.FormatKind theme;
    public config.ModeKind styles;
    public TargetRef font;

    public static class Label {
        public String caption;
        public String color;
        public String position;

        public String getCaption() { return caption; }
        public String getColor() { return color; }
        public String getPosition() { return position; }

        public void setCaption(String c) { caption = c; }
        public void setColor(String c) { color = c; }
        public void setPosition(String p) { position = p; }
    }

    /**
     * Target and url are two independent strings: nothing links one to the other or checks the
     * url's form.
     */
    public static class Link {
        public String target;
        public String url;

        public String getTarget() { return target; }
        public String getUrl() { return url; }

        public void setTarget(String t) { target = t; }
        public void setUrl(String u) { url = u; }
    }

    public List<Label> getLabels() { return labels; }
    public List<Link> getLinks() { return links; }
    public common.FormatKind getTheme() { return theme; }
    public config.ModeKind getStyles() { return styles; }
    public TargetRef getFont() { return font; }

    /**
     * The this prefix is needed because the parameter has the field's name; without it the
     * parameter would only be assigned to itself and the field would stay unchanged.
     */
    public void setLabels(List<Label> labels) { this.labels = labels; }
    /**
     * Keeps the caller's list by reference, so edits made through it later are visible through
     * getLinks.
     */
    public void setLinks(List<Link> links) { this.links = links; }
    public void setTheme(common.FormatKind v) { theme = v; }
    public void setStyles(config.ModeKind s) { styles = s; }
    public void setFont(TargetRef f) { font = f; }
}
