/*
 * Base binding for a profile header with avatar and cover images and name, bio and count text. It
 * has zero observed-field slots and leaves setProfile, which takes a VideoReminderBean, to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.VideoReminderBean;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;

    public final TextView nameText;
    public final TextView bioText;
    public final TextView countText;
    /**
     * profile starts null; this class never assigns it.
     */
    public VideoReminderBean profile;

    public ProfileHeaderBinding(Object bindingComponent, View root, ShapeableImageView avatarImage, ShapeableImageView coverImage, TextView nameText, TextView bioText, TextView countText) {

        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.bioText = bioText;
        this.countText = countText;
    }

    public abstract void setProfile(VideoReminderBean profile);
}
