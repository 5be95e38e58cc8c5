/*
 * Holds the single-char matcher that marks the separator positions for splitting.
 */
package app.util;

public final class SplitterStrategy
implements Splitter.Strategy {
    public final CharMatcher delegate;

    public SplitterStrategy(final CharMatcher.CharMatcherIs delegate) {
        this.delegate = delegate;
    }
}
