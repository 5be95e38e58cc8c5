/*
 * A boolean test on one input of type T, through apply.
 */
package app.util;

public interface Predicate<T> {
    boolean apply(T input);
}
