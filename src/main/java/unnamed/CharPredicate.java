package unnamed;

import java.util.function.Predicate;

public abstract class CharPredicate implements Predicate {

    public abstract boolean testChar(char c);

    public static String toUnicodeEscape(char c) {
        final char[] value = { '\\', 'u', '\u0000', '\u0000', '\u0000', '\u0000' };
        for (int i = 0; i < 4; ++i) {
            value[5 - i] = "0123456789ABCDEF".charAt(c & '\u000f');
            c >>= 4;
        }
        return String.copyValueOf(value);
    }

    @Override
    public boolean test(Object o) {
        return testChar((char)o);
    }
}
