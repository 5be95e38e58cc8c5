/*
 * Holds one static int resource id, coil_request_manager, in a class that cannot be instantiated.
 */
package coil.base;

public final class R$id {
    private R$id() {
    }

    public static int coil_request_manager = 0x7f0a0143;
}
