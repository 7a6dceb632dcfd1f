package unnamed;

/**
 * Written here from its caller (TaskFunction 7): the ping tester of a runner, busy while one of its
 * pings runs, and the receiver of SharedHelpers.runPing (named PingSession there, the class whose
 * ping output reader is AppHelper.parsePingOutput: AppHelper's companion).
 */
public final class PingTester {
    public boolean busy;
    public final AppHelper.Companion engine = AppHelper.Companion;
}
