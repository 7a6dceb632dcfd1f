/*
 * Shows notices for the open-source libraries used. onCreate installs Compose content; Screen
 * draws a top bar with a string-resource title and a navigation icon. Content loads a Libs object
 * asynchronously and lists it across the available space. onResume logs one analytics screen-view
 * event per activity instance, only when FirebaseLogger is enabled and holds an analytics object.
 */
package com.synodor.app.internetspeedmonitor.compose.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.mikepenz.aboutlibraries.Libs;
import com.synodor.app.internetspeedmonitor.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.FirebaseLogger;
import unnamed.LicenseScreenLambda;
import unnamed.ScreensUi;
import unnamed.SuspendBlock;

/**
 * ライセンス情報画面
 */
public final class LicenseActivityCompose extends ComponentActivity {
    public static final int $stable;
    /**
     * False on each new instance and set by the first onResume, so later resumes of that instance
     * do not log again.
     */
    public boolean screenTracked;

    static {
        $stable = 0;
    }

    /**
     * Skipped when the modifier is unchanged and no run is forced; otherwise it reads the context,
     * loads the library data and lists it.
     */
    public final void Content(Modifier modifier, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(580483637);
        int $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The loader is rebuilt when a different context instance arrives.
            // R.raw.aboutlibraries is a fixed resource id, so it never counts as changed.
            boolean changed = $composer.changedInstance(context) | $composer.changed(R.raw.aboutlibraries);
            Object loader = $composer.rememberedValue();
            if (changed || loader == Composer.Companion.getEmpty()) {
                // SuspendBlock gets the current context, which it needs for the load.
                loader = new SuspendBlock(context, null, 14);
                $composer.updateRememberedValue(loader);
            }
            // produceState starts with null and recomposes Content once the producer sets the
            // loaded Libs. Until then librariesList receives null.
            Libs libraries = (Libs) SnapshotStateKt.produceState(null, (Function2) loader, $composer, 6).getValue();
            Modifier listModifier = ScreensUi.fillMaxSize(modifier);
            // 16 on every side; items are 16 apart.
            ScreensUi.librariesList(libraries, listModifier, ScreensUi.paddingValues(16.0F),
                    ScreensUi.surfaceContainer($composer, 0), ScreensUi.onSurface($composer, 0), ScreensUi.onSurfaceVariant($composer, 0),
                    16.0F, $composer, 0);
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
     * Draws the top bar with surface and onSurface colours and a remembered navigation icon. It is
     * skipped when this activity is unchanged and no run is forced.
     */
    public final void Screen(int $changed, Composer $composer) {
        $composer = $composer.startRestartGroup(-1189031048);
        int $dirty = ($composer.changedInstance(this) ? 4 : 2) | $changed;
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            Function2<Composer, Integer, Unit> title = ScreensUi.title(R.string.license_title);
            Function2 navigationIcon = (Function2) ComposableLambdaKt.rememberComposableLambda(1272828658, true, new LicenseScreenLambda(this, 3, (byte) 0), $composer, 54);
            long barColor = ScreensUi.surface($composer, 0);
            long contentColor = ScreensUi.onSurface($composer, 0);
            ScreensUi.topBar(title, navigationIcon, null, barColor, contentColor, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope tmBlock = $composer.endRestartGroup();
        if (tmBlock != null) {
            tmBlock.updateScope(new LicenseScreenLambda(this, $changed));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LicenseScreenLambda content = new LicenseScreenLambda(this, 0, (byte) 0);
        // Content is installed on every creation, including recreation after a configuration
        // change.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1884781460, true, content));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the first resume of each instance logs. The bundle carries the screen name and
        // class, plus a custom "screen" key with the same name.
        if (!screenTracked) {
            screenTracked = true;
            Bundle data = new Bundle();
            data.putString(FirebaseAnalytics.Param.SCREEN_NAME, "license");
            data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LicenseActivityCompose");
            data.putString("screen", "license");
            data.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LicenseActivityCompose");
            // Logging needs both the enabled switch and a non-null analytics object. An exception
            // raised while logging is caught, so it does not escape onResume.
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
