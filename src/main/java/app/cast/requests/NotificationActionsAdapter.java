/*
 * Adapts a NotificationActionsProvider to the zzf type. zzf returns the provider's action list,
 * zzg its compact view indices, and zze the provider wrapped by ObjectWrapper. Each call asks the
 * provider again, and nothing is cached here.
 */
package app.cast.requests;

import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationActionsProvider;
import com.google.android.gms.cast.framework.media.zzf;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

/**
 * Adapter forwarding notification action queries to a NotificationActionsProvider.
 */
public final class NotificationActionsAdapter extends zzf {

    public final NotificationActionsProvider provider;

    public NotificationActionsAdapter(NotificationActionsProvider provider) {
        this.provider = provider;
    }

    @Override
    public final IObjectWrapper zze() {
        return ObjectWrapper.wrap(provider);
    }

    @Override
    public final List zzf() {
        // The list is returned as a raw List without a copy or a null check.
        List<NotificationAction> actions = provider.getNotificationActions();
        return actions;
    }

    @Override
    public final int[] zzg() {
        // The index array is passed back as the provider gives it, so any range rules on its
        // values are the provider's.
        int[] indices = provider.getCompactViewActionIndices();
        return indices;
    }
}
