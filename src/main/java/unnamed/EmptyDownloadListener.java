/*
 * Implements Android's DownloadListener with a callback that ignores every download request it
 * receives.
 */
package unnamed;

import android.webkit.DownloadListener;

public final class EmptyDownloadListener implements DownloadListener {
 @Override
 public final void onDownloadStart(String url, String contentDisposition, String userAgent, String mimeType, long contentLength) {}
}
