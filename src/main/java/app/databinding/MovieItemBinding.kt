/*
 * Binds one Movie to a list-item layout: poster image, "new" and "CAM" markers, an episode line, a
 * rating and the title. setItem or setVariable(29) stores the movie and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears both bits and, when either is set,
 * derives every display value from the item and applies them all together. Nothing is observed, so
 * a changed Movie shows up only after the item is set again.
 */
package app.databinding

import android.graphics.Typeface
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.b.R
import to.load.tigtog.bean.Movie
import app.common.BindingAdapters

/**
 * Slots 1, 3, 8 and 6 go to the base binding; slots 2, 4 and 5 become fields here, and slot 0 is
 * the root ConstraintLayout.
 */
class MovieItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : ItemBaseBinding(bindingComponent, view, bindings[1] as ImageView?, bindings[3] as ImageView?, bindings[8] as TextView?, bindings[6] as TextView?) {

    @JvmField
    val ivPoster: ImageView
    /**
     * Bit 1 means a new item, bit 2 means a full rebind; executeBindings tests both with mask 3.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val tvRating: TextView
    @JvmField
    val tvTitle: TextView

    /**
     * Builds a 9-slot array from tags and the two ids registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds))

    init {

        val cardView = bindings[7] as CardView?
        this.imageMain.setTag(null)
        imageSub.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        ivPoster = bindings[2] as ImageView
        ivPoster.setTag(null)
        tvTitle = bindings[4] as TextView
        tvTitle.setTag(null)
        tvRating = bindings[5] as TextView
        tvRating.setTag(null)
        textSubtitle.setTag(null)
        // Stores this binding on the root view so it can later be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Id 29 is the item variable; any other id is reported as not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean = true
        if (29 == variableId) {
            setItem(variable as Movie?)
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Marks dirty under the lock, then schedules a rebind, so several quick calls coalesce into
     * one pass showing the latest item.
     */
    override fun setItem(item: Movie?) {
        this.mItem = item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(29)
        requestRebind()
    }

    /**
     * Example: a TV movie with duration "E12", isNew 1 and score 8.2 gives episode "E12" shown in
     * bold, a visible new marker and rating "8.2". A null item leaves episode null and score 0, so
     * both texts are hidden, while the rating text is still set to "0.0".
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val item: Movie? = this.mItem
        val itemDirty = dirtyFlags and 3L
        var episode: String? = null
        var imageUrl: String? = null
        var imgDefaultMovie = 0
        var isShowTagNew = false
        var isShowTagLeft = false
        var title: String? = null
        var scoreText: String? = null
        var boldStyle = 0
        var hasScore = false
        var hasEpisode = false

        if (itemDirty != 0L) {
            // Placeholder drawable passed to loadImage together with the cover URL.
            imgDefaultMovie = com.fenvatra.R.drawable.img_default_movie
            var score = 0.0f
            var isNew = 0
            if (item != null) {
                isShowTagLeft = item.tag == "CAM"
                // Non-TV items get an empty episode, which hides tvTitle through hasEpisode.
                episode = if (item.type == "TV") item.duration else ""
                isShowTagNew = item.type == "TV" && item.isNew == 1
                imageUrl = item.coverUrl
                score = item.score
                isNew = item.isNew
                title = item.title
            }
            val episodeLength = if (episode != null) episode.length else 0
            hasScore = score > 0.0f
            // Set even when the score is 0, though the view is hidden then.
            scoreText = score.toString()
            // 1 matches Typeface.BOLD and 0 matches Typeface.NORMAL for defaultFromStyle below.
            if (isNew == 1) {
                boldStyle = 1
            } else {
                boldStyle = 0
            }
            hasEpisode = episodeLength > 0
        }
        if (itemDirty != 0L) {
            BindingAdapters.loadImage(imageMain, imageUrl, imgDefaultMovie)
            BindingAdapters.setViewVisibility(imageSub, isShowTagNew)
            BindingAdapters.setViewVisibility(ivPoster, isShowTagLeft)
            BindingAdapters.setBold(tvTitle, boldStyle != 0)
            val defaultFromStyle: Typeface = Typeface.defaultFromStyle(boldStyle)
            tvTitle.setTypeface(defaultFromStyle)
            BindingAdapters.setViewVisibility(tvTitle, hasEpisode)
            // tvTitle carries the episode text, while the movie title goes to textSubtitle.
            TextViewBindingAdapter.setText(tvTitle, episode)
            BindingAdapters.setViewVisibility(tvRating, hasScore)
            TextViewBindingAdapter.setText(tvRating, scoreText)
            TextViewBindingAdapter.setText(textSubtitle, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only bit 2, which is enough because both branches in executeBindings test mask 3.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable sources are registered, so no field change can trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cardView, 7)
            sViewsWithIds.put(R.id.tvCategory, 8)
        }
    }
}
