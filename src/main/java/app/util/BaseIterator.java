package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator whose elements a subclass works out one at a time in computeNext, which calls
 * endOfData once there are no more.
 */
public abstract class BaseIterator<T> implements Iterator<T> {

    public enum State { READY, NOT_READY, DONE, FAILED }

    public State state = State.NOT_READY;
    private T next;

    protected abstract T computeNext();

    protected final T endOfData() {
        state = State.DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (state == State.FAILED) throw new IllegalStateException();
        if (state == State.DONE) return false;
        if (state == State.READY) return true;
        // FAILED stays if computeNext throws.
        state = State.FAILED;
        next = computeNext();
        if (state == State.DONE) return false;
        state = State.READY;
        return true;
    }

    @Override
    public final T next() {
        if (!hasNext()) throw new NoSuchElementException();
        state = State.NOT_READY;
        T result = next;
        next = null;
        return result;
    }
}
