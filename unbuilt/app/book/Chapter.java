/*
 * Holds a chapter's notes and index entries as plain mutable data, plus theme, styles and font
 * references whose types come from other packages. Nothing here reads, checks or transforms a
 * value. Each field is public and also has a matching getter and setter, and both routes reach the
 * same state. No constructor sets anything, so every list and reference starts as null until
 * something assigns it.
 */
package app.book;

import common.TargetRef;

import java.util.List;

public class Chapter {
    public List<Note> notes;
    public List<IndexEntry> indexes;
    public common.FormatKind theme;
    public config.ModeKind styles;
    public TargetRef font;

    public static class Note {
        public String date;
        public String text;
        public String author;

        public String getDate() { return date; }
        public String getText() { return text; }
        public String getAuthor() { return author; }

        public void setDate(String v) { date = v; }
        public void setText(String t) { text = t; }
        public void setAuthor(String a) { author = a; }
    }

    public static class IndexEntry {
        public String term;
        public String page;
        public String anchor;

        public String getTerm() { return term; }
        public String getPage() { return page; }
        public String getAnchor() { return anchor; }

        public void setTerm(String t) { term = t; }
        public void setPage(String p) { page = p; }
        public void setAnchor(String a) { anchor = a; }
    }

    public List<Note> getNotes() { return notes; }
    public List<IndexEntry> getIndexes() { return indexes; }
    public common.FormatKind getTheme() { return theme; }
    public config.ModeKind getStyles() { return styles; }
    public TargetRef getFont() { return font; }

    /**
     * Stores the caller's list reference itself rather than a copy, so later additions or removals
     * through that list show up in getNotes.
     */
    public void setNotes(List<Note> n) { notes = n; }
    public void setIndexes(List<IndexEntry> i) { indexes = i; }
    public void setTheme(common.FormatKind v) { theme = v; }
    public void setStyles(config.ModeKind s) { styles = s; }
    public void setFont(TargetRef f) { font = f; }
}
