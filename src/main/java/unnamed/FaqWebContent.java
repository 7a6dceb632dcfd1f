package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card content of the FAQ screen: the page at url in a WebView with the given background; dark
 * themes get the dark page rendering.
 */
public final class FaqWebContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final String url;
    public final long backgroundColor;
    public final boolean darkTheme;

    public FaqWebContent(String url, long backgroundColor, boolean darkTheme) {
        this.url = url;
        this.backgroundColor = backgroundColor;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ScreensUi.webPage(url, backgroundColor, darkTheme, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
