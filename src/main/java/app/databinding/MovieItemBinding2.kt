/*
 * Binds one movie list item. A movie fills the poster image, the title text and whether coverImage
 * is visible, and a separate name string fills the subtitle text. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings later reads those bits and updates
 * only the views whose bits are set. The views come from the array filled by mapBindings, where
 * slot 5 is found by id through sViewsWithIds.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.b.R
import com.fenvatra.R as KeyR
import app.common.BindingAdapters
import to.load.tigtog.bean.Movie

/**
 * The private constructor receives the mapped view array. Slots 1 and 4 go to the parent, and
 * slots 0, 2, 3 and 5 are read in init.
 */
class MovieItemBinding2 private constructor(component: DataBindingComponent?,
                                            view: View,
                                            os: Array<Any?>
) : DetailItemBinding(component, view, os[1] as ImageView?
        , os[4] as TextView?
) {

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds)
    )

    /**
     * Bits are 0x1 for movie changed, 0x2 for name changed and 0x4 for a full rebind.
     * invalidateAll in init replaces the -1 start value.
     */
    var dirtyFlags = -1L
    val subtitleView: TextView
    val coverImage: ImageView

    init {
        os[5] as CardView?
        imgPoster.tag = null
        (os[0] as ConstraintLayout).tag = null
        subtitleView = os[2] as TextView
        subtitleView.tag = null
        coverImage = os[3] as ImageView
        coverImage.tag = null
        tvName.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // This runs last so the first executeBindings pass covers every view field assigned above.
        invalidateAll()
    }

    /**
     * Stays true from construction until executeBindings clears the bits, and each setter makes it
     * true again.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the bits rather than OR-ing them in. 0x4 alone matches both the 0x5
            // and 0x6 masks in executeBindings, so the poster, coverImage, title and subtitle are
            // all rewritten.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * This binding registers no observable sources, so no field change ever marks it dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns false for any id other than 29 or 43, so the caller can tell the variable does not
     * belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (29 == variableId) {
            setMovie(variable as Movie?)

        }
        else if (43 == variableId) {
            setName(variable as String?)

        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setMovie(movie: Movie?) {
        this.movie = movie
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(29)
        requestRebind()
    }

    override fun setName(subtitle: String?) {
        this.name = subtitle
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(43)
        requestRebind()
    }

    public override fun executeBindings() {
        // The bits are read and cleared in one locked step, so a setter that runs during binding
        // leaves its bit set for the next pass instead of having it wiped.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val movie = this.movie
        val subtitle = this.name
        // Example: after setName alone the bits are 0x2, so movieFlags is 0 and subtitleFlags is
        // 2, and only the subtitle text is rewritten.
        val movieFlags = 0x5L and dirtyFlags
        var commonDefaultMovieImageImgDefaultMovie = 0
        var movieCoverUrl: String? = null
        var movieTitle: String? = null
        var isCam = false
        if (movieFlags != 0L) {
            commonDefaultMovieImageImgDefaultMovie = KeyR.drawable.img_default_movie
            // With a null movie, the poster gets a null URL plus the default drawable, coverImage
            // is hidden and the title is cleared.
            if (movie != null) {
                // coverImage is shown only when the tag equals CAM exactly; a null tag hides it.
                isCam = movie.tag == "CAM"
                movieCoverUrl = movie.coverUrl
                movieTitle = movie.title
            }
        }
        val subtitleFlags = dirtyFlags and 0x6L
        if (movieFlags != 0L) {
            BindingAdapters.loadImage(this.imgPoster, movieCoverUrl, commonDefaultMovieImageImgDefaultMovie)
            BindingAdapters.setVisible(this.coverImage, isCam)
            TextViewBindingAdapter.setText(this.tvName, movieTitle)
        }
        if (subtitleFlags != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Puts the card view into slot 5 of the mapped array, matching the os[5] read in init.
            sViewsWithIds.put(R.id.cardView, 5)
        }
    }
}
