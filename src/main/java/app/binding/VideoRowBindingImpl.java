/*
 * Binds one MediaItem2 to a row: setVideo stores it, marks bit 1 and requests a rebind, and
 * setVariable sends variable id 3 through setVideo. executeBindings() reads the item's title, URI
 * and duration, formats the duration as clock text, and writes all three views together, passing
 * the URI string and a default drawable to loadImage for the cover. The constructor maps the
 * views, tags the root with this binding and calls invalidateAll(), so a first pass runs even with
 * no item.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a.R;

import to.load.tigtog.ui.MediaItem2;

import app.common.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 1 means an item was set through setVideo, and 2 is the initial pass from invalidateAll(). executeBindings
 * rebinds cover, duration and title when either bit is set.
 */
public final class VideoRowBindingImpl extends VideoRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only cardView has an id entry; slot 1 is the cover, 2 the title, 3 the duration and 0
        // the root.
        sViewsWithIds.put(R.id.cardView, 4);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value that is not a MediaItem2 throws ClassCastException here.
            this.setVideo((MediaItem2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVideo(MediaItem2 item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaItem2 mItem = this.item;
        java.lang.String mValueItemTitleItemDurationString = null;
        java.lang.String mValueGetTitle = null;
        int mValueAppCompatDrawableImageViewId = 0;
        java.lang.String mValueItemUriToString = null;
        if ((dirtyFlags & 0x3L) != 0) {
            mValueAppCompatDrawableImageViewId = com.fenvatra.R.drawable.img_default_movie;
            Uri mValueItemUri = null;
            // With no item, every text and the cover URI string stay null.
            if (mItem != null) {
                mValueGetTitle = mItem.getTitle();
                mValueItemUri = mItem.getUri();

                // duration is in milliseconds: "00:ss" under a minute, "mm:ss" under an hour, else "hh:mm:ss"
                int totalSeconds = (int) (mItem.getDuration() / 1000);
                // Example: 9000 gives 9 seconds and the text 00:09; each part of 10 or more is
                // shown as is, and a smaller part gets a leading 0.
                if (totalSeconds < 60) {
                    mValueItemTitleItemDurationString = "00:" + (totalSeconds >= 10 ? Integer.valueOf(totalSeconds) : ("0" + totalSeconds));
                } else {
                    int totalMinutes = totalSeconds / 60;
                    if (totalMinutes < 60) {
                        // Example: 75000 gives 75 seconds, which is 1 minute and 15 seconds, so
                        // the text is 01:15.
                        int seconds = totalSeconds - totalMinutes * 60;
                        Object minutesText = totalMinutes >= 10 ? Integer.valueOf(totalMinutes) : ("0" + totalMinutes);
                        Object secondsText = seconds >= 10 ? Integer.valueOf(seconds) : ("0" + seconds);
                        mValueItemTitleItemDurationString = minutesText + ":" + secondsText;
                    } else {
                        int hours = totalMinutes / 60;
                        // Example: 3725000 gives 3725 seconds and 62 minutes, so hours is 1, the
                        // remainder of 125 seconds splits into 2 minutes and 5 seconds, and the
                        // text is 01:02:05.
                        int remainder = totalSeconds - hours * 3600;
                        int minutes = remainder / 60;
                        int seconds = remainder - minutes * 60;
                        Object hoursText = hours >= 10 ? Integer.valueOf(hours) : ("0" + hours);
                        Object minutesText = minutes >= 10 ? Integer.valueOf(minutes) : ("0" + minutes);
                        Object secondsText = seconds >= 10 ? Integer.valueOf(seconds) : ("0" + seconds);
                        mValueItemTitleItemDurationString = hoursText + ":" + minutesText + ":" + secondsText;
                    }
                }
            }
            // The URI is turned into a string only when present, so loadImage otherwise gets null.
            if (mValueItemUri != null) {
                mValueItemUriToString = mValueItemUri.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.cover, mValueItemUriToString, mValueAppCompatDrawableImageViewId);
            TextViewBindingAdapter.setText(this.duration, mValueItemTitleItemDurationString);
            TextViewBindingAdapter.setText(this.title, mValueGetTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int mInternalDirtyCount) {
        return false;
    }

    public VideoRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes cover, 3 duration and 2 title; the card view in slot 4 is looked up but
        // not kept.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        CardView cardView = (CardView) bindings[4];
        this.cover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.duration.setTag(null);
        this.title.setTag(null);
        // The root is tagged with this binding only after the view tags are cleared, and
        // invalidateAll() then sets the flags to 2.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
