package com.synodor.app.internetspeedmonitor.compose.activity;

import android.content.Context;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AnalyticsHolder;
import unnamed.AndroidLocals;
import unnamed.AppBars;
import unnamed.BarColors;
import unnamed.ColorPalette;
import unnamed.CommonUtils;
import unnamed.ComposableLambdas;
import unnamed.ComposeScope;
import unnamed.ContentSetter;
import unnamed.DefaultSettings2;
import unnamed.EmptyMarker2;
import unnamed.EmptyModifier;
import unnamed.FontWeights;
import unnamed.Formatter;
import unnamed.InsetValues;
import unnamed.ItemSpacing;
import unnamed.LibraryViews;
import unnamed.LicenseLibraries;
import unnamed.LicenseScreenLambda;
import unnamed.LocalKey;
import unnamed.ModifierElement;
import unnamed.Request;
import unnamed.RestartScope;
import unnamed.RoundedShape;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.StateHolder;
import unnamed.StateProducers;
import unnamed.SuspendBlock;
import unnamed.SuspendFunction2;
import unnamed.TextStyles;
import unnamed.Themes;
import unnamed.TypeLocals;
import unnamed.TypeScale;
import unnamed.kq0;

/**
 * ライセンス情報画面
 */
public final class LicenseActivityCompose extends kq0 {
    public static final int $stable;
    public boolean screenTracked;

    static {
        $stable = 0;
    }

    /**
     * Lists the bundled open-source licences in rounded cards with 16 padding and 12/16 item
     * spacing, using theme colours.
     */
    public final void Content(ModifierElement modifier, ComposeScope $composer, int $changed) {
        $composer.startGroup(580483637);
        int $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) $composer.consume(AndroidLocals.CONTEXT);
            // The loader is rebuilt, and loading restarts, only when the context or the raw
            // resource id changes.
            boolean changed = $composer.changedInstance(context) | $composer.changedInt(R.raw.aboutlibraries);
            Object loader = $composer.rememberedValue();
            if (changed || loader == EmptyMarker2.EMPTY) {
                loader = new SuspendBlock(context, null, 14);
                $composer.updateRememberedValue(loader);
            }
            // The list shows whatever value the producer currently holds. It is recomposed when
            // loading completes.
            LicenseLibraries libraries = (LicenseLibraries) StateProducers.produce((SuspendFunction2) loader, $composer, null).getValue();
            ModifierElement listModifier = modifier.then(SizeModifiers.FILL_MAX_SIZE);
            InsetValues contentPadding = new InsetValues(16.0F, 16.0F, 16.0F, 16.0F);
            RoundedShape shape = Shapes.rounded(24.0F);
            // Each item is clipped to the same 24-rounded shape.
            ModifierElement itemModifier = Formatter.clip(EmptyModifier.INSTANCE, shape);
            ItemSpacing spacing = new ItemSpacing(12.0F, 16.0F);
            LocalKey colorSchemeKey = Themes.COLOR_SCHEME;
            LibraryViews.librariesList(libraries, listModifier, itemModifier, null, contentPadding, false, false, false, null,
                    LibraryViews.colors(((ColorPalette) $composer.consume(colorSchemeKey)).cardColor,
                            ((ColorPalette) $composer.consume(colorSchemeKey)).contentColor,
                            ((ColorPalette) $composer.consume(colorSchemeKey)).secondaryColor,
                            ((ColorPalette) $composer.consume(colorSchemeKey)).contentColor, $composer, 156),
                    null, spacing,
                    DefaultSettings2.textStyles(TextStyles.copy(((TypeScale) $composer.consume(TypeLocals.TYPOGRAPHY)).bodyText, 0L, 0L,
                            FontWeights.HEADER_WEIGHT, null, 0L, 0L, null, 16777211), 3929),
                    null, null, null, null, null, null, null, null, null, $composer, 24576);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope tmBlock = $composer.endGroup();
        if (tmBlock != null) {
            tmBlock.block = new Request(this, modifier, $changed, 18);
        }
    }

    /**
     * Top app bar with the licence title and a navigation icon.
     */
    public final void Screen(int $changed, ComposeScope $composer) {
        $composer.startGroup(-1189031048);
        int $dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            StateHolder title = CommonUtils.LICENSE_TITLE;
            StateHolder navigationIcon = ComposableLambdas.rememberLambda(1272828658, new LicenseScreenLambda(this, 3, (byte) 0), $composer);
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
            tmBlock.block = new LicenseScreenLambda(this, $changed);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LicenseScreenLambda content = new LicenseScreenLambda(this, 0, (byte) 0);
        ContentSetter.setContent(this, new StateHolder(content, true, 1884781460));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged once per activity instance. The flag is not saved, so a recreated activity logs
        // again.
        if (!screenTracked) {
            screenTracked = true;
            Bundle data = new Bundle();
            data.putString(FirebaseAnalytics.Param.SCREEN_NAME, "license");
            data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LicenseActivityCompose");
            data.putString("screen", "license");
            data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LicenseActivityCompose");
            // Logging is skipped when analytics are disabled or no instance exists. Any exception
            // is swallowed so the screen is unaffected.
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
