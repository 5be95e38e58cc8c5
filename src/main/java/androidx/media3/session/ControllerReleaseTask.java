/*
 * Runnable that releases the stored MediaController when it runs; every branch of the mode switch
 * makes that same release call, so instances differ only in the mode they record.
 */
package androidx.media3.session;

public final class ControllerReleaseTask implements Runnable {
    public final int mode;
    public final MediaController controller;

    public ControllerReleaseTask(MediaController mediaController, int i) {
        this.mode = i;
        this.controller = mediaController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.controller.release();
                return;
            case 1:
                this.controller.release();
                return;
            case 2:
                this.controller.release();
                return;
            default:
                this.controller.release();
                return;
        }
    }
}
