/*
 * Binds a movie detail header to a MovieDetailViewModel. It shows the title, the description, a
 * combined country, year and genre line, a score as text and as a RatingBar at half scale, and an
 * actor list in a RecyclerView. The movie LiveData sits in slot 0 and the actor list in slot 1;
 * onFieldChange turns their changes into bits 0x1 and 0x2, setListModel adds 0x4 and invalidateAll
 * sets 0x10. executeBindings takes and clears these bits, then rewrites only the views whose masks
 * match. One click callback on iconImage calls showActorData(false) on the model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import adapter.ActorAdapter
import app.common.BindingAdapters
import callback.ClickListener
import app.config.AppViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import app.viewmodel.MovieDetailViewModel
import com.b.R
import to.load.tigtog.bean.Movie

/**
 * Slots 1 to 7 and slot 9 go to the superclass. Slot 0 is the root ConstraintLayout and slot 8 a
 * Barrier, both handled in init.
 */
class MovieRatingBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MovieRatingBinding(
    bindingComponent, root,
    bindings[2] as ImageView?,
    bindings[3] as RatingBar?,
    bindings[6] as RecyclerView?,
    bindings[1] as TextView?,
    bindings[4] as TextView?,
    bindings[5] as TextView?,
    bindings[7] as TextView?,
    bindings[9] as View?
), ClickListener.ClickHandler {

    /**
     * Pending-change bits under synchronized(this): 0x1 movie, 0x2 actor list, 0x4 model, 0x10
     * full rebind. It starts at -1, but init replaces that with 0x10.
     */
    var dirtyFlags: Long = -1
    /**
     * Click callback id 1, attached to iconImage on a full rebind.
     */
    val mCallback1: ClickListener

    init {
        val barrier = bindings[8] as Barrier?
        this.iconImage.tag = null
        (bindings[0] as ConstraintLayout?)!!.tag = null
        this.ratingBar.tag = null
        this.recyclerView.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.dateText.tag = null
        this.contentText.tag = null
        // Stores this binding on the root under the dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback1 = ClickListener(this, 1)
        // The callback is created first because the initial full pass attaches it.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x10 lies inside every mask of executeBindings (0x17, 0x14, 0x15, 0x16), so
            // assigning it replaces any earlier bits.
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the movie and slot 1 the actor list, matching the registrations in
     * executeBindings. Other slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmMovie(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeVmReviews(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeVmMovie(
        vmMovie: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 reruns the text and rating group (mask 0x15).
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmReviews(
        vmReviews: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 1 carries actorList, so bit 0x2 reruns the RecyclerView items (mask 0x16).
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Id 42 goes through setListModel, and unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (42 == variableId) {
            setListModel(variable as MovieDetailViewModel?)
        } else if (15 == variableId) {
            variable as AppViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 reruns the adapter, movie and actor-list groups, since masks 0x14, 0x15 and 0x16 all
     * contain it. notifyPropertyChanged(42) uses the same id as setVariable.
     */
    override fun setListModel(ViewModel: MovieDetailViewModel?) {
        mListModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(42)
        requestRebind()
    }

    override fun setViewModel(Review: AppViewModel?) {
    }

    override fun onClick(sourceId: Int) {
        // The source id is ignored, and with no model set the click does nothing.
        mListModel?.showActorData(false)
    }

    /**
     * Copies the bits and clears the field under the lock, so a change made during this pass
     * survives for the next one.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var vmMovie: Movie? = null
        var score: Float = 0.toFloat()
        var rating: Float = 0.toFloat()
        var vmName: String? = null
        var vmDescription: String? = null
        var vmType: String? = null
        var vmScore: String? = null
        var vmScoreVisible = false

        var vmReviews: List<*>? = null
        var vmReviewState: ActorAdapter? = null
        val viewModel = mListModel

        if (dirtyFlags and 0x17L != 0L) {
            if (dirtyFlags and 0x14L != 0L) {
                if (viewModel != null) {
                    // The adapter is read directly rather than through LiveData, so it refreshes
                    // only when the model is set again or on a full rebind.
                    vmReviewState = viewModel.actorAdapter
                }
            }

            if (dirtyFlags and 0x15L != 0L) {
                var vmMovieLiveData: LiveData<Movie>? = null
                if (viewModel != null) {
                    vmMovieLiveData = viewModel.movie
                }
                updateLiveDataRegistration(0, vmMovieLiveData)

                if (vmMovieLiveData != null) {
                    vmMovie = vmMovieLiveData.value
                }
                if (vmMovie != null) {
                    vmName = vmMovie.title
                    vmDescription = vmMovie.description
                    var type = vmMovie.country
                    // The year is the text before the first dash of videoDate. Without a dash it
                    // is empty and gets skipped.
                    val dashIndex = vmMovie.videoDate.indexOf("-")
                    val year = if (dashIndex >= 0) {
                        vmMovie.videoDate.substring(0, dashIndex)
                    } else {
                        ""
                    }
                    // The line is built as country, then year, then genres, with a middle dot
                    // inserted only when something comes before.
                    if (year.isBlank().not()) {
                        type = if (type.isBlank().not()) {
                            "$type \u00B7 $year"
                        } else {
                            year
                        }
                    }
                    // Commas in genres become middle-dot separators. Example: country US, a
                    // videoDate with no dash and genres Drama,Crime give "US · Drama · Crime";
                    // with a blank country the result is just "Drama · Crime".
                    if (vmMovie.genres.isBlank().not()) {
                        type = if (type.isBlank().not()) {
                            "$type \u00B7 ${vmMovie.genres.replace(",", " \u00B7 ", false)}"
                        } else {
                            vmMovie.genres.replace(",", " \u00B7 ", false)
                        }
                    }
                    vmType = type
                    score = vmMovie.score
                }
                // With no movie, score stays 0: the text reads 0.0, the bar and subtitle are
                // hidden and rating is 0. Example: a score of 8.4 gives the text 8.4, both views
                // visible and a rating of 4.2, half the score.
                vmScore = score.toString()
                vmScoreVisible = score > 0
                rating = score / 2
            }

            if (dirtyFlags and 0x16L != 0L) {
                var vmReviewsLiveData: LiveData<out List<*>>? = null
                if (viewModel != null) {
                    vmReviewsLiveData = viewModel.actorList
                }
                updateLiveDataRegistration(1, vmReviewsLiveData)

                if (vmReviewsLiveData != null) {
                    vmReviews = vmReviewsLiveData.value
                }
            }
        }

        // The click handler is attached only on a full rebind.
        if (dirtyFlags and 0x10L != 0L) {
            BindingAdapters.setOnClick(this.iconImage, 0, mCallback1)
        }
        if (dirtyFlags and 0x15L != 0L) {
            BindingAdapters.setVisible(this.ratingBar, vmScoreVisible)
            val ratingBar = this.ratingBar
            // The rating is written only when it differs from the bar's current value.
            if (ratingBar.rating != rating) {
                ratingBar.rating = rating
            }
            TextViewBindingAdapter.setText(this.titleText, vmName)
            BindingAdapters.setVisible(this.subtitleText, vmScoreVisible)
            TextViewBindingAdapter.setText(this.subtitleText, vmScore)
            TextViewBindingAdapter.setText(this.dateText, vmType)
            TextViewBindingAdapter.setText(this.contentText, vmDescription)
        }
        if (dirtyFlags and 0x14L != 0L) {
            // The adapter and items use separate masks, so a new actor list alone (0x2) keeps the
            // current adapter.
            BindingAdapters.setAdapter(this.recyclerView, vmReviewState)
        }
        if (dirtyFlags and 0x16L != 0L) {
            BindingAdapters.setItems(this.recyclerView, vmReviews)
        }
    }

    companion object {
        /**
         * Views with ids but no bound values map to slots 8 and 9 of the 10-slot array.
         */
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.barrier, 8)
            viewsWithIds.put(R.id.v_actor_line, 9)
        }
    }

    /**
     * Public entry point. mapBindings collects the layout's views into the 10-slot array that the
     * private constructor unpacks.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null,
        viewsWithIds
    ))
}
