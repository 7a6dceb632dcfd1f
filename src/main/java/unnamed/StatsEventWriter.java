/*
 * Emits three statsd atoms, with ids 704, 703 and 762, through StatsEvent builders. Each method
 * sets the atom id, writes every field in a fixed positional order that mixes caller values with
 * constants, and attaches one boolean annotation. It then hands the built event to StatsLog.write.
 * The methods share no state and can be called in any order; each call builds and writes exactly
 * one event.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

/**
 * Declared abstract and holding only static methods, so callers use it without an instance.
 */
public abstract class StatsEventWriter {
    /**
     * Field order, not parameter names, defines the atom. Values are read back by position, so
     * inserting, dropping or reordering a write shifts every later field. Parameter order also
     * differs from write order here: recvFailure is written after the two -1 longs that follow
     * recvSuccess, not directly after it.
     */
    public static void logAtom704(
            long lastChangedTimeMillis, int proto, int process, int type, int mode, int mpm, long bytes,
            int role, int result, int sendSuccess, int sendFailure, int recvSuccess, int recvFailure,
            int avgActiveMbpm, int wifiLow, int wifiMedium, int wifiHigh, int wcdmaLow, int wcdmaMedium,
            int wcdmaHigh, String carrierName, int iccid) {
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(704);
        builder.writeLong(lastChangedTimeMillis);
        builder.writeInt(proto);
        builder.writeInt(process);
        builder.writeInt(type);
        builder.writeInt(mode);
        builder.writeInt(mpm);
        builder.writeLong(bytes);
        builder.writeInt(role);
        builder.writeInt(result);
        // These two false booleans, and the -1 longs and zero ints further down, are fixed values
        // the caller cannot set. They still occupy positions, and removing any of them would shift
        // every later field.
        builder.writeBoolean(false);
        builder.writeBoolean(false);
        builder.writeInt(sendSuccess);
        builder.writeInt(sendFailure);
        builder.writeInt(recvSuccess);
        builder.writeLong(-1);
        builder.writeLong(-1);
        builder.writeInt(recvFailure);
        builder.writeInt(avgActiveMbpm);
        builder.writeInt(wifiLow);
        builder.writeInt(wifiMedium);
        builder.writeInt(wifiHigh);
        // StatsEvent applies an annotation added after a field write to that most recent field, so
        // this one belongs to wifiHigh. Moving it changes which field it marks.
        builder.addBooleanAnnotation((byte) 1, true);
        builder.writeInt(0);
        builder.writeInt(0);
        builder.writeInt(wcdmaLow);
        builder.writeInt(wcdmaMedium);
        builder.writeInt(wcdmaHigh);
        builder.writeString(carrierName);
        builder.writeInt(iccid);
        builder.writeLong(-1);
        builder.writeLong(-1);
        builder.writeLong(-1);
        builder.writeLong(-1);
        // usePooledBuffer lets build draw its buffer from a pool. The event is passed straight to
        // StatsLog.write and no reference to it outlives the call.
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    /**
     * Follows the same pattern as logAtom704 with different fields. After the common prefix come
     * five booleans and one count, a fixed zero int before operatorName, then four groups of five
     * ints written index 0 through 4, and finally the three decrs values.
     */
    public static void logAtom703(
            long lastChangedTimeMillis, int proto, int process, int type, int mode, int mpm, boolean adminDataEnabled,
            boolean dataEnabled, int anyCarrierCount, boolean allCarriersNonRoaming,
            boolean roamingIntlDataEnabled, boolean mcdePrimaryStack, String operatorName, int tetheringSize0,
            int tetheringSize1, int tetheringSize2, int tetheringSize3, int tetheringSize4, int mountedSize0,
            int mountedSize1, int mountedSize2, int mountedSize3, int mountedSize4, int unmountedSize0,
            int unmountedSize1, int unmountedSize2, int unmountedSize3, int unmountedSize4, int partialSize0,
            int partialSize1, int partialSize2, int partialSize3, int partialSize4, int decrsIndex,
            long decrsUptimeMillis, int decrsCount) {
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(703);
        builder.writeLong(lastChangedTimeMillis);
        builder.writeInt(proto);
        builder.writeInt(process);
        builder.writeInt(type);
        builder.writeInt(mode);
        builder.writeInt(mpm);
        builder.writeBoolean(adminDataEnabled);
        builder.writeBoolean(dataEnabled);
        builder.writeInt(anyCarrierCount);
        builder.writeBoolean(allCarriersNonRoaming);
        builder.writeBoolean(roamingIntlDataEnabled);
        builder.writeBoolean(mcdePrimaryStack);
        // A constant zero sits between mcdePrimaryStack and operatorName; every caller value after
        // it depends on this slot staying in place.
        builder.writeInt(0);
        builder.writeString(operatorName);
        builder.writeInt(tetheringSize0);
        builder.writeInt(tetheringSize1);
        builder.writeInt(tetheringSize2);
        builder.writeInt(tetheringSize3);
        builder.writeInt(tetheringSize4);
        builder.writeInt(mountedSize0);
        builder.writeInt(mountedSize1);
        builder.writeInt(mountedSize2);
        builder.writeInt(mountedSize3);
        builder.writeInt(mountedSize4);
        builder.writeInt(unmountedSize0);
        builder.writeInt(unmountedSize1);
        builder.writeInt(unmountedSize2);
        builder.writeInt(unmountedSize3);
        builder.writeInt(unmountedSize4);
        builder.writeInt(partialSize0);
        builder.writeInt(partialSize1);
        builder.writeInt(partialSize2);
        builder.writeInt(partialSize3);
        builder.writeInt(partialSize4);
        builder.writeInt(decrsIndex);
        builder.writeLong(decrsUptimeMillis);
        builder.writeInt(decrsCount);
        // Here the annotation follows decrsCount, the final field, so it marks that field.
        builder.addBooleanAnnotation((byte) 1, true);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    /**
     * The shortest of the three: a timestamp and four ints, then nine ints written as slice,
     * average and maximum triples for receive, send and TCP send, in that order.
     */
    public static void logAtom762(
            long atomTimestampMillis, int proto, int process, int type, int mode, int sliceReceiveTxt,
            int avgReceiveTxt, int maxReceiveTxt, int sliceSendTxt, int avgSendTxt, int maxSendTxt,
            int sliceSendTcpTxt, int avgSendTcpTxt, int maxSendTcpTxt) {
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(762);
        builder.writeLong(atomTimestampMillis);
        builder.writeInt(proto);
        builder.writeInt(process);
        builder.writeInt(type);
        builder.writeInt(mode);
        builder.writeInt(sliceReceiveTxt);
        builder.writeInt(avgReceiveTxt);
        builder.writeInt(maxReceiveTxt);
        builder.writeInt(sliceSendTxt);
        builder.writeInt(avgSendTxt);
        builder.writeInt(maxSendTxt);
        builder.writeInt(sliceSendTcpTxt);
        builder.writeInt(avgSendTcpTxt);
        builder.writeInt(maxSendTcpTxt);
        // The annotation marks maxSendTcpTxt, the last field written.
        builder.addBooleanAnnotation((byte) 1, true);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }
}
