/*
 * Subclasses supply onClick; this span only recolours the text and turns off the underline a
 * ClickableSpan draws by default.
 */
package span

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Clickable text drawn in the given colour, without underline.
 */
abstract class ColorClickableSpan(private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
