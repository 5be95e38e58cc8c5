/*
 * A checked ExException subtype that carries no message, cause or data.
 */
package com.king.exhttp.exc;

public class URLAddressParseException extends ExException {
    public URLAddressParseException() {
    }
}
