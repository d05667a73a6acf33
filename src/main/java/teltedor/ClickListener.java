/*
 * Callback that receives a click value together with the channel it arrived through, one of four
 * sources.
 */
package teltedor;

public interface ClickListener {

    void onClick(ClickSource source, String value);

    public enum ClickSource {
        APK,
        Jump,
        ContentProvider,
        StickyBroadcast;

        public static final ClickSource[] ALL = {APK, Jump, ContentProvider, StickyBroadcast};
    }
}
