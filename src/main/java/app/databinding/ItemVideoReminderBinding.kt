/*
 * Binds one reminder row to a VideoReminderBean. The cover URL goes into avatarImage with a
 * default movie image, genres, title and a localized type label go into the three texts, and
 * coverImage is visible only when state is 1. Nothing is observed: only setProfile or
 * invalidateAll set dirty bits, and executeBindings then rewrites every view together.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.imageview.ShapeableImageView
import com.fenvatra.R
import app.common.BindingAdapters
import app.config.AppViewModel
import to.load.tigtog.bean.VideoReminderBean

class ItemVideoReminderBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : ProfileHeaderBinding(
    component,
    root,
    os[2] as ShapeableImageView?,
    os[1] as ShapeableImageView?,
    os[4] as TextView?,
    os[3] as TextView?,
    os[5] as TextView?
) {
    /**
     * Bit 1 marks a new profile and bit 2 a full invalidate; either one causes the same complete
     * rebind.
     */
    var mDirtyFlags: Long = -1L

    init {
        avatarImage.tag = null
        coverImage.tag = null
        (os[0] as ConstraintLayout).tag = null
        nameText.tag = null
        bioText.tag = null
        countText.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 6, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean = true
        // Id 3 goes through setProfile, so both entry points mark bit 1 and notify.
        if (3 == variableId) {
            setProfile(variable as VideoReminderBean?)
        } else {
            handled = false
        }
        return handled
    }

    override fun setProfile(profile: VideoReminderBean?) {
        this.profile = profile
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val profile = this.profile
        val bindFlags = dirtyFlags and 3L
        var local = false
        var profileCoverUrl: String? = null
        var defaultPhotoValue: Int = 0
        var title: String? = null
        var genres: String? = null
        var type: String? = null
        if (bindFlags != 0L) {
            val imgDefaultMovie = R.drawable.img_default_movie
            // With a null profile the state stays 0, so coverImage is hidden and all texts are set
            // to null.
            var profileState = 0
            if (profile != null) {
                title = profile.title
                genres = profile.genres
                profileState = profile.state
                // Any type other than exactly "Movie", null included, gets the TV shows label; a
                // non-null profile requires the shared userInfoState to hold a value.
                type = if ("Movie" == profile.type) AppViewModel.sharedInstance.userInfoState.value!!.c_movies
                else AppViewModel.sharedInstance.userInfoState.value!!.c_tv_shows
                profileCoverUrl = profile.coverUrl
            }
            if (profileState == 1) {
                local = true
            }
            // The default image is passed even when the profile is null, so the adapter always
            // receives a fallback.
            defaultPhotoValue = imgDefaultMovie
        }
        if (bindFlags != 0L) {
            BindingAdapters.setImageUrl(avatarImage, profileCoverUrl, defaultPhotoValue)
            BindingAdapters.setVisible(coverImage, local)
            TextBindingAdapter.setTextString(nameText, genres)
            TextBindingAdapter.setTextString(bioText, title)
            TextBindingAdapter.setTextString(countText, type)
        }
    }
}
