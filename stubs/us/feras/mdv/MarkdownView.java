package us.feras.mdv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

/**
 * Stand-in for the MarkdownView library (us.feras.mdv, not served), as far as the older privacy
 * policy screen calls it: a WebView that loads a markdown file from the app's assets
 * ({@code file:///android_asset/...}) and shows it rendered to HTML by commonmark (served).
 */
public class MarkdownView extends WebView {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A file that is not among the assets is left to the WebView, which shows its error page. */
    public void loadMarkdownFile(String url) {
        if (url.startsWith(ASSET_PREFIX)) {
            try (InputStream in = getContext().getAssets().open(url.substring(ASSET_PREFIX.length()))) {
                String markdown = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown));
                loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
                return;
            } catch (IOException e) {
                // falls through to the WebView's own load
            }
        }
        loadUrl(url);
    }
}
