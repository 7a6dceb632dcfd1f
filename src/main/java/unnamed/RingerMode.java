package unnamed;

/**
 * Written here from its callers (IndoorDataSyncableSerializer: getRingerMode().getValue();
 * StatsRowMapper: Unknown, value, the lookup over values()): the phone's ringer mode when an indoor
 * reading was taken, sent and stored under its code. No file names another mode nor gives a code;
 * Unknown's -1 is invented here.
 */
public enum RingerMode {
    Unknown(-1);

    public final int value;

    RingerMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
