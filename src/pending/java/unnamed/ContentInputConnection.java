/*
 * Intercepts rich content, such as images, that an input method commits. Each commitContent call
 * goes to the CommitContentHandler first, and the wrapped InputConnection gets it only if the
 * handler returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CommitContentHandler handler;

    public ContentInputConnection(InputConnection inputConnection, CommitContentHandler handler) {
        super(inputConnection, false);
        this.handler = handler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // The handler gets null when there is no content info, or below API 25, where
        // InputContentInfo is not available.
        TaggedHolder wrapped = null;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            wrapped = new TaggedHolder(28, new ContentInfoWrapper(inputContentInfo));
        }
        // A true result ends handling here, and the wrapped connection never sees the commit.
        if (this.handler.onCommitContent(wrapped, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
