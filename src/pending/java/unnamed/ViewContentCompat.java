/*
 * Provides static bridges to View's content-receiving API. One method returns the view's accepted
 * MIME types. The other unwraps a ContentInfo, lets the view consume it and rewraps whatever
 * remains.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static Wrapper performReceiveContent(View view, Wrapper nativeContent) {
        ContentInfo nativeContentInfo = nativeContent.delegate.unwrap();
        Objects.requireNonNull(nativeContentInfo);
        ContentInfo nativeConsumerContentInfo = view.performReceiveContent(nativeContentInfo);
        // A null result means the view consumed all of the content, so the caller also gets null.
        if (nativeConsumerContentInfo == null) return null;
        // Same instance means the view left the content untouched
        if (nativeConsumerContentInfo == nativeContentInfo) return nativeContent;
        return new Wrapper(new ContentInfoHolder(nativeConsumerContentInfo));
    }
}
