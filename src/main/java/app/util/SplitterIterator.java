/*
 * Produces the parts for Splitter.split, one per computeNext call, searching for separators from
 * offset and returning endOfData once offset is -1.
 */
package app.util;

public final class SplitterIterator extends Splitter.SplittingIterator {
    public final SplitterStrategy outer;

    public SplitterIterator(SplitterStrategy splitterStrategy, Splitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.outer = splitterStrategy;
    }

    /** The next part: up to the next separator char (outer's matcher), trimmed; the rest as one at the limit. */
    @Override
    protected String computeNext() {
        int nextStart = offset;
        while (offset != -1) {
            int start = nextStart;
            int end;
            // Example with separator ',' on a,,b: the parts are a, then the empty part between the
            // commas, then b. A trailing comma adds a final empty part, because the search from
            // the end position still returns -1.
            int separator = outer.delegate.indexIn(toSplit, offset);
            if (separator == -1) {
                end = toSplit.length();
                offset = -1;
            } else {
                end = separator;
                offset = separator + 1;
            }
            while (start < end && trimmer.matches(toSplit.charAt(start))) start++;
            while (end > start && trimmer.matches(toSplit.charAt(end - 1))) end--;
            if (omitEmptyStrings && start == end) {
                // A skipped empty part moves the next start past the separator just consumed.
                nextStart = offset;
                continue;
            }
            if (limit == 1) {
                end = toSplit.length();
                offset = -1;
                while (end > start && trimmer.matches(toSplit.charAt(end - 1))) end--;
            } else {
                limit--;
            }
            return toSplit.subSequence(start, end).toString();
        }
        return endOfData();
    }
}
