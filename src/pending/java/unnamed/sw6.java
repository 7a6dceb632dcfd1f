/*
 * Callback for a WebView message, with its origin, main-frame flag and reply proxy.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface sw6 {
   void onPostMessage(WebView view, MessagePayload message, Uri origin, boolean mainFrame, ReplyProxy replyProxy);
}
