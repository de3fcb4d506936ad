/*
 * Renders map marker bitmaps. createCountIcon draws a cluster background drawable onto a new
 * ARGB_8888 bitmap and paints a shortened count over it. getMarkerIcon maps three flags to one of
 * four vector drawables. Both return a BitmapDescriptor for the Maps SDK and keep no state between
 * calls, so each call builds a new descriptor.
 */
package cz.fenvinia.app.map.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.vectorToBitmapDescriptor

object MapIconGenerator {

    /**
     * Creates a cluster icon showing just a number.
     * Uses tp_cluster_big as base and picks the number size based on digit count.
     */
    fun createCountIcon(context: Context, count: Int): BitmapDescriptor {
        // If the drawable cannot be loaded, the method returns the SDK default marker at hue 0
        // instead of failing.
        val drawable = ContextCompat.getDrawable(context, R.drawable.tp_cluster_big)?.mutate()
            ?: return BitmapDescriptorFactory.defaultMarker(0f)
        
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        
        // The bitmap takes the drawable's intrinsic size, so the icon's pixel size follows the
        // resource.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        
        // Draw the cluster background
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        
        // Prepare paint for number
        val paint = Paint().apply {
            color = Color.WHITE
            // Smaller font sizes for more digits
            textSize = when {
                count < 10 -> 32f
                count < 100 -> 28f
                count < 1000 -> 24f
                else -> 20f
            }
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            isAntiAlias = true
            setShadowLayer(2f, 0f, 1f, Color.argb(128, 0, 0, 0))
        }
        
        // Counts from 1000 to 9999 are truncated to whole thousands, so 2500 gives 2500 / 1000 = 2
        // and the label "2K+". Every count of 10000 or more shows the same label.
        val text = when {
            count < 1000 -> count.toString()
            count < 10000 -> "${count / 1000}K+"
            else -> "10K+" // Cap at 10K+
        }
        
        // Center the text horizontally and vertically around 38% of the icon height
        val x = (width / 2f)
        // ascent is negative, so (descent + ascent) / 2 is the offset from the baseline to the
        // glyphs' midpoint. Subtracting it puts that midpoint at 38% of the height. For example,
        // height 100, ascent -30 and descent 8 give y = 38 + 11 = 49.
        val y = (height * 0.38f) - ((paint.descent() + paint.ascent()) / 2)
        
        canvas.drawText(text, x, y, paint)
        
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    /**
     * The selected artwork is used only when isActive and canBeSelected are both true. isBox alone
     * chooses box artwork over point artwork.
     */
    fun getMarkerIcon(context: Context, isBox: Boolean, isActive: Boolean, canBeSelected: Boolean): BitmapDescriptor {
        return when {
            isBox && (isActive && canBeSelected) -> context.vectorToBitmapDescriptor(R.drawable.tp_box_selected_big)
            isBox -> context.vectorToBitmapDescriptor(R.drawable.tp_box_big)
            isActive && (canBeSelected) -> context.vectorToBitmapDescriptor(R.drawable.tp_zpoint_selected_big)
            else -> context.vectorToBitmapDescriptor(R.drawable.tp_zpoint_big)
        }
    }
}
