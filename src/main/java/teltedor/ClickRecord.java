/*
 * Holds one click's id, extra fields and delivery source, and converts a source to and from its
 * enum name.
 */
package teltedor;

import teltedor.ClickListener.ClickSource;

public class ClickRecord {

    public String clickId;
    public String extraId;
    public String extraParam;
    public ClickSource source;

    public ClickRecord(String clickId, String extraId, String extraParam, ClickSource source) {
        this.clickId = clickId;
        this.extraId = extraId;
        this.extraParam = extraParam;
        this.source = source;
    }

    /**
     * Matching is exact and case-sensitive: "APK" gives APK, while "apk" throws inside valueOf and
     * yields null, as does a null input.
     */
    public static ClickSource parseSource(String source) {
        ClickSource clickSource = null;
        if (source != null) {
            try {
                clickSource = ClickSource.valueOf(source);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return null;
            }
        }
        return clickSource;
    }

    public String getSourceName() {
        return source == null ? null : source.name();
    }
}
