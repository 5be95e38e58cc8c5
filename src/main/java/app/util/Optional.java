/*
 * Abstract maybe-absent value; isPresent says whether get has one.
 */
package app.util;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
    private static final long serialVersionUID = 0L;

    public abstract T get();

    public abstract boolean isPresent();
}
