package app.util;

public final class SplitterIterator extends Splitter.SplittingIterator {
    public final SplitterStrategy outer;

    public SplitterIterator(SplitterStrategy splitterStrategy, Splitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.outer = splitterStrategy;
    }
}
