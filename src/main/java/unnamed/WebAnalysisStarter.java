/*
 * Starts a web analysis run in two steps, with the step chosen by mode. In mode 0 the instance
 * takes a Boolean. When it is true and the source has a URL, it picks settings for the current
 * network type, registers a broadcast receiver whose callback is a new mode-1 instance, and
 * schedules a one-off job that carries the URL and the settings as JSON. In mode 1 the instance
 * takes the resulting event, combines it with the source's info, and launches a task on the
 * state's coroutine scope only while the SDK controller is active.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.PersistableBundle;

import androidx.core.content.ContextCompat;

import com.zalrobex.sdk.core.repository.kpi.web.WebAnalysisJobService;
import com.zalrobex.utils.logger.Logger;
import com.zalrobex.weplansdk.AnalysisSettings;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WebAnalysisStarter implements ChangeCallback {
    /**
     * A value of 0 selects the start branch; any other value selects the event branch.
     */
    public final int mode;
    public final TestTrigger state;
    public final KpiSource source;
    public final SwitchSource settings;

    public WebAnalysisStarter(TestTrigger state, KpiSource source, SwitchSource settings, int mode) {
        this.mode = mode;
        this.state = state;
        this.source = source;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        SwitchSource settings = this.settings;
        KpiSource source = this.source;
        TestTrigger state = this.state;
        switch (mode) {
            case 0:
                if ((Boolean) object) {
                    List web = source.getUrls();
                    Logger logger = Logger.Log;
                    // Only the first URL is used. An empty list gives null, and then nothing is
                    // registered or scheduled.
                    String webUrl = (String) CollectionsKt.firstOrNull(web);

                    if (webUrl != null) {
                        NetworkType networkType = state.connectionRepository.getNetworkType();
                        AnalysisSettings analysisSettings = null;
                        // UNKNOWN leaves the settings null, so no job is started. Any value with
                        // no case reports through noWhenBranchMatched and returns null instead of
                        // Unit.
                        switch (networkType) {
                            case WIFI:
                                analysisSettings = source.getWifiSettings();
                                break;
                            case MOBILE_2G:
                                analysisSettings = source.getMobile2gSettings();
                                break;
                            case MOBILE_3G:
                                analysisSettings = source.getMobile3gSettings();
                                break;
                            case MOBILE_4G:
                                analysisSettings = source.getMobile4gSettings();
                                break;
                            case MOBILE_5G:
                                analysisSettings = source.getMobile5gSettings();
                                break;
                            case UNKNOWN:
                                break;
                            default:
                                SdkAssertions.noWhenBranchMatched();
                                return null;
                        }

                        if (analysisSettings != null) {
                            "Web ANALYSIS Start over ".concat(webUrl);
                            WebAnalysisReceiverHolder webholder =
                                    (WebAnalysisReceiverHolder) state.receiverHolder.getValue();
                            // The mode-1 instance shares this instance's state, source and
                            // settings, so the event branch later works with the same inputs that
                            // started the run.
                            WebAnalysisStarter starter = new WebAnalysisStarter(state, source, settings, 1);
                            webholder.registered = true;
                            webholder.callback = starter;
                            Context context = webholder.context;
                            WebKpiReceiver receiver = webholder.receiver;
                            IntentFilter filter = new IntentFilter();
                            // The action is built from the application's package name, and the
                            // receiver is registered as not exported, so it only matches this
                            // app's own broadcasts with that action.
                            filter.addAction(context.getApplicationInfo().packageName
                                    + ".zalrobex.weplansdk.webKpiReceiver");
                            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

                            int jobServiceField = WebAnalysisJobService.JOB_ID;

                            try {
                                Object systemservice = context.getSystemService("jobscheduler");
                                systemservice.getClass();
                                JobScheduler scheduler = (JobScheduler) systemservice;
                                int jobId = 3011;

                                // Cancelling the fixed job ID first drops any pending run with
                                // that ID before the new job is scheduled.
                                scheduler.cancel(jobId);

                                ComponentName component = new ComponentName(context, WebAnalysisJobService.class);
                                // The job is not kept across reboots and does not wait for
                                // charging.
                                JobInfo.Builder info = new JobInfo.Builder(jobId, component)
                                        .setPersisted(false).setRequiresCharging(false);
                                PersistableBundle webanalysis = new PersistableBundle();
                                ((BaseBundle) webanalysis).putString("WebUrl", webUrl);

                                String serialized = analysisSettings.toJsonString();
                                ((BaseBundle) webanalysis).putString("WebAnalysisSettings", serialized);

                                // Any exception in this block, from the service cast or from
                                // scheduling, is swallowed, and the receiver registered above
                                // stays registered.
                                scheduler.schedule(info.setExtras(webanalysis).build());
                            } catch (Exception ignored) {
                                // Scheduling failures are ignored.
                            }
                        }
                    }
                }
                return unit;
            default:
                {
                    // A null event does nothing and still returns Unit.
                    WebAnalysisEvent event = (WebAnalysisEvent) object;
                    if (event != null) {
                        WebAnalysisData data = new WebAnalysisData(event, source.getSettingsInfo(),
                                source.getAnalysisInfo(), source.getExtraSettings());
                        WebAnalysisConfig config = new WebAnalysisConfig(settings);

                        // While the controller is inactive, the event is dropped rather than
                        // queued.
                        if (state.sdkController.isActive()) {
                            SdkTaskRunner sdktaskrunner = new SdkTaskRunner(10, config, data);
                            BuildersKt.launch(state, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobTask(sdktaskrunner, state));
                        }
                    }
                    return unit;
                }
        }
    }
}
