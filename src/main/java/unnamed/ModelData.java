package unnamed;

import com.zalrobex.weplansdk.PingExitCode;

import java.util.ArrayList;

/**
 * Written here from its callers (AppHelper.parsePingOutput, which names it PingResult;
 * SharedHelpers.runPing; ModelEntry; TaskFunction 7, which names it PingInfo): what one ping run
 * gave, filled while its output is read. The exit value is unknown until the run's exit code is
 * known; statistics and round trip stay null when the output has no summary lines. The address is
 * empty until the output gives one: the stored result's reader (PingReport) requires one.
 */
public final class ModelData {
    /** Told of each reply as it is read. */
    public final PingListener events;
    public final ArrayList responses = new ArrayList();
    public String host;
    public String ip = "";
    public int count;
    public long intervalMs;
    public PingResult statistics;
    public StatsSummary roundTrip;
    public PingExitCode exitValue = PingExitCode.UnknownExitCode.INSTANCE;
    public String errorMessage;

    public ModelData(PingListener events) {
        this.events = events;
    }
}
