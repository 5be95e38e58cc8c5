/*
 * An ExException subtype with no fields, built only through its no-argument constructor.
 */
package com.king.exhttp.exc;

public class SendBodyException extends ExException {
    public SendBodyException() {
    }
}
