/*
 * Coil target for a card's cover image: it shows the placeholder while loading and the error
 * drawable on failure; on success it shows the drawable as is, or a smaller bitmap copy when the
 * drawable exceeds the size spec.
 */
package app.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.databinding.BaseCardBinding
import coil.target.Target
import kotlin.math.max

class ImageTarget(private val binding: BaseCardBinding, private val sizeSpec: SizeSpec) : Target {

    override fun onStart(placeholder: Drawable?) {
        binding.coverImage.setImageDrawable(placeholder)
    }

    override fun onError(error: Drawable?) {
        binding.coverImage.setImageDrawable(error)
    }

    override fun onSuccess(result: Drawable) {
        val dw: Int = result.getIntrinsicWidth()
        val dh: Int = result.getIntrinsicHeight()
        // Shrink the image so that neither side exceeds the configured size
        val scale: Float = max(dw / sizeSpec.scale, dh / sizeSpec.scale)
        // E.g. 800x400 with sizeSpec.scale 200 gives max(4, 2) = 4 and a 200x100 bitmap; a
        // drawable without intrinsic size reports -1 and is shown unchanged.
        if (scale > 1) {
            val width = (dw / scale).toInt()
            val height: Int = (dh / scale).toInt()
            val bitmap: Bitmap = result.toBitmap(width, height)
            binding.coverImage.setImageBitmap(bitmap)
        } else {
            binding.coverImage.setImageDrawable(result)
        }
    }

}
