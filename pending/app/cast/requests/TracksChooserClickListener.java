/*
 * Applies the tracks picked in a Cast tracks chooser dialog to the remote media client when a
 * dialog button is clicked. onClick first checks the fragment's state: if r0 is false or the
 * client has no media session, it only closes the dialog. Otherwise it takes the picked track from
 * each of the two zzbu sources and adds any active IDs from u0 that the dialog did not list. It
 * then sorts the IDs and sends them with setActiveMediaTracks. On every exit path the dialog in v0
 * is cancelled and the field is cleared.
 */
package app.cast.requests;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.google.android.gms.cast.framework.media.zzbu;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public final class TracksChooserClickListener implements DialogInterface.OnClickListener {
    public final zzbu firstTrackSource;
    public final zzbu secondTrackSource;
    public final TracksChooserDialogFragment fragment;

    public TracksChooserClickListener(TracksChooserDialogFragment tracksChooserDialogFragment, zzbu firstTrackSource, zzbu secondTrackSource) {
        this.fragment = tracksChooserDialogFragment;
        this.firstTrackSource = firstTrackSource;
        this.secondTrackSource = secondTrackSource;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        final Dialog dialog;
        // When r0 is false nothing is sent to the client, and the dialog is only dismissed.
        if(!this.fragment.r0) {
            dialog = this.fragment.v0;
            if(dialog != null) {
                dialog.cancel();
                this.fragment.v0 = null;
            }
            return;
        }

        int index = 0;
        // Preconditions.checkNotNull throws if w0 is null, so the fragment must have its client
        // set before any click reaches this point.
        RemoteMediaClient client = (RemoteMediaClient)Preconditions.checkNotNull(this.fragment.w0);
        if(!client.hasMediaSession()) {
            dialog = this.fragment.v0;
            if(dialog != null) {
                dialog.cancel();
                this.fragment.v0 = null;
            }

            return;
        }

        ArrayList<Long> trackIds = new ArrayList<>();
        MediaTrack track = this.firstTrackSource.zza();
        // A first-source track whose ID is -1 is left out, while the second source's track is
        // added whatever its ID.
        if(track != null && track.getId() != -1L) {
            trackIds.add(Long.valueOf(track.getId()));
        }

        track = this.secondTrackSource.zza();
        if(track != null) {
            trackIds.add(Long.valueOf(track.getId()));
        }

        // Keep previously active tracks that are not listed in the dialog.
        if(this.fragment.u0 != null && this.fragment.u0.length > 0) {
            // Collects the IDs of every track in t0 and s0. An active ID found in this set is not
            // carried over, so only the two picks stand for listed tracks.
            HashSet<Long> listedIds = new HashSet<>();
            Iterator iterator = this.fragment.t0.iterator();
            while(iterator.hasNext()) {
                Object item = iterator.next();
                listedIds.add(Long.valueOf(((MediaTrack)item).getId()));
            }

            iterator = this.fragment.s0.iterator();
            while(iterator.hasNext()) {
                Object item = iterator.next();
                listedIds.add(Long.valueOf(((MediaTrack)item).getId()));
            }

            long[] activeIds = this.fragment.u0;
            int count = activeIds.length;
            int position = 0;
            while(position < count) {
                long id = activeIds[position];
                if(!listedIds.contains(Long.valueOf(id))) {
                    trackIds.add(Long.valueOf(id));
                }

                ++position;
            }
        }

        long[] ids = new long[trackIds.size()];
        while(index < trackIds.size()) {
            ids[index] = (long)trackIds.get(index);
            ++index;
        }

        // Example: picks 1 and 5, u0 = {3, 7} and listed IDs {1, 3, 5} give [1, 5, 7]. The array
        // is sorted ascending before it goes to the client.
        Arrays.sort(ids);
        client.setActiveMediaTracks(ids);
        dialog = this.fragment.v0;
        if(dialog != null) {
            dialog.cancel();
            this.fragment.v0 = null;
        }
    }
}
