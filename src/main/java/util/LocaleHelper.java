package util;

import java.util.Locale;

/** Picks the Japanese pages, as the live FAQ and policy screens do: only for a ja_JP default locale. */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static boolean isJapanese() {
        return Locale.JAPAN.equals(Locale.getDefault());
    }
}
