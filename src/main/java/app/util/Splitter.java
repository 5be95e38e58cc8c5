/*
 * Splits a char sequence into an unmodifiable list of parts. split walks a SplitterIterator built
 * from the SplitterStrategy, which finds each separator and cuts at it. This splitter fixes
 * trimming to CharMatcher.none(), keeps empty parts and sets the limit to Integer.MAX_VALUE.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Splitter {
    public final Strategy strategy;
    public final CharMatcher trimmer;
    public final int limit;
    
    public interface Strategy {
    }
    
    public Splitter(final SplitterStrategy strategy) {
        this.strategy = strategy;
        this.trimmer = CharMatcher.CharMatcherNone.NONE;
        this.limit = Integer.MAX_VALUE;
    }
    
    public final List<String> split(final CharSequence charSequence) {
        // A null input throws NullPointerException before any iteration.
        charSequence.getClass();
        // The cast throws ClassCastException unless the strategy is a SplitterStrategy.
        final SplitterStrategy splitterStrategy = (SplitterStrategy) this.strategy;
        splitterStrategy.getClass();
        final BaseIterator<String> iterator = new SplitterIterator(splitterStrategy, this, charSequence);
        final ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return Collections.unmodifiableList((List<? extends String>)list);
    }
    
    public static abstract class SplittingIterator extends BaseIterator<String>
    {
        /**
         * Where the next separator search begins; it is -1 once the input is used up.
         */
        public int offset;
        public final CharMatcher trimmer;
        public final boolean omitEmptyStrings;
        /**
         * The number of parts left before the remainder is returned as one part.
         */
        public int limit;
        public final CharSequence toSplit;
        
        public SplittingIterator(final Splitter splitter, final CharSequence toSplit) {
            this.state = State.NOT_READY;
            this.offset = 0;
            this.trimmer = splitter.trimmer;
            this.omitEmptyStrings = false;
            this.limit = splitter.limit;
            this.toSplit = toSplit;
        }
    }
}
