/*
 * Enum of share dialog features; each constant pairs with a fixed int version, which getMinVersion
 * returns.
 */
package app.sharing.dialog;

public enum ShareDialogType implements com.facebook.internal.DialogFeature {
    MESSAGE_DIALOG         (20140204),
    PHOTOS                 (20140324),
    VIDEO                  (20141218),
    /**
     * The three messenger template constants share one version value.
     */
    MESSENGER_GENERIC_TEMPLATE              (20171115),
    MESSENGER_OPEN_GRAPH_MUSIC_TEMPLATE     (20171115),
    MESSENGER_MEDIA_TEMPLATE                (20171115);

    public final int version;

    @Override
    public final int getMinVersion() {
        return this.version;
    }

    @Override
    public final String getAction() {
        // Every constant returns this same action string, so the constants differ only in their
        // version.
        return "com.facebook.platform.action.request.MESSAGE_DIALOG";
    }

    /**
     * The version is fixed per constant and returned unchanged by getMinVersion().
     */
    ShareDialogType(int version) {
        this.version = version;
    }
}
