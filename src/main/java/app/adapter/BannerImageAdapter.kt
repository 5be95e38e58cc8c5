/*
 * Feeds a banner carousel with Movie items and inflates one of two cards for each: an ad card for
 * view type 8, or a cover card for any other type. Each Movie's itemType picks the view type.
 * Cover cards bind the cover image and title, and send clicks through DispatchClickListener type 0
 * back to onItemClick. Both card kinds take rounded or square corners from roundedMode.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoaderUtil
import app.databinding.CardBinding
import app.databinding.CardItemBinding2
import app.ui.ext.ResourceUtil
import com.b.R
import com.youth.banner.adapter.BannerAdapter
import to.load.tigtog.bean.Movie
import to.load.tigtog.ui.MainApplication

/**
 * A roundedMode of 0 gives cards a 4 dp corner radius, and any other value makes them square; the
 * same value is also written into the ad card's infoView index.
 */
class BannerImageAdapter(private val roundedMode: Int, val onItemClick: (Movie) -> Unit) :
    BannerAdapter<Any, RecyclerView.ViewHolder>(null) {

    /**
     * Converted once per adapter, so every bind reuses the same pixel value.
     */
    private val cornerRadius = ResourceUtil.dpToPx(4).toFloat()

    override fun getItemViewType(position: Int): Int {
        // Every banner entry must be a Movie, because any other type fails this cast with
        // ClassCastException.
        val media: Any = getRealData(position)
        return (media as Movie).itemType
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: Any?, position: Int, size: Int) {
        // A null entry returns early and leaves the holder showing what it had before.
        val meo = data as Movie? ?: return
            if (holder is BannerImageAdapter.ImageHolder) {
                val binding: CardItemBinding2 = holder.binding
                binding.cardView.radius = if (roundedMode == 0) cornerRadius else 0f
                val iconView = binding.imgCover
                val url = meo.coverUrl
                ImageLoaderUtil.load(iconView, url, null, com.fenvatra.R.drawable.img_default_movie, true)

                val title = meo.title
                binding.labelView.text = title

                // Type 0 makes the listener call onItemClick with this movie, so the callback
                // receives the bound item rather than a position.
                binding.root.setOnClickListener(DispatchClickListener(this, meo, 0))
            } else if (holder is AdHolder) {
                val binding = holder.binding
                // The index is set here on every bind as well as once in AdHolder's init.
                binding.infoView.index = roundedMode
                val radius = if (roundedMode == 0) cornerRadius else 0f
                binding.cardView.radius = radius
            }
    }

    override fun onCreateHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        // view type 8 uses the ad layout
        return if (i == 8) {
            // Without a parent, the inflater falls back to the application instance's context.
            val inflater: LayoutInflater = LayoutInflater.from(group?.context ?: MainApplication.getInstance())
            // The binding inflated from item_banner_ad is cast to CardBinding, so a layout with
            // another binding class would throw here.
            val binding: CardBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_banner_ad, group, false) as CardBinding
            AdHolder(binding, roundedMode)
        } else {
            val inflater: LayoutInflater = LayoutInflater.from(group?.context ?: MainApplication.getInstance())
            val binding: CardItemBinding2 = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_banner, group, false) as CardItemBinding2
            ImageHolder(binding)
        }
    }

    class ImageHolder(val binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.root)

    class AdHolder(val binding: CardBinding, index: Int) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.infoView.index = index
        }
    }
}
