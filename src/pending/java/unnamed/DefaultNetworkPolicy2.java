/*
 * Single policy object that answers both MonitoringPolicy and SchedulePolicy with fixed values: a
 * 60-second cadence, both screen states, hours 0 to 23, days 1 to 7, and 2G to 5G coverage. Only
 * the timeout and interval answers vary by connection type, looked up by ordinal through
 * ConnectionTypeSwitchMap. The start-delay and duration answers run the same lookup but return 0
 * for every type. A type whose ordinal maps to no case is passed to Branches.unmatched before a 0
 * result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class DefaultNetworkPolicy2 implements MonitoringPolicy, SchedulePolicy {
    /**
     * The class has no fields, so this one INSTANCE can be shared by every caller.
     */
    public static final DefaultNetworkPolicy2 INSTANCE = new DefaultNetworkPolicy2();

    @Override
    public int getCadenceSeconds() {
        return 60;
    }

    @Override
    public List getStates() {
        return CollectionsKt.listOf(new ScreenState[]{ScreenState.ACTIVE, ScreenState.INACTIVE});
    }

    @Override
    public List getAllowedHours() {
        // Built from IntStepRange(0, 23, 1), stepping through the hour values one at a time.
        return CollectionsKt.toList(new IntStepRange(0, 23, 1));
    }

    @Override
    public List getAllowedDays() {
        // Same construction as the hours, stepping day values 1 through 7.
        return CollectionsKt.toList(new IntStepRange(1, 7, 1));
    }

    @Override
    public boolean isExpedited() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public long getStartDelayMillis(ConnectionType connectionType) {
        // Every mapped case breaks to the shared 0 result; only the unmatched path does anything
        // extra.
        switch(ConnectionTypeSwitchMap.$SwitchMap$unnamed$ConnectionType[connectionType.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            default:
                Branches.unmatched();
                break;
        }
        return 0L;
    }

    @Override
    public long getLimitMillis() {
        return 0L;
    }

    @Override
    public long getDelta() {
        return 0L;
    }

    @Override
    public boolean writeTo(PolicyWriter writer) {
        // Writes nothing except finishing the writer, and always reports success.
        writer.finish();
        return true;
    }

    @Override
    public float getWeight() {
        return 0.0F;
    }

    @Override
    public long getOffsetMillis() {
        return 0L;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public long getBudget() {
        return 0L;
    }

    @Override
    public int getTimeoutSeconds(ConnectionType connectionType) {
        // Case 1 gets 30 seconds and cases 2 to 6 get 60; for example, an ordinal mapped to 4
        // yields 60.
        switch(ConnectionTypeSwitchMap.$SwitchMap$unnamed$ConnectionType[connectionType.ordinal()]) {
            case 1:
                return 30;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return 60;
            default:
                Branches.unmatched();
                return 0;
        }
    }

    @Override
    public int getIntervalSeconds(ConnectionType connectionType) {
        // Cases 1 to 5 poll every 10 seconds; only case 6 uses 60.
        switch(ConnectionTypeSwitchMap.$SwitchMap$unnamed$ConnectionType[connectionType.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return 10;
            case 6:
                return 60;
            default:
                Branches.unmatched();
                return 0;
        }
    }

    @Override
    public boolean isMetered() {
        return false;
    }

    @Override
    public List getCoverageTypes() {
        return CollectionsKt.listOf(new CoverageType[]{CoverageType.COVERAGE_2G, CoverageType.COVERAGE_3G, CoverageType.COVERAGE_4G, CoverageType.COVERAGE_5G});
    }

    @Override
    public long getDurationMillis(ConnectionType connectionType) {
        switch(ConnectionTypeSwitchMap.$SwitchMap$unnamed$ConnectionType[connectionType.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            default:
                Branches.unmatched();
                break;
        }
        return 0L;
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public List getTransports() {
        return CollectionsKt.listOf(new WifiState[]{WifiState.MOBILE, WifiState.UNKNOWN});
    }

    @Override
    public int getWindowSeconds() {
        return 30;
    }

    @Override
    public int getMinSeconds() {
        return 10;
    }

    @Override
    public int getMaxSeconds() {
        return 60;
    }
}
