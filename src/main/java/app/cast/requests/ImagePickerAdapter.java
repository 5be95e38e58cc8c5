/*
 * Adapts an ImagePicker to the zzc type. zze and zzf forward to the matching onPickImage overload,
 * one taking an int image type and the other ImageHints, and zzg wraps the picker with
 * ObjectWrapper.
 */
package app.cast.requests;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.zzc;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Adapter forwarding image pick calls to an ImagePicker.
 */
public final class ImagePickerAdapter extends zzc {

    public final ImagePicker picker;

    public ImagePickerAdapter(ImagePicker picker) {
        this.picker = picker;
    }

    @Override
    public final WebImage zze(MediaMetadata metadata, int imageType) {
        // Whatever the picker returns, null included, is handed back unchanged.
        return picker.onPickImage(metadata, imageType);
    }

    @Override
    public final WebImage zzf(MediaMetadata metadata, ImageHints imageHints) {
        return picker.onPickImage(metadata, imageHints);
    }

    @Override
    public final IObjectWrapper zzg() {
        // The wrapper holds the picker instance itself rather than a copy.
        return ObjectWrapper.wrap(picker);
    }
}
