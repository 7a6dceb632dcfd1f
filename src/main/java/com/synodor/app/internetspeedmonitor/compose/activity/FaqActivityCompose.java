/*
 * Shows a help page. onCreate installs Compose content; Screen draws a top bar with a
 * string-resource title and a navigation icon; Content fills the space with a padded card whose
 * body is FaqWebContent. FaqWebContent gets a page address chosen by locale, the theme background
 * colour and a dark-theme flag. onResume logs one analytics screen-view event per activity
 * instance, and only when FirebaseLogger is enabled and holds an analytics object.
 */
package com.synodor.app.internetspeedmonitor.compose.activity;

import unnamed.LayoutModifiers;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.synodor.app.internetspeedmonitor.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unnamed.FaqContent;
import unnamed.FaqWebContent;
import unnamed.FirebaseLogger;
import unnamed.ScreensUi;

/**
 * 「よくある質問」画面
 */
public final class FaqActivityCompose extends ComponentActivity {
    public static final int $stable;
    /**
     * False on each new instance and set by the first onResume. Later resumes of the same instance
     * log nothing, while a recreated activity logs once more.
     */
    public boolean screenTracked;

    static {
        $stable = 0;
    }

    /**
     * Skipped when the modifier is unchanged and no run is forced; otherwise the colour, theme
     * flag and address are worked out again.
     */
    public final void Content(Modifier modifier, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(2080665311);
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        boolean darkFallback = false;
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            long backgroundColor = ScreensUi.background($composer, 0);
            // Luminance below 0.5 marks the background as dark; otherwise darkFallback's false is
            // used. For example, black (luminance 0) gives true and white (1) gives false.
            boolean darkTheme = ScreensUi.luminance(backgroundColor) < 0.5F ? true : darkFallback;
            Locale locale = Locale.getDefault();
            // Locale.JAPAN is ja_JP, so only that exact default locale gets the Japanese page; ja
            // with no country, or any other locale, gets the English one.
            String url = Intrinsics.areEqual(Locale.JAPAN, locale)
                    ? "https://docs.example/faq_ja.html"
                    : "https://docs.example/faq_en.html";
            // The card takes the caller's modifier filled to the full size and padded by 16, with
            // the surfaceContainer colour.
            ScreensUi.card(LayoutModifiers.padding(ScreensUi.fillMaxSize(modifier), 16.0F), 24.0F,
                    ScreensUi.surfaceContainer($composer, 0), 0L,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(495229028, true, new FaqWebContent(url, backgroundColor, darkTheme), $composer, 54),
                    $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope tmBlock = $composer.endRestartGroup();
        if (tmBlock != null) {
            // The restart block sets bit 0, the forced-run flag. Then ($dirty & 3) != 2 holds and
            // the body runs again instead of skipping.
            tmBlock.updateScope((c, ch) -> {
                Content(modifier, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the top bar with surface and onSurface colours; it is skipped when this activity is
     * unchanged and no run is forced.
     */
    public final void Screen(int $changed, Composer $composer) {
        $composer = $composer.startRestartGroup(1034861346);
        int $dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            kotlin.jvm.functions.Function2<Composer, Integer, Unit> title = ScreensUi.title(R.string.faq_title);
            kotlin.jvm.functions.Function2 navigationIcon = ComposableLambdaKt.rememberComposableLambda(-772287332, true, new FaqContent(this, 3, (byte) 0), $composer, 54);
            long barColor = ScreensUi.surface($composer, 0);
            long contentColor = ScreensUi.onSurface($composer, 0);
            ScreensUi.topBar(title, navigationIcon, null, barColor, contentColor, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope tmBlock = $composer.endRestartGroup();
        if (tmBlock != null) {
            tmBlock.updateScope(new FaqContent(this, $changed));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaqContent content = new FaqContent(this, 0, (byte) 0);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-768786626, true, content));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The bundle carries the screen name and class, plus a custom "screen" key with the same
        // name.
        if (!screenTracked) {
            screenTracked = true;
            Bundle data = new Bundle();
            data.putString(FirebaseAnalytics.Param.SCREEN_NAME, "faq");
            data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FaqActivityCompose");
            data.putString("screen", "faq");
            data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FaqActivityCompose");
            // Logging needs both the enabled switch and a non-null analytics object.
            if (FirebaseLogger.enabled) {
                try {
                    FirebaseAnalytics analytics = FirebaseLogger.analytics;
                    if (analytics != null) {
                        analytics.a.e(null, FirebaseAnalytics.Event.SCREEN_VIEW, data, false, true, null, null);
                    }
                } catch (Exception e) {
                    // Analytics failures are ignored
                }
            }
        }
    }
}
