/*
 * A one-argument function from F to T, invoked through apply.
 */
package app.util;

public interface Function2<F, T> {
    T apply(F input);
}
