/*
 * Delivers a volume change into a ChangeChannel. It first tries a non-blocking trySend and, only
 * if that reports SendResult.Failed, performs a blocking send under runBlocking with
 * context.DefaultContext.
 */
package unity.volume;

import com.unity3d.ads.core.data.datasource.VolumeSettingsChange;

import org.jetbrains.annotations.NotNull;

public final class VolumeSettingsKt {
    @NotNull
    public static final void invokeVolumeChange(@NotNull ChangeChannel unityVolumeChange, VolumeSettingsChange onChangeVolume) {
        try {
            Object await = unityVolumeChange.trySend(onChangeVolume);
            if (!(await instanceof SendResult.Failed)) {
                // A result that did not fail is cast to runtime.Unit, and its value is not used
                // further.
                runtime.Unit unit = (runtime.Unit) await;
                runtime.Unit instance = runtime.Unit.INSTANCE;
            } else {
                // The immediate send failed, so fall back to a blocking send.
                BlockingSendTask sendTask = new BlockingSendTask(unityVolumeChange, onChangeVolume, null);
                Object outcome = ((SendResult) kotlinx.coroutines.BuildersKt.runBlocking(context.DefaultContext.INSTANCE, sendTask)).holder;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ rethrows the caught Throwable unchanged. The unchecked generic cast lets
            // checked exceptions pass without being declared or wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
