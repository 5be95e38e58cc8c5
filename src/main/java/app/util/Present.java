/*
 * An Optional that always holds a reference: isPresent is true and get returns it, while equality,
 * hash and text all follow the reference.
 */
package app.util;

public final class Present<T> extends Optional<T> {
    private static final long serialVersionUID = 0L;
    public final T reference;

    public Present(T t) {
        this.reference = t;
    }

    @Override
    public final T get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Present) {
            Present<?> other = (Present<?>)object;
            // Two Present values are equal when their references are equal.
            return this.reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.reference);
        int n = string.length();
        // The 13 covers Optional.of( (12 chars) and the closing parenthesis; a reference printing
        // as x gives Optional.of(x).
        StringBuilder stringBuilder = new StringBuilder(n + 13);
        stringBuilder.append("Optional.of(");
        stringBuilder.append(string);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
