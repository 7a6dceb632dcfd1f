package unnamed;

import com.zalrobex.weplansdk.PingMetrics;

/**
 * Written here from its callers (SharedHelpers.runPing, which names it CallbackSource too;
 * AppHelper.parsePingOutput, which names it PingCallback and posts each reply to it): told of each
 * reply of a ping run as its output is read.
 */
public interface PingListener {
    void post(PingMetrics.PingRecord reply);
}
