/*
 * Compose content lambda with two roles, selected by the constructor used. Kind 0 draws a chart
 * axis by passing its six stored objects to ChartOverlayKt.drawSeriesAxis. Kind 1 builds the main
 * screen through Await.scaffold with three remembered composable lambdas: a RecomposeAction2 given
 * the activity and the data-saver holder, a snackbar host given the snackbar state, and the screen
 * content given the activity and four navigation holders. The six untyped slots mean different
 * things per kind and are cast back in invoke.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

public final class HomeScreenLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public HomeScreenLambda(je0 cartesianChartModel, PlaceholderList placeholderList, AxisSpec axisSpec, AxisLayout axisLayout, FontLoader fontLoader, ExperimentConfig experimentConfig, int unused) {
        // Sets kind 0 and fills the slots in the order that the kind-0 branch of invoke casts them
        // back.
        this.kind = 0;
        this.first = cartesianChartModel;
        this.second = placeholderList;
        this.third = axisSpec;
        this.fourth = axisLayout;
        this.fifth = fontLoader;
        this.sixth = experimentConfig;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // These casts must follow the slot order of the kind-0 constructor, or invoke
                // throws ClassCastException.
                je0 cartesianChartModel = (je0) first;
                PlaceholderList placeholderList = (PlaceholderList) second;
                AxisSpec axisSpec = (AxisSpec) third;
                AxisLayout axisLayout = (AxisLayout) fourth;
                FontLoader fontLoader = (FontLoader) fifth;
                ExperimentConfig experimentConfig = (ExperimentConfig) sixth;
                i72 composer = (i72) composerArg;
                ((Integer) flagsArg).getClass();
                ChartOverlayKt.drawSeriesAxis(cartesianChartModel, placeholderList, axisSpec, axisLayout, fontLoader, experimentConfig, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                MainActivityCompose mainActivityCompose = (MainActivityCompose) first;
                StateHolder onNavigateToDataSaver = (StateHolder) second;
                SnackbarState snackbarHostState = (SnackbarState) third;
                StateHolder onNavigateToSpeedLog = (StateHolder) fourth;
                StateHolder onNavigateToAppMonitor = (StateHolder) fifth;
                StateHolder onNavigateToHowToUse = (StateHolder) sixth;
                i72 composer2 = (i72) composerArg;
                int intValue = (Integer) flagsArg;
                long[] thresholds = MainActivityCompose.dataSizeThresholds;
                // When composer2.O returns false the scaffold is not built and composer2.R() runs
                // instead. Example: flags 2 has low bits 10, so false is passed as the second
                // argument.
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    // Each of the three lambdas is remembered under its own fixed key. The content
                    // lambda receives all four navigation holders together with the activity.
                    Await.scaffold(null, ComposableLambdaKt.rememberComposableLambda(2011400811, true, new RecomposeAction2(21, mainActivityCompose, onNavigateToDataSaver), composer2, 54), null,
                            ComposableLambdaKt.rememberComposableLambda(1311334441, true, new SnackbarHostLambda(snackbarHostState, 0), composer2, 54), null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-1409825472, true, new ScreenContentLambda(mainActivityCompose, onNavigateToDataSaver, onNavigateToSpeedLog, onNavigateToAppMonitor, onNavigateToHowToUse, 0), composer2, 54), composer2, 805309488, 501);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }

    public HomeScreenLambda(MainActivityCompose $receiver, StateHolder $onNavigateToDataSaver, SnackbarState $snackbarHostState, StateHolder $onNavigateToSpeedLog, StateHolder $onNavigateToAppMonitor, StateHolder $onNavigateToHowToUse) {
        // Sets kind 1. The slot order here must match the casts in the default branch of invoke.
        this.kind = 1;
        this.first = $receiver;
        this.second = $onNavigateToDataSaver;
        this.third = $snackbarHostState;
        this.fourth = $onNavigateToSpeedLog;
        this.fifth = $onNavigateToAppMonitor;
        this.sixth = $onNavigateToHowToUse;
    }
}
