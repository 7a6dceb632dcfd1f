/*
 * Static helpers for cell network handling: keep the NetworkFeature values whose codes appear in a
 * FeatureSet, choose the rule list that fits a cell snapshot, and require a direct ByteBuffer.
 * Also holds static provider and context fields.
 */
package unnamed;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class NetworkTypeUtils {
    public static CellDataStore provider = null;
    public static Context appContext = null;

    public static ArrayList filterEnums(FeatureSet featureSet) {
        List codes = DoubleMath.toList(featureSet);
        NetworkFeature[] features = (NetworkFeature[]) NetworkFeature.values();
        ArrayList arrayList = new ArrayList();
        for (NetworkFeature feature : features) {
            // Results follow enum declaration order rather than the set's order, and repeated
            // codes never add a feature twice.
            if (codes.contains(feature.code)) {
                arrayList.add(feature);
            }
        }
        return arrayList;
    }

    public static List selectByNetworkType(CellRuleSet rules, CellSnapshot snapshot) {
        snapshot.getClass();
        if (snapshot instanceof CustomCell) {
            // A channel of Integer.MAX_VALUE selects forNoChannelCell; any other channel selects
            // forChannelCell.
            return ((CustomCell) snapshot).channel() != Integer.MAX_VALUE ? rules.forChannelCell() : rules.forNoChannelCell();
        }
        NetworkType type = snapshot.getType();
        switch (type) {
            case NR:
                return rules.forNr();
            case LTE:
                return rules.forLte();
            case GSM:
                return rules.forGsm();
            case CDMA:
                return rules.forCdma();
            // UNKNOWN cells share the WCDMA rules.
            case UNKNOWN:
            case WCDMA:
                return rules.forWcdma();
            default:
                Failures.noWhenBranchMatched();
                return null;
        }
    }

    public static void checkDirect(ByteBuffer byteBuffer) {
        if (!byteBuffer.isDirect()) {
            // Only direct buffers pass; heap-backed buffers throw.
            ErrorLog.throwIllegalArgument("byteBuffer must be a direct ByteBuffer.");
        }
    }
}
