/*
 * Joins items into one string with a fixed separator between them, never before the first item or
 * after the last. join creates a StringBuilder and lets appendTo write each item's text into it.
 */
package app.util;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    public final String separator;

    public Joiner(String string) {
        // A null separator throws NullPointerException at construction.
        string.getClass();
        this.separator = string;
    }

    public final void appendTo(StringBuilder stringBuilder, Iterator<?> iterator) {
        try {
            Object object;
            if (iterator.hasNext()) {
                object = iterator.next();
                // A null element throws NullPointerException and leaves the builder partly
                // written.
                Objects.requireNonNull(object);
                CharSequence charSequence = object instanceof CharSequence ? (CharSequence)object : object.toString();
                ((Appendable) stringBuilder).append(charSequence);
                while (iterator.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence)this.separator);
                    object = iterator.next();
                    Objects.requireNonNull(object);
                    CharSequence charSequence2 = object instanceof CharSequence ? (CharSequence)object : object.toString();
                    ((Appendable) stringBuilder).append(charSequence2);
                }
            }
            return;
        }
        catch (IOException iOException) {
            // StringBuilder's append declares no IOException, so this path would surface as an
            // AssertionError.
            throw new AssertionError((Object)iOException);
        }
    }

    public final String join(Iterable<?> iterable) {
        // Example: separator ", " with items 1 and "a" gives 1, a, and an empty iterable gives an
        // empty string.
        Iterator<?> iterator = iterable.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        this.appendTo(stringBuilder, iterator);
        return stringBuilder.toString();
    }
}
