package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.AnalysisSettings;
import com.zalrobex.weplansdk.Preferences;
import com.zalrobex.weplansdk.SdkWorkMode;
import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.Unit;

/**
 * Cut copy: the case of the first commit's SdkTaskRunner (src/pending/java/unnamed/SdkTaskRunner.java)
 * that built callers create: 10 (WebAnalysisStarter), which makes the web KPI's record of an analysis
 * that came back. Its ValueHolder is WebAnalysisConfig, its WebAnalysis WebAnalysisData and its
 * WebAnalysisSettings the built AnalysisSettings here; its log lines (LogMessage 12, getSummary) are left out.
 * Also 16 (runs one of two actions), whose classes are built, and 22 (PermissionManager.setWorkMode's
 * body: SdkLocator is ServiceLocator, getInt/saveInt the long preference that the mode's readers read,
 * SdkWorkModeParser.fromValue TimeUtils.toWorkMode, AsyncContext WeakHolder, AsyncUtils.uiThread
 * AutoRevokeHelper.Z, TripleTask TaskContinuation); the other kinds come here as 10.
 */
public final class SdkTaskRunner implements ChangeCallback {
    public final int caseId;
    public final Object first;
    public final Object second;

    public SdkTaskRunner(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
            // Runs exactly one of the two actions, depending on arg.
            case 16:
                {
                    Action onTrue = (Action) first;
                    Action onFalse = (Action) second;
                    if ((Boolean) arg) {
                        onTrue.invoke();
                    } else {
                        onFalse.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Context context = (Context) first;
                    SdkWorkMode newMode = (SdkWorkMode) second;
                    WeakHolder asyncContext = (WeakHolder) arg;
                    Preferences preferences = ServiceLocator.get(context).preferences();
                    SdkWorkMode defaultMode = SdkWorkMode.DEFAULT;
                    // The previous mode is read before the new one is saved, so the UI task
                    // receives both. -1 is the value read when no mode has been stored.
                    SdkWorkMode previousMode = TimeUtils.toWorkMode((int) preferences.getLongPreference("currentSdkWorkMode", -1));
                    preferences.saveLongPreference("currentSdkWorkMode", newMode.value);
                    AutoRevokeHelper.Z(asyncContext, new TaskContinuation(16, context, previousMode, newMode));
                    return Unit.INSTANCE;
                }
            default:
                WebAnalysisConfig holder = (WebAnalysisConfig) first;
                WebAnalysisData analysis = (WebAnalysisData) second;
                AnalysisSettings settings = (AnalysisSettings) arg;
                return new WebAnalysisTask(holder, analysis, settings);
        }
    }
}
