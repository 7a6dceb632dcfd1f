package unnamed;

import com.zalrobex.weplansdk.SpeedTestSetting;

/**
 * Written here from its callers (TaskFunction 19 and 20 hand it to TestJob): what a speed test runs
 * against, the SDK's speed test settings (their test point and servers).
 */
public final class TestEnvironment {
    public final SpeedTestSetting settings;

    public TestEnvironment(SpeedTestSetting settings) {
        this.settings = settings;
    }
}
