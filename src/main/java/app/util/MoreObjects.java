/*
 * Object helpers: ToStringHelper renders a class name and a chain of named values as Name{a=1,
 * b=2}, and firstNonNull returns the first of its two arguments that is not null.
 */
package app.util;

import java.util.Arrays;

public final class MoreObjects {
    public static final class ToStringHelper {
        /**
         * head is an empty sentinel; toString starts from head.next, and tail starts out equal to
         * head.
         */
        public final ValueHolder head = new ValueHolder();
        public ValueHolder tail = this.head;
        public final String className;

        public ToStringHelper(String string) {
            this.className = string;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder(32);
            stringBuilder.append(this.className);
            stringBuilder.append('{');
            ValueHolder valueHolder = this.head.next;
            String separator = "";
            while (valueHolder != null) {
                Object value = valueHolder.value;
                boolean isSubclass = valueHolder instanceof ValueHolderSubclass;
                stringBuilder.append(separator);
                String name = valueHolder.name;
                // Entries without a name print only their value.
                if (name != null) {
                    stringBuilder.append(name);
                    stringBuilder.append('=');
                }
                if (value != null && value.getClass().isArray()) {
                    // Wrapping the array and stripping the outer brackets prints its nested
                    // contents; int[]{1, 2} becomes [[1, 2]] and then [1, 2].
                    String arrayString = Arrays.deepToString(new Object[]{value});
                    stringBuilder.append(arrayString, 1, arrayString.length() - 1);
                } else {
                    // A null value prints as null.
                    stringBuilder.append(value);
                }
                valueHolder = valueHolder.next;
                separator = ", ";
            }
            stringBuilder.append('}');
            return stringBuilder.toString();
        }

        public static class ValueHolder {
            public String name;
            public Object value;
            public ValueHolder next;
        }

        public static final class ValueHolderSubclass extends ValueHolder {
        }
    }

    public static <T> T firstNonNull(T object, T object2) {
        if (object != null) {
            return object;
        }
        if (object2 != null) {
            return object2;
        }
        // Throws only when both are null; firstNonNull(null, x) returns x.
        throw new NullPointerException("Both parameters are null");
    }
}
