/*
 * Adapts a zzdf object to the zzjz interface by forwarding each call, with the same arguments, to
 * the wrapped delegate and returning its result unchanged. The adapter keeps no state besides the
 * delegate. Its behaviour, its thread and any exception it throws are therefore those of the
 * delegate's matching method.
 */
package measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdf;
import com.google.android.gms.measurement.internal.zzij;
import com.google.android.gms.measurement.internal.zzik;
import com.google.android.gms.measurement.internal.zzjz;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzjz {
    /**
     * Set once in the constructor, and every interface method is routed through it.
     */
    public final zzdf delegate;

    public MeasurementBridge(zzdf delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(String first, String second, Bundle bundle) {
        this.delegate.zza(first, second, bundle);
    }

    @Override
    public final void zza(zzij listener) {
        this.delegate.zza(listener);
    }

    @Override
    public final void zza(zzik interceptor) {
        this.delegate.zza(interceptor);
    }

    /**
     * The overloads differ only in their parameter types. Each one forwards to the delegate
     * overload with the same signature, so adding an interface method means adding a matching
     * forward here.
     */
    @Override
    public final int zza(String first) {
        return this.delegate.zza(first);
    }

    @Override
    public final long zza() {
        return this.delegate.zza();
    }

    @Override
    public final void zza(String first, String second, Bundle bundle, long l) {
        this.delegate.zza(first, second, bundle, l);
    }

    @Override
    public final Map<String, Object> zza(String first, String second, boolean flag) {
        return this.delegate.zza(first, second, flag);
    }

    @Override
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override
    public final List<Bundle> zza(String first, String second) {
        return this.delegate.zza(first, second);
    }

    @Override
    public final void zzb(String first, String second, Bundle bundle) {
        this.delegate.zzb(first, second, bundle);
    }

    @Override
    public final void zzb(String first) {
        this.delegate.zzb(first);
    }

    @Override
    public final void zzb(zzij listener) {
        this.delegate.zzb(listener);
    }

    @Override
    public final void zzc(String first) {
        this.delegate.zzc(first);
    }

    /**
     * The four String getters map one to one onto the delegate's getters of the same name, and
     * their results are returned untouched.
     */
    @Override
    public final String zzf() {
        return this.delegate.zzf();
    }

    @Override
    public final String zzg() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzi();
    }
}
