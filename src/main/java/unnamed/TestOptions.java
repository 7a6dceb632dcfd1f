package unnamed;

import com.google.gson.JsonObject;

/**
 * Written here from its callers (TaskFunction 19 and 20 hand it to TestJob): how a speed test's streams
 * run, their socket settings and stream profile, and how many HTTP pings time the latency. No settings
 * model holds them: DEFAULT takes the host's defaults and ten pings (a count invented here).
 */
public final class TestOptions {
    public static final TestOptions DEFAULT = new TestOptions(SpeedTestHost.Defaults.INSTANCE,
            new StreamSettings(new JsonObject(), SpeedTestHost.Defaults.INSTANCE, SpeedTestHost.Defaults.INSTANCE), 10);

    public final ClientConfig socketConfig;
    public final StreamSettings profile;
    public final int pingCount;

    public TestOptions(ClientConfig socketConfig, StreamSettings profile, int pingCount) {
        this.socketConfig = socketConfig;
        this.profile = profile;
        this.pingCount = pingCount;
    }
}
