/*
 * Converts a Drawable to a Bitmap. A BitmapDrawable returns its own bitmap, or a scaled copy, when
 * no config is requested or the config matches. Any other drawable is painted onto a new bitmap of
 * the requested size.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {
    if (this is BitmapDrawable) {
        if (this.bitmap == null) {
            throw IllegalArgumentException("bitmap is null")
        }
        // When a different config is requested, a BitmapDrawable skips this branch and is redrawn
        // below, just like any other drawable.
        if (config == null || this.bitmap.config == config) {
            if (width == this.bitmap.width && height == this.bitmap.height) {
                return this.bitmap
            }
            return Bitmap.createScaledBitmap(this.bitmap, width, height, true)
        }
    }
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    // The bounds are stretched to the target so the drawing fills the bitmap, then restored
    // afterwards so the drawable's placement elsewhere is unchanged.
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}
