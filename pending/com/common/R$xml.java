/*
 * Holds two xml resource ids, file_paths and network_security_config, as static ints.
 */
package com.common;

public final class R$xml {
    public static int file_paths = 2132082689;

    public static int network_security_config = 2132082693;

    private R$xml() {
    }
}
