/*
 * An ExException subtype with a bare no-argument constructor and nothing else.
 */
package com.king.exhttp.exc;

public class UnknownExMethod extends  ExException {
    public UnknownExMethod() {
    }
}
