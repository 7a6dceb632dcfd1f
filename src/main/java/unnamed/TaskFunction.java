/*
 * Runs one of several callback bodies picked by kind, reading its inputs from the four captured
 * slots and, for most kinds, from the invoke argument. Kind 7 pings each IP version it is given
 * and queues a PingResultTask through AutoRevokeHelper.runAsync. Kind 19 clears the speed test
 * model's busy flag and queues a kind 20 TaskFunction, which builds the TestJob once it receives
 * its scope. Kind 15 posts a WebAnalysisLaunch to the main looper, and kind 16 passes a
 * WebAnalysisRequest to its consumer. Any other kind throws IllegalStateException, and every
 * throwable leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.Handler;
import android.os.Looper;

import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings;
import com.zalrobex.sdk.core.repository.kpi.web.WebAnalysisJobService;
import com.zalrobex.weplansdk.AnalysisSettings;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cut copy of the first commit's TaskFunction (src/pending/java/unnamed/TaskFunction.java, one
 * callback with many bodies chosen by kind), holding only the ping run's kind 7 (each IP version of
 * the list it is given pinged with the settings; the result handed to the listener in the background)
 * the speed test's kinds 19 (a run's request queued as its job in the background) and 20 (the job made
 * for the background scope), and the web analysis job's kinds: 15 starts the analysis of the job's
 * URL, 16 hands the analysis request with its listener on. The whole file
 * replaces this one once all its kinds compile.
 */
public final class TaskFunction implements Function1<Object, Object> {
    /**
     * Fixed at construction, so one instance always runs the same branch of invoke.
     */
    public final int kind;
    /**
     * Slot contents depend on kind: 7 holds runner, label, settings and listener; 19 holds model,
     * listener, environment and options; 20 holds environment, options, request and forwarder; 15
     * holds service, URL, settings and job parameters; 16 holds consumer, URL, client holder and
     * settings.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (this.kind) {
                case 7: {
                    PingRunner pingRunner = (PingRunner) this.first;
                    String label = (String) this.second;
                    PingSettings settings = (PingSettings) this.third;
                    ResultListener resultListener = (ResultListener) this.fourth;
                    // A non-List argument fails here with ClassCastException, which leaves invoke
                    // through the outer catch.
                    Iterable iterable = (List) argument;
                    for (IpVersion target : (Iterable<IpVersion>) iterable) {
                        // The tester comes from the runner's lazy value, fetched again for every
                        // target.
                        PingTester tester = (PingTester) ((LazyValue) pingRunner.tester).getValue();
                        ModelEntry result;
                        // only one ping test may run at a time
                        if (!tester.busy) {
                            // The flag is set before the run and cleared in finally, so a throwing
                            // runPing does not leave the tester marked busy. A target reached
                            // while the tester is busy gets a null result and no callback.
                            tester.busy = true;
                            try {
                                result = SharedHelpers.runPing(tester.engine, target, label, settings.getPacketSize(), settings.getCount(),
                                        settings.getInterval(), settings.isUseUserToUserLatency(), null, 64);
                            } finally {
                                tester.busy = false;
                            }
                        } else {
                            result = null;
                        }
                        if (result != null) {
                            PingMetrics metric;
                            // With the setting enabled the full result is reported; otherwise a
                            // PingSummary is built from the model's host, ip, interval, count,
                            // exit value, statistics and error message.
                            if (settings.isEnabled()) {
                                metric = result;
                            } else {
                                ModelData info = result.model;
                                String targetName = info.host;
                                String address = info.ip;
                                long timestamp = info.intervalMs;
                                int packetCount = info.count;
                                PingExitCode hostInfo = info.exitValue;
                                RoutedConnection stats = result.getStatistics();
                                String infoLabel = info.errorMessage;
                                metric = new PingSummary(targetName, address, timestamp, packetCount, hostInfo, stats, infoLabel);
                            }
                            // A missing state for the runner's subscription, or a state without a
                            // network type, falls back to NETWORK_TYPE_UNKNOWN.
                            NetworkState networkState = (NetworkState) ((NetworkMonitor) ((LazyValue) pingRunner.networkMonitor).getValue())
                                    .stateFor(pingRunner.subscription);
                            NetworkCoverageType networkType;
                            if (networkState == null || (networkType = networkState.networkType) == null) {
                                networkType = NetworkCoverageType.NETWORK_TYPE_UNKNOWN;
                            }
                            int count = settings.getCount();
                            double interval = settings.getInterval();
                            int size = settings.getPacketSize();
                            boolean strict = settings.isUseUserToUserLatency();
                            PingResultTask task = new PingResultTask(pingRunner, resultListener, target, label, metric, networkType,
                                    count, interval, size, strict);
                            // The task runs in the background and the loop does not wait for it,
                            // so with three targets up to three tasks can be queued before invoke
                            // returns.
                            AutoRevokeHelper.runAsync(pingRunner, new BackgroundCall(task, pingRunner));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    SpeedTestModel model = (SpeedTestModel) this.first;
                    ResultListener resultListener = (ResultListener) this.second;
                    TestEnvironment environment = (TestEnvironment) this.third;
                    TestOptions options = (TestOptions) this.fourth;
                    TestRequest request = (TestRequest) argument;
                    // getClass serves as a null check, so a null request throws
                    // NullPointerException before the busy flag changes.
                    request.getClass();
                    model.busy = false;
                    ResultForwarder forwarder = new ResultForwarder(resultListener);
                    // Argument order matches how kind 20 reads its slots: environment, options,
                    // request, then forwarder.
                    TaskFunction jobFactory = new TaskFunction(environment, options, request, forwarder, 20);
                    AutoRevokeHelper.runAsync(model, new BackgroundCall(jobFactory, model));
                    return Unit.INSTANCE;
                }
                case 20: {
                    WeakHolder taskScope = (WeakHolder) argument;
                    // A null scope throws NullPointerException here, before any TestJob is built.
                    taskScope.getClass();
                    return new TestJob((TestEnvironment) this.first, (TestOptions) this.second, (TestRequest) this.third, taskScope,
                            (ResultForwarder) this.fourth);
                }
                case 15: {
                    WebAnalysisJobService webAnalysisJobService = (WebAnalysisJobService) this.first;
                    String url = (String) this.second;
                    AnalysisSettings analysisConfig = (AnalysisSettings) this.third;
                    JobParameters jobParameters = (JobParameters) this.fourth;
                    int defaultValue = WebAnalysisJobService.JOB_ID;
                    // The finisher captures the service and job parameters and reaches the launch
                    // only through the kind 28 consumer.
                    SdkCollectorLambda finisher = new SdkCollectorLambda(24, webAnalysisJobService, jobParameters);
                    // Any exception while building or posting the launch is swallowed, so the job
                    // then gets no launch and invoke still returns Unit.
                    try {
                        WebClientHolder clientHolder = new WebClientHolder(webAnalysisJobService);
                        IndexedConsumer consumer = new IndexedConsumer(28, finisher);
                        IndexedSupplier supplier = new IndexedSupplier(3);
                        IndexedProvider provider = new IndexedProvider(1);
                        Looper mainLooper = Looper.getMainLooper();
                        // Posting to the main looper means the analysis starts later on the main
                        // thread, after invoke has returned.
                        new Handler(mainLooper).post(new WebAnalysisLaunch(clientHolder, consumer, url, analysisConfig, provider, supplier));
                    } catch (Exception unused) {
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    IndexedConsumer consumer = (IndexedConsumer) this.first;
                    String url = (String) this.second;
                    WebClientHolder clientHolder = (WebClientHolder) this.third;
                    AnalysisSettings analysisConfig = (AnalysisSettings) this.fourth;
                    AnalysisListener analysisListener = (AnalysisListener) argument;
                    // A null listener throws NullPointerException before the consumer sees any
                    // request.
                    analysisListener.getClass();
                    // Only URL, client, settings and the two listeners are filled; the remaining
                    // request fields are passed as null.
                    consumer.invoke(new WebAnalysisRequest(url, clientHolder.getClient(), analysisConfig, null, null, EmptyListener.INSTANCE,
                            analysisListener, null, null));
                    return Unit.INSTANCE;
                }
                default:
                    // Kinds other than 7, 15, 16, 19 and 20 fail at call time, not at
                    // construction.
                    throw new IllegalStateException("TaskFunction kind " + this.kind + " waits in src/pending with the whole class");
            }
        } catch (Throwable thrown) {
            // The throwable keeps its own type instead of being wrapped, including checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The variant argument is ignored; this constructor always makes a kind 7 ping callback.
     */
    public TaskFunction(int variant, PingRunner pingRunner, String label, PingSettings settings, ResultListener resultListener) {
        this.kind = 7;
        this.first = pingRunner;
        this.second = label;
        this.third = settings;
        this.fourth = resultListener;
    }

    /**
     * General constructor: kind comes last and the four slots are stored as given.
     */
    public TaskFunction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Rethrows checked exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
