/*
 * Reads a network test policy from a JSON object once, in the constructor, and fills each setting
 * with a default when its key is absent. It then serves the policy through the StreamInfo getters.
 * Ban times, entry ban times and daily and monthly byte limits are stored per network kind, and
 * the target-based getters map a SwitchTarget through SwitchTargetMapping to the Wi-Fi, mobile or
 * default value. The two boolean flags are not parsed here; they come from LazyValue2 wrappers
 * around TimingAccessor.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class NetworkPolicyConfig implements StreamInfo {
    public final LazyValue2 primaryLazy;
    public final LazyValue2 secondaryLazy;
    public final boolean autoTest;
    public final boolean applyEntry;
    public final int banTimeMobile;
    public final int banTimeWifi;
    public final int banTimeDefault;
    public final int banTimeEntryMobile;
    public final int banTimeEntryWifi;
    public final float batteryMin;
    public final List connectionList;
    public final List coverageList;
    public final List screenStateList;
    public final long dailyMobileBytesLimit;
    public final long monthlyMobileBytesLimit;
    public final long dailyWifiBytesLimit;
    public final long monthlyWifiBytesLimit;
    public final List dayOfWeekList;
    public final List hourOfDayList;

    public NetworkPolicyConfig(final JsonObject json) {
        // Both flags are held in LazyValue2 wrappers over the same JSON with selector 3 or 4;
        // getPrimaryFlag and getSecondaryFlag read them through getValue.
        this.primaryLazy = new LazyValue2(new TimingAccessor(json, 3));
        this.secondaryLazy = new LazyValue2(new TimingAccessor(json, 4));

        JsonElement value = json.get("autoTest");
        // JsonObject.get returns null only for an absent key, so only absence selects the default;
        // an explicit JSON null arrives as JsonNull and goes on to getAsBoolean.
        this.autoTest = value != null ? value.getAsBoolean() : false;

        value = json.get("applyEntry");
        this.applyEntry = value != null ? value.getAsBoolean() : false;

        value = json.get("banTimeMobile");
        // Ban time defaults are 60 for mobile and default, 30 for Wi-Fi, and 10 for both entry
        // values.
        this.banTimeMobile = value != null ? value.getAsInt() : 60;

        value = json.get("banTimeWifi");
        this.banTimeWifi = value != null ? value.getAsInt() : 30;

        value = json.get("banTimeDefault");
        this.banTimeDefault = value != null ? value.getAsInt() : 60;

        value = json.get("banTimeEntryMobile");
        this.banTimeEntryMobile = value != null ? value.getAsInt() : 10;

        value = json.get("banTimeEntryWifi");
        this.banTimeEntryWifi = value != null ? value.getAsInt() : 10;

        value = json.get("batteryMin");
        this.batteryMin = value != null ? value.getAsFloat() : 0.0f;

        value = json.get("connectionList");
        final Connection defaultConnection = Connection.UNKNOWN;
        if (value != null) {
            final JsonArray array = value.getAsJsonArray();
            // The array goes through the shared Gson instance with ListParser.listType and is read
            // back as numbers.
            final Iterable typeList = (Iterable) ListParser.gson.fromJson(array, ListParser.listType);
            // Presized to the parsed collection's size, or to 10 if it is not a Collection.
            final List tempConnectionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeList, 10));
            for (final Number number : (Iterable<Number>) typeList) {
                // intValue truncates, so 2.9 is looked up as id 2.
                final int id = number.intValue();
                Connection connection = null;
                // Linear search over the Connection values for a matching id; the first match
                // wins.
                for (Connection candidate : Connection.values()) {
                    if (candidate.id == id) {
                        connection = candidate;
                        break;
                    }
                }
                // Ids with no match become Connection.UNKNOWN. If no constant has id 99, [1, 99]
                // gives the constant with id 1 followed by UNKNOWN, and the list keeps input order
                // and duplicates.
                tempConnectionList.add(connection != null ? connection : defaultConnection);
            }
            this.connectionList = tempConnectionList;
        } else {
            // Without the key, the list is MOBILE followed by UNKNOWN.
            this.connectionList = CollectionsKt.listOf(new Connection[]{Connection.MOBILE, defaultConnection});
        }

        value = json.get("coverageList");
        if (value != null) {
            final JsonArray array = value.getAsJsonArray();
            final Iterable typeList = (Iterable) ListParser.gson.fromJson(array, ListParser.listType);
            final List tempCoverageList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeList, 10));
            for (final Number number : (Iterable<Number>) typeList) {
                final int categoryId = number.intValue();
                // Each id is mapped by CoverageMapper.fromId; this loop adds no UNKNOWN fallback
                // of its own.
                tempCoverageList.add(CoverageMapper.fromId(categoryId));
            }
            this.coverageList = tempCoverageList;
        } else {
            // The default coverage list is 2G, 3G, 4G and 5G.
            this.coverageList = CollectionsKt.listOf(new NetworkCoverage[]{NetworkCoverage.COVERAGE_2G, NetworkCoverage.COVERAGE_3G, NetworkCoverage.COVERAGE_4G, NetworkCoverage.COVERAGE_5G});
        }

        value = json.get("screenStateList");
        if (value != null) {
            final JsonArray array = value.getAsJsonArray();
            final Iterable typeList = (Iterable) ListParser.gson.fromJson(array, ListParser.listType);
            final List tempCursorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeList, 10));
            for (final Number number : (Iterable<Number>) typeList) {
                final int id = number.intValue();
                Cursor2 cursor = null;
                for (Cursor2 candidate : Cursor2.values()) {
                    if (candidate.id == id) {
                        cursor = candidate;
                        break;
                    }
                }
                // Unmatched ids become Cursor2.UNKNOWN, mirroring the connection lookup.
                tempCursorList.add(cursor != null ? cursor : Cursor2.UNKNOWN);
            }
            this.screenStateList = tempCursorList;
        } else {
            // Without the key, the list holds ACTIVE and INACTIVE.
            this.screenStateList = CollectionsKt.listOf(new Cursor2[]{Cursor2.ACTIVE, Cursor2.INACTIVE});
        }

        value = json.get("dailyMobileBytesLimit");
        // All four byte limits default to 0L when absent.
        this.dailyMobileBytesLimit = value != null ? value.getAsLong() : 0L;

        value = json.get("monthlyMobileBytesLimit");
        this.monthlyMobileBytesLimit = value != null ? value.getAsLong() : 0L;

        value = json.get("dailyWifiBytesLimit");
        this.dailyWifiBytesLimit = value != null ? value.getAsLong() : 0L;

        value = json.get("monthlyWifiBytesLimit");
        this.monthlyWifiBytesLimit = value != null ? value.getAsLong() : 0L;

        value = json.get("dayOfWeekList");
        List list = null;
        if (value != null) {
            final JsonArray array = value.getAsJsonArray();
            // Day values are kept exactly as Gson returns them, with no id lookup or range check.
            list = (List) ListParser.gson.fromJson(array, ListParser.listType);
        }
        // A missing key, or a parse that yields null, falls back to the list built from
        // IntStepRange(1, 7, 1).
        if (list == null) list = CollectionsKt.toList(new IntStepRange(1, 7, 1));
        this.dayOfWeekList = list;

        value = json.get("hourOfDayList");
        if (value != null) {
            final JsonArray array = value.getAsJsonArray();
            list = (List) ListParser.gson.fromJson(array, ListParser.listType);
        } else {
            // Resets list so the day list from above cannot leak into the hour list when
            // hourOfDayList is absent.
            list = null;
        }
        // The hour fallback is the list built from IntStepRange(0, 23, 1).
        if (list == null) list = CollectionsKt.toList(new IntStepRange(0, 23, 1));
        this.hourOfDayList = list;
    }

    @Override
    public int getBanTimeEntry(final SwitchTarget target) {
        // The switch map turns the target's ordinal into a case: 1 is Wi-Fi, 2 to 5 are mobile and
        // 6 is the default. Any other case calls throwNoBranchMatched.
        switch (SwitchTargetMapping.$SwitchMap$unnamed$SwitchTarget[target.ordinal()]) {
            case 1:
                return getBanTimeEntryWifi();
            case 2:
            case 3:
            case 4:
            case 5:
                return getBanTimeEntryMobile();
            case 6:
                // Case 6 returns banTimeDefault, since there is no separate default entry value.
                return getBanTimeDefault();
            default:
                ThrowUtilsKt.throwNoBranchMatched();
                return 0;
        }
    }

    @Override
    public long getMonthlyBytesLimit(final SwitchTarget target) {
        switch (SwitchTargetMapping.$SwitchMap$unnamed$SwitchTarget[target.ordinal()]) {
            case 1:
                return getMonthlyWifiBytesLimit();
            case 2:
            case 3:
            case 4:
            case 5:
                return getMonthlyMobileBytesLimit();
            // Case 6 has no monthly limit, so it breaks out and returns 0L.
            case 6:
                break;
            default:
                ThrowUtilsKt.throwNoBranchMatched();
                break;
        }
        return 0L;
    }

    @Override
    public boolean isAllowed(final StateHolder target) {
        // Hands the decision to AsyncRunner.isAllowed, passing this config and the target.
        return AsyncRunner.isAllowed(this, target);
    }

    @Override
    public int getBanTime(final SwitchTarget target) {
        // Uses the same target mapping as getBanTimeEntry but returns the non-entry ban times.
        switch (SwitchTargetMapping.$SwitchMap$unnamed$SwitchTarget[target.ordinal()]) {
            case 1:
                return getBanTimeWifi();
            case 2:
            case 3:
            case 4:
            case 5:
                return getBanTimeMobile();
            case 6:
                return getBanTimeDefault();
            default:
                ThrowUtilsKt.throwNoBranchMatched();
                return 0;
        }
    }

    @Override
    public long getDailyBytesLimit(final SwitchTarget target) {
        // Case 6 yields 0L here too, as it does for the monthly limit.
        switch (SwitchTargetMapping.$SwitchMap$unnamed$SwitchTarget[target.ordinal()]) {
            case 1:
                return getDailyWifiBytesLimit();
            case 2:
            case 3:
            case 4:
            case 5:
                return getDailyMobileBytesLimit();
            case 6:
                break;
            default:
                ThrowUtilsKt.throwNoBranchMatched();
                break;
        }
        return 0L;
    }

    @Override
    public boolean isAutoTest() {
        return this.autoTest;
    }

    @Override
    public boolean isApplyEntry() {
        return this.applyEntry;
    }

    @Override
    public List getScreenStateList() {
        return this.screenStateList;
    }

    @Override
    public int getBanTimeWifi() {
        return this.banTimeWifi;
    }

    @Override
    public float getBatteryMin() {
        return this.batteryMin;
    }

    @Override
    public int getBanTimeEntryWifi() {
        return this.banTimeEntryWifi;
    }

    @Override
    public int getBanTimeMobile() {
        return this.banTimeMobile;
    }

    @Override
    public List getCoverageList() {
        return this.coverageList;
    }

    @Override
    public int getBanTimeEntryMobile() {
        return this.banTimeEntryMobile;
    }

    @Override
    public long getDailyWifiBytesLimit() {
        return this.dailyWifiBytesLimit;
    }

    @Override
    public long getMonthlyWifiBytesLimit() {
        return this.monthlyWifiBytesLimit;
    }

    @Override
    public List getDayOfWeekList() {
        return this.dayOfWeekList;
    }

    @Override
    public long getDailyMobileBytesLimit() {
        return this.dailyMobileBytesLimit;
    }

    @Override
    public List getConnectionList() {
        return this.connectionList;
    }

    @Override
    public int getBanTimeDefault() {
        return this.banTimeDefault;
    }

    @Override
    public boolean getSecondaryFlag() {
        // Casts the LazyValue2 value to Boolean and unboxes it into the return value.
        return (Boolean) this.secondaryLazy.getValue();
    }

    @Override
    public long getMonthlyMobileBytesLimit() {
        return this.monthlyMobileBytesLimit;
    }

    @Override
    public boolean getPrimaryFlag() {
        return (Boolean) this.primaryLazy.getValue();
    }

    @Override
    public List getHourOfDayList() {
        return this.hourOfDayList;
    }
}
