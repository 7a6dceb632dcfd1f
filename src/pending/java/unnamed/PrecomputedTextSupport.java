/*
 * Matches a character sequence only when it is a PrecomputedText instance; the integer goes
 * unchanged to the superclass.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextSupport extends AppServiceHelper {
    @Override
    public final boolean matchesSequence(final CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextSupport(final int n) {
        super(n);
    }
}
