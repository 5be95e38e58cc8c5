/*
 * An ExException subtype with only a no-argument constructor and no extra state.
 */
package com.king.exhttp.exc;

public class FormatBodyException extends ExException {
    public FormatBodyException() {
    }
}
