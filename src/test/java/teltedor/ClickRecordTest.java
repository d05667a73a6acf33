/*
 * Checks both directions of ClickRecord's mapping between a source name and a
 * ClickListener.ClickSource constant, including how null and an unmatched name pass through.
 */
package teltedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ClickRecordTest {
    @Test
    public void parseSourceKnownUnknownAndNull() {
        assertEquals(ClickListener.ClickSource.Jump, ClickRecord.parseSource("Jump"));
        // A name that matches no constant yields null instead of an exception.
        assertNull(ClickRecord.parseSource("Browser"));
        assertNull(ClickRecord.parseSource(null));
    }

    @Test
    public void sourceNameRoundTrips() {
        ClickRecord record = new ClickRecord("c", "e", "p", ClickRecord.parseSource("StickyBroadcast"));
        assertEquals("StickyBroadcast", record.getSourceName());
        assertNull(new ClickRecord("c", "e", "p", null).getSourceName());
    }
}
