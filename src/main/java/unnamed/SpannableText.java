/*
 * Abstract base for Android Spannable text that adds no members of its own.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableText implements Spannable
{

}
