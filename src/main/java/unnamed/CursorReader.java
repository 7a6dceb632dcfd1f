package unnamed;

import android.database.Cursor;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;

import java.util.List;

/**
 * Written here from its caller, StatsRowMapper (the table rebuilds of the SDK database's versions 51,
 * 56, 82 and 83): reads one column of an old measurement row, by index or by name, in the form the
 * event rows keep it (EventSyncableEntity, SyncableEntity): codes as numbers, the snapshots as their
 * JSON, the date as timestamp and timezone. A column that the old table lacks (index -1) or holds
 * null reads as null or as the value's unknown one, as those entities' getters do.
 */
public final class CursorReader {

    private CursorReader() {
    }

    public static String readString(Cursor cursor, int index) {
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static Integer readNumber(Cursor cursor, int index) {
        return index < 0 || cursor.isNull(index) ? null : cursor.getInt(index);
    }

    public static Long readLong(Cursor cursor, int index) {
        return index < 0 || cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public static boolean readBoolean(Cursor cursor, int index) {
        Integer value = readNumber(cursor, index);
        return value != null && value != 0;
    }

    private static Integer readNumber(Cursor cursor, String column) {
        return readNumber(cursor, cursor.getColumnIndex(column));
    }

    private static String readString(Cursor cursor, String column) {
        return readString(cursor, cursor.getColumnIndex(column));
    }

    /** The SDK version name that took the row; null in a row of no name. */
    public static String readVersion(Cursor cursor) {
        return readString(cursor, "sdk_version_name");
    }

    public static WeplanDate readTimestamp(Cursor cursor, String column) {
        return new WeplanDate(cursor.getLong(cursor.getColumnIndex(column)), readString(cursor, "timezone"));
    }

    public static Cell readCellData(Cursor cursor, String column) {
        return Cell.Companion.fromJson(readString(cursor, column));
    }

    public static List<Cell> readList(Cursor cursor, String column) {
        return Cell.Companion.listFromJson(readString(cursor, column));
    }

    public static IpCapabilities readWifi(Cursor cursor, String column) {
        return IpCapabilities.Companion.fromJson(readString(cursor, column));
    }

    public static ConnectionType readConnection(Cursor cursor, String column) {
        Integer code = readNumber(cursor, column);
        return ConnectionType.Companion.get(code != null ? code : -1);
    }

    /** The data connectivity (the rows' "data_connectivity" column). */
    public static DataConnectivity readSettings(Cursor cursor) {
        String json = readString(cursor, "data_connectivity");
        DataConnectivity connectivity = json == null ? null : DataConnectivity.Companion.fromJson(json);
        return connectivity != null ? connectivity : DataConnectivity.Unknown.INSTANCE;
    }

    /** The device snapshot (the rows' "device" column). */
    public static DeviceSnapshot readDeviceState(Cursor cursor) {
        String json = readString(cursor, "device");
        DeviceSnapshot device = json == null ? null : DeviceSnapshot.Companion.fromJson(json);
        return device != null ? device : DeviceSnapshot.Unknown.INSTANCE;
    }

    /** The service state (the rows' "service_state" column). */
    public static ServiceStateSnapshot readHandler(Cursor cursor) {
        String json = readString(cursor, "service_state");
        ServiceStateSnapshot state = json == null ? null : ServiceStateSnapshot.Companion.fromJson(json);
        return state != null ? state : ServiceStateSnapshot.Unknown.INSTANCE;
    }

    public static ScreenState readScreen(Cursor cursor, String column) {
        Integer code = readNumber(cursor, column);
        return ScreenState.Companion.get(code != null ? code : -1);
    }

    public static ActivityType readActivityType(Cursor cursor, String column) {
        Integer code = readNumber(cursor, column);
        ActivityType type = code == null ? null : ActivityType.LOOKUP.fromCode(code);
        return type != null ? type : ActivityType.UNKNOWN;
    }

    /** The call status code of the named column. */
    public static CallStatus readInt(Cursor cursor, String column) {
        Integer code = readNumber(cursor, column);
        return CallStatus.Companion.get(code != null ? code : -1);
    }

    public static SimConnectionStatus readSimConnectionStatus(Cursor cursor, String column) {
        String json = readString(cursor, column);
        SimConnectionStatus status = json == null ? null : SimConnectionStatus.Companion.fromJson(json);
        return status != null ? status : SimConnectionStatus.Unknown.INSTANCE;
    }

    /** The network type of the first column's code; a code of no type reads as the unknown one. */
    public static NetworkCoverageType readContentType(Cursor cursor, String networkColumn, String coverageColumn) {
        Integer code = readNumber(cursor, networkColumn);
        for (NetworkCoverageType type : NetworkCoverageType.values()) {
            if (code != null && type.value == code) {
                return type;
            }
        }
        return NetworkCoverageType.NETWORK_TYPE_UNKNOWN;
    }
}
