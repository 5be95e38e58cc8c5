/*
 * A checked ExException subtype with no message, cause or state of its own.
 */
package com.king.exhttp.exc;

public class ConnectException extends ExException {
    public ConnectException() {
    }
}
