/*
 * Writes a clip to the clipboard obtained from its provider, or empties the clipboard when given
 * null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

/** A class for writing clips to the clipboard. */
public final class ClipboardWriter implements ClipboardAccess {

    public final ClipboardProvider context;

    public ClipboardWriter(ClipboardProvider context) {
        this.context = context;
    }

    @Override
    public final void setClip(ClipEntry clip) {
        ClipboardProvider provider = this.context;
        if (clip == null) {
            // clearPrimaryClip exists only from API 28; older releases instead overwrite the
            // clipboard with an empty plain-text clip.
            if (Build.VERSION.SDK_INT >= 28) {
                provider.getClipboardManager().clearPrimaryClip();
                return;
            }
            provider.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            return;
        }
        provider.getClipboardManager().setPrimaryClip(clip.clipData);
    }
}
