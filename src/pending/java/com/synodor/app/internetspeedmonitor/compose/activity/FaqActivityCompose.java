package com.synodor.app.internetspeedmonitor.compose.activity;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import unnamed.AnalyticsHolder;
import unnamed.AppBars;
import unnamed.BarColors;
import unnamed.Cards;
import unnamed.ColorMath;
import unnamed.ColorPalette;
import unnamed.ComposableLambdas;
import unnamed.ComposeScope;
import unnamed.ContentSetter;
import unnamed.DoubleMath;
import unnamed.FaqContent;
import unnamed.FaqWebContent;
import unnamed.LocalKey;
import unnamed.ModifierElement;
import unnamed.Paddings;
import unnamed.Request;
import unnamed.RestartScope;
import unnamed.ServiceStateMapper;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.StateHolder;
import unnamed.Themes;
import unnamed.kq0;

/**
 * 「よくある質問」画面
 */
public final class FaqActivityCompose extends kq0 {
    public static final int $stable;
    public boolean screenTracked;

    static {
        $stable = 0;
    }

    /**
     * Card that fills the screen with 16 padding and 24 corners. It holds the FAQ web content,
     * tinted to match the theme background.
     */
    public final void Content(ModifierElement modifier, ComposeScope $composer, int $changed) {
        $composer.startGroup(2080665311);
        int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        boolean darkFallback = false;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            LocalKey colorSchemeKey = Themes.COLOR_SCHEME;
            long backgroundColor = ((ColorPalette) $composer.consume(colorSchemeKey)).backgroundColor;
            // Background luminance below 0.5 counts as dark. Exactly 0.5 and above count as light.
            boolean darkTheme = ColorMath.luminance(backgroundColor) < 0.5F ? true : darkFallback;
            Locale locale = Locale.getDefault();
            // Only a default locale equal to Locale.JAPAN (ja_JP) gets the Japanese page. Every
            // other locale, including other Japanese ones, gets the English page.
            String url = DoubleMath.areEqual(Locale.JAPAN, locale)
                    ? "https://docs.example/faq_ja.html"
                    : "https://docs.example/faq_en.html";
            Cards.card(Paddings.padding(modifier.then(SizeModifiers.FILL_MAX_SIZE), 16.0F), Shapes.rounded(24.0F),
                    ((ColorPalette) $composer.consume(colorSchemeKey)).cardColor, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(495229028, new FaqWebContent(url, backgroundColor, darkTheme), $composer),
                    $composer, 12582912, 120);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope tmBlock = $composer.endGroup();
        if (tmBlock != null) {
            tmBlock.block = new Request(this, modifier, $changed, 11);
        }
    }

    /**
     * Top app bar with the FAQ title and a navigation icon.
     */
    public final void Screen(int $changed, ComposeScope $composer) {
        $composer.startGroup(1034861346);
        int $dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            StateHolder title = ServiceStateMapper.FAQ_TITLE;
            StateHolder navigationIcon = ComposableLambdas.rememberLambda(-772287332, new FaqContent(this, 3, (byte) 0), $composer);
            LocalKey colorSchemeKey = Themes.COLOR_SCHEME;
            long barColor = ((ColorPalette) $composer.consume(colorSchemeKey)).barColor;
            long contentColor = ((ColorPalette) $composer.consume(colorSchemeKey)).contentColor;
            AppBars.topBar(title, null, navigationIcon, null, 0.0F, null,
                    BarColors.create(barColor, ((ColorPalette) $composer.consume(colorSchemeKey)).contentColor, contentColor,
                            ((ColorPalette) $composer.consume(colorSchemeKey)).contentColor, $composer, 34),
                    $composer, 390, 186);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope tmBlock = $composer.endGroup();
        if (tmBlock != null) {
            tmBlock.block = new FaqContent(this, $changed);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaqContent content = new FaqContent(this, 0, (byte) 0);
        ContentSetter.setContent(this, new StateHolder(content, true, -768786626));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag lives only in this instance and is not saved. A recreated activity logs the
        // screen view again, while a resume of the same instance does not.
        if (!screenTracked) {
            screenTracked = true;
            Bundle data = new Bundle();
            data.putString(FirebaseAnalytics.Param.SCREEN_NAME, "faq");
            data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FaqActivityCompose");
            data.putString("screen", "faq");
            data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FaqActivityCompose");
            // Logging is skipped when analytics are disabled or no instance exists. A failure
            // inside logging never reaches the screen.
            if (AnalyticsHolder.enabled) {
                try {
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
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
