package unnamed;

import java.lang.reflect.Type;

/**
 * Writes CellNetworkInfo as one JSON object with a nested preferredNetwork object holding the mode
 * and the 5G to 2G flags.
 */
public final class NetworkInfoSerializer implements JsonSerializer2 {
    @Override
    public final cy2 serialize(Object src, Type type, AppServiceHelper context) {
        CellNetworkInfo info = (CellNetworkInfo) src;
        ly2 jsonObj = new ly2();
        // A null info yields an empty JSON object, not null.
        if (info != null) {
            jsonObj.v("nci", info.getNci());
            jsonObj.v("operator", info.getOperator());
            jsonObj.v("operatorName", info.getOperatorName());
            jsonObj.v("simCountryIso", info.getSimCountryIso());
            jsonObj.v("simOperator", info.getSimOperator());
            jsonObj.v("simOperatorName", info.getSimOperatorName());
            jsonObj.t(info.getMcc(), "mcc");
            jsonObj.t(info.getMnc(), "mnc");
            jsonObj.t(info.getNetworkCoverageAccess(), "networkCoverageAccess");
            jsonObj.t(info.getCellCoverageAccess(), "cellCoverageAccess");
            // Dereferenced without a check, so a non-null info must return a non-null preferred
            // network.
            PreferredNetwork preferredNetwork = info.getPreferredNetwork();
            ly2 preferredNetworkJson = new ly2();
            preferredNetworkJson.t(preferredNetwork.mode, "mode");
            preferredNetworkJson.u("has5G", preferredNetwork.has5G);
            preferredNetworkJson.u("has4G", preferredNetwork.has4G);
            preferredNetworkJson.u("has3G", preferredNetwork.has3G);
            preferredNetworkJson.u("has2G", preferredNetwork.has2G);
            jsonObj.s("preferredNetwork", preferredNetworkJson);
        }
        return jsonObj;
    }
}
