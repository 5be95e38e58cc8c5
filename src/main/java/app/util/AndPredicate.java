/*
 * Combines a list of predicates with logical AND: apply evaluates them in list order and stops at
 * the first false one, so later predicates never run for that input. equals, hashCode and toString
 * all derive from the component list.
 */
package app.util;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate<T> implements Predicate<T>, Serializable {
    private static final long serialVersionUID = 0L;
    public final List<? extends Predicate<? super T>> components;

    public AndPredicate(List<? extends Predicate<? super T>> list) {
        this.components = list;
    }

    @Override
    public final boolean apply(T t) {
        int n = 0;
        while (n < this.components.size()) {
            // An empty list never enters the loop, so apply returns true.
            if (!this.components.get((int)n).apply(t)) {
                return false;
            }
            ++n;
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof AndPredicate) {
            AndPredicate<?> other = (AndPredicate<?>)object;
            return this.components.equals(other.components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal component lists give equal hashes, matching equals; the added constant only
        // offsets the list hash.
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // Example: components p and q print as Predicates.and(p,q), with no space after the comma.
        StringBuilder stringBuilder = new StringBuilder("Predicates.and(");
        Iterator<? extends Predicate<? super T>> iterator = this.components.iterator();
        int first = 1;
        while (iterator.hasNext()) {
            Predicate<? super T> predicate = iterator.next();
            if (first == 0) {
                stringBuilder.append(',');
            }
            stringBuilder.append(predicate);
            first = 0;
        }
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public AndPredicate() {
        throw null;
    }
}
