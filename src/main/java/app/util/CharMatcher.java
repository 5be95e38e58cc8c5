/*
 * Character matchers: subclasses define matches(char), and indexIn scans a sequence for the first
 * matching position. CharMatcherIs matches one fixed char. CharMatcherNone matches nothing and
 * answers indexIn without scanning. CharMatcherBase routes the Predicate<Character> apply to
 * matches.
 */
package app.util;

import com.google.common.base.Preconditions;

public abstract class CharMatcher implements Predicate<Character> {

    public static final class CharMatcherIs extends CharMatcherBase {

        public final char expectedChar;

        public CharMatcherIs(char expectedChar) {
            this.expectedChar = expectedChar;
        }

        @Override
        public final boolean matches(char c) {
            return c == this.expectedChar;
        }

        @Override
        public final String toString() {
            // Four hex digits of the char fill slots 2 to 5, lowest nibble last; for 'A' (0x41)
            // the loop writes 1, 4, 0, 0 into slots 5, 4, 3, 2.
            char[] arrchar = new char[6];
            char c = this.expectedChar;
            for (int i = 0; i < 4; ++i) {
                arrchar[5 - i] = "0123456789ABCDEF".charAt(c & 15);
                c = (char)(c >> 4);
            }
            String string = String.copyValueOf(arrchar);
            int n = String.valueOf((Object)string).length();
            // The 18 covers the fixed text: 16 chars for CharMatcher.is(' plus 2 for ').
            StringBuilder stringBuilder = new StringBuilder(n + 18);
            stringBuilder.append("CharMatcher.is('");
            stringBuilder.append(string);
            stringBuilder.append("')");
            return stringBuilder.toString();
        }
    }

    public static final class CharMatcherNone extends CharMatcherNamed {
        public static final CharMatcherNone NONE = new CharMatcherNone();

        @Override
        public final int indexIn(CharSequence charSequence, int n) {
            // An index outside 0 to length still throws IndexOutOfBoundsException before -1 is
            // returned.
            Preconditions.checkPositionIndex(n, charSequence.length());
            return -1;
        }

        @Override
        public final boolean matches(char c) {
            return false;
        }
    }

    public static abstract class CharMatcherBase extends CharMatcher {

        @Override
        @Deprecated
        public final boolean apply(Character character) {
            // Unboxing throws NullPointerException for a null Character.
            return this.matches(character.charValue());
        }
    }

    public static abstract class CharMatcherNamed extends CharMatcherBase {
        public final String description;

        public CharMatcherNamed() {
            // Every subclass gets this fixed description, and toString returns it.
            this.description = "CharMatcher.none()";
        }

        @Override
        public final String toString() {
            return this.description;
        }
    }

    public int indexIn(CharSequence charSequence, int n) {
        int n2 = charSequence.length();
        // n may equal the length; the loop is then skipped and -1 comes back.
        Preconditions.checkPositionIndex(n, n2);
        while (n < n2) {
            if (this.matches(charSequence.charAt(n))) {
                return n;
            }
            ++n;
        }
        return -1;
    }

    public abstract boolean matches(char c);
}
