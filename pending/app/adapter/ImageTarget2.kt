/*
 * Image load target that shows the placeholder, result or error drawable in the row's mediaLayout.
 * It shrinks results larger than the owner's maxSize and keeps their aspect ratio.
 */
package app.adapter

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.binding.ItemVideoBaseBinding
import app.adapter.ImageTarget

class ImageTarget2(
    private val binding: ItemVideoBaseBinding,
    private val owner: MediaAdapter
) : ImageTarget {

    override fun onStart(placeholder: Drawable?) {
        binding.mediaLayout.setImageDrawable(placeholder)
    }


    override fun onSuccess(result: Drawable) {
        val widthPx = result.intrinsicWidth
        val heightPx = result.intrinsicHeight
        val scaleX = widthPx / owner.maxSize
        val scaleY = heightPx / owner.maxSize
        // The larger ratio decides, so both sides fit: 3000x1500 with maxSize 1000 gives ratios 3
        // and 1, so scaled is 3 and the bitmap is 1000x500.
        val scaled = scaleX.coerceAtLeast(scaleY)

        with(binding) {
            // Images larger than the owner's max size are shrunk to fit it
            if (scaled > 1) {
                val bitmap = result.toBitmap(
                    width = (widthPx / scaled).toInt(),
                    height = (heightPx / scaled).toInt(),
                )
                mediaLayout.setImageBitmap(bitmap)
            } else {
                mediaLayout.setImageDrawable(result)
            }
        }
    }


    override fun onError(error: Drawable?) {
        binding.mediaLayout.setImageDrawable(error)
    }

}
