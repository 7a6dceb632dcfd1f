package unnamed;

/**
 * Written here (in no file): AnalyticsTracker's switch maps. An event type's case in eventName, by
 * its ordinal (SyncType's values stand in eventName's order); a parameter's case in
 * setSessionParams, by its type code (SessionParam: 2 text, 3 a number; any other kind is kept as
 * its text).
 */
public final class AnalyticsSwitchMaps {
    public static final int[] $SwitchMap$unnamed$EventType = CommonHelpers.rangeOf(SyncType.values().length);
    public static final int[] paramTypes = {3, 1, 2};

    private AnalyticsSwitchMaps() {
    }
}
