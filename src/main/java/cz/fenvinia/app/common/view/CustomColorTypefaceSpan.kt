/*
 * Draws text with the given typeface and color, and fakes styles the typeface lacks. The draw and
 * measure passes both go through applyFontStyle, so measured widths match the drawn text.
 */
package cz.fenvinia.app.common.view

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomColorTypefaceSpan(
    private val typeface: Typeface,
    private val color: Int
) : TypefaceSpan("") {

    private fun applyFontStyle(paint: Paint, newTypeface: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0

        // Style bits that the old paint had but the new typeface lacks are faked. For example, an
        // old BOLD|ITALIC (3) with a plain new face (0) gives 3, which turns on fake bold and a
        // -0.25 skew.
        val bitsToChange = oldStyle and newTypeface.style.inv()
        if (bitsToChange and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (bitsToChange and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.color = this.color
        paint.typeface = newTypeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyFontStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyFontStyle(paint, typeface)
    }
}
