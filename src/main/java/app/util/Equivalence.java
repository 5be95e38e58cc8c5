/*
 * Pluggable equality with matching hashes: equivalent handles the reference and null cases itself
 * and calls doEquivalent only with two distinct non-null values. DefaultEquivalence defers to
 * equals and hashCode, and IdentityEquivalence hashes by identity.
 */
package app.util;

import java.io.Serializable;

public abstract class Equivalence<T> {
    public static final class DefaultEquivalence extends Equivalence<Object> implements Serializable {
        public static final DefaultEquivalence INSTANCE = new DefaultEquivalence();
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization returns the shared instance rather than a new copy.
         */
        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final boolean doEquivalent(Object object, Object object2) {
            return object.equals(object2);
        }

        @Override
        public final int doHash(Object object) {
            return object.hashCode();
        }
    }

    public static final class IdentityEquivalence extends Equivalence<Object> implements Serializable {
        public static final IdentityEquivalence INSTANCE = new IdentityEquivalence();
        private static final long serialVersionUID = 1L;

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final boolean doEquivalent(Object object, Object object2) {
            return false;
        }

        @Override
        public final int doHash(Object object) {
            // Hashes by identity, ignoring any hashCode override.
            return System.identityHashCode(object);
        }
    }

    public abstract boolean doEquivalent(T first, T second);

    public abstract int doHash(T value);

    public final boolean equivalent(T t, T t2) {
        // The same reference, including two nulls, counts as equivalent without calling
        // doEquivalent.
        if (t == t2) {
            return true;
        }
        // Exactly one null argument falls through to false.
        if (t != null && t2 != null) {
            return this.doEquivalent(t, t2);
        }
        return false;
    }
}
