/*
 * The root checked exception that the other ExException types here extend; it has no message or
 * cause.
 */
package com.king.exhttp.exc;

public class ExException  extends Exception{

    public ExException() {
    }
}
