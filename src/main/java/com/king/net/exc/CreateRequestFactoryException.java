/*
 * Checked exception for failed request-factory creation, carrying either a message or a wrapped
 * cause.
 */
package com.king.net.exc;

public class CreateRequestFactoryException extends Exception{

    public CreateRequestFactoryException(String msg) {
        super(msg);
    }

    public CreateRequestFactoryException(Throwable msg) {
        super(msg);
    }
}
