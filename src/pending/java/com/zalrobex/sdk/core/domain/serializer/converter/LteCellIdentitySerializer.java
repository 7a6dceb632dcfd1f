package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils;
import com.zalrobex.weplansdk.CellSource;
import com.zalrobex.weplansdk.CellType;
import com.zalrobex.weplansdk.LteCellIdentity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import unnamed.az3;
import unnamed.b64;
import unnamed.r54;
import unnamed.ry3;
import unnamed.t01;
import unnamed.wx3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Serializes and deserializes {@link LteCellIdentity} instances.
 */
public final class LteCellIdentitySerializer implements ItemSerializer<LteCellIdentity> {

    public static final Companion COMPANION = new Companion();
    /**
     * A TypeToken keeps the List<? extends Integer> element type, which erasure would drop from
     * List.class.
     */
    private static final Type bandsType = new TypeToken<List<? extends Integer>>() {}.getType();
    /**
     * This is built once per class from DefaultBandsProvider.INSTANCE. The Companion reads it
     * through getValue() and casts it to ya3.
     */
    private static final r54 defaultBands = b64.a(DefaultBandsProvider.INSTANCE);


    /**
     * Missing int keys read as Integer.MAX_VALUE, the same marker that putIntIfValid leaves out,
     * so an omitted field comes back as MAX_VALUE. A missing or unmatched source becomes
     * CellSource.Unknown.
     */
    public static final class CellIdentity implements LteCellIdentity {
        private final CellSource preferredCellIdHolder;
        private final int cellId;
        private final int mcc;
        private final int mnc;
        private final int pci;
        private final int tac;
        private final int earfcn;
        private final int bandwidth;
        private final String operatorNameShort;
        private final String operatorNameLong;
        private final List<Integer> bands;

        /**
         * This goes through DefaultImpls, while getCi returns the stored ci as is.
         */
        @Override
        public long getCellId() {
            return LteCellIdentity.DefaultImpls.getCellId(this);
        }

        @Override
        public int getPci() {
            return pci;
        }

        @Override
        public Class getIdentityClass() {
            return LteCellIdentity.DefaultImpls.getIdentityClass(this);
        }

        @Override
        public int getEarfcn() {
            return earfcn;
        }

        @Override
        public List<Integer> getBands() {
            return bands;
        }

        @Override
        public int getMcc() {
            return mcc;
        }

        @Override
        public int getMnc() {
            return mnc;
        }

        @Override
        public CellSource getSource() {
            return preferredCellIdHolder;
        }

        @Override
        public CellType getType() {
            return LteCellIdentity.DefaultImpls.getType(this);
        }

        @Override
        public int getTac() {
            return tac;
        }

        @Override
        public String getOperatorNameLong() {
            return operatorNameLong;
        }

        @Override
        public String getOperatorNameShort() {
            return operatorNameShort;
        }

        @Override
        public int getChannel() {
            return LteCellIdentity.DefaultImpls.getChannel(this);
        }

        @Override
        public String getNetworkKey() {
            return LteCellIdentity.DefaultImpls.getNetworkKey(this);
        }

        @Override
        public boolean isValid() {
            return LteCellIdentity.DefaultImpls.isValid(this);
        }

        @Override
        public String toJsonString() {
            return LteCellIdentity.DefaultImpls.toJsonString(this);
        }

        @Override
        public int getCi() {
            return cellId;
        }

        @Override
        public int getBandwidth() {
            return bandwidth;
        }

        public CellIdentity(ry3 jsonObject) {
            zx3 preferredCellIdHolder = jsonObject.E("source");
            // source is read as an int with e(), and serialize writes getSource().getValue(). Both
            // sides must agree on that number.
            CellSource cellSource = preferredCellIdHolder == null ? null : CellSource.Companion.fromValue(preferredCellIdHolder.e());
            this.preferredCellIdHolder = cellSource == null ? CellSource.Unknown : cellSource;
            zx3 cellId = jsonObject.E("ci");
            this.cellId = cellId == null ? Integer.MAX_VALUE : cellId.e();
            zx3 mcc = jsonObject.E("mcc");
            this.mcc = mcc == null ? Integer.MAX_VALUE : mcc.e();
            zx3 mnc = jsonObject.E("mnc");
            this.mnc = mnc == null ? Integer.MAX_VALUE : mnc.e();
            zx3 pci = jsonObject.E("pci");
            this.pci = pci == null ? Integer.MAX_VALUE : pci.e();
            zx3 tac = jsonObject.E("tac");
            this.tac = tac == null ? Integer.MAX_VALUE : tac.e();
            zx3 earfcn = jsonObject.E("earfcn");
            this.earfcn = earfcn == null ? Integer.MAX_VALUE : earfcn.e();
            zx3 bandwidth = jsonObject.E("bandwidth");
            this.bandwidth = bandwidth == null ? Integer.MAX_VALUE : bandwidth.e();
            zx3 opNameShort = jsonObject.E("operatorNameShort");
            this.operatorNameShort = opNameShort == null ? null : opNameShort.q();
            zx3 opNameLong = jsonObject.E("operatorNameLong");
            this.operatorNameLong = opNameLong == null ? null : opNameLong.q();

            this.bands = jsonObject.I("bands") ?
                    (List<Integer>) COMPANION.getGson().i(jsonObject.F("bands"), bandsType) :
                    t01.l();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        private ya3 getGson() {
            return (ya3) defaultBands.getValue();
        }
    }

    // Integer.MAX_VALUE marks an unavailable value, which is left out of the JSON
    private void putIntIfValid(ry3 jsonObject, String fieldName, int intValue) {
        if (intValue != Integer.MAX_VALUE) {
            jsonObject.y(fieldName, intValue);
        }
    }

    @Override
    public LteCellIdentity deserialize(zx3 json, Type typeOfT, wx3 context) {
        // There is no null check here. json goes straight to the constructor, and a non-ry3 value
        // throws ClassCastException.
        return new CellIdentity((ry3) json);
    }

    @Override
    public zx3 serialize(LteCellIdentity cellIdentity, Type typeOfSrc, az3 context) {
        if (cellIdentity == null) {
            return null;
        }

        ry3 jsonObject = new ry3();

        jsonObject.y("source", cellIdentity.getSource().getValue());
        // Unlike the fields below, mcc and mnc are written even when they hold MAX_VALUE. Either
        // way, reading gives MAX_VALUE back.
        jsonObject.y("mcc", cellIdentity.getMcc());
        jsonObject.y("mnc", cellIdentity.getMnc());
        putIntIfValid(jsonObject, "ci", cellIdentity.getCi());
        putIntIfValid(jsonObject, "pci", cellIdentity.getPci());
        putIntIfValid(jsonObject, "tac", cellIdentity.getTac());

        // These checks use the OS of the device doing the serializing. Below Nougat or Pie the
        // field is omitted and reads back as MAX_VALUE.
        if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
            putIntIfValid(jsonObject, "earfcn", cellIdentity.getEarfcn());
        }

        if (OSVersionUtils.isGreaterOrEqualThanPie()) {
            putIntIfValid(jsonObject, "bandwidth", cellIdentity.getBandwidth());
        }

        Collection<Integer> bands = cellIdentity.getBands();
        // getBands() must not be null. An empty list is omitted and reads back as t01.l().
        if (!bands.isEmpty()) {
            jsonObject.v("bands", COMPANION.getGson().C(bands, bandsType));
        }

        String operatorNameShort = cellIdentity.getOperatorNameShort();
        // Null and empty names are both omitted, so an empty name reads back as null, not "".
        if (operatorNameShort != null && operatorNameShort.length() > 0) {
            jsonObject.z("operatorNameShort", operatorNameShort);
        }

        String operatorNameLong = cellIdentity.getOperatorNameLong();
        if (operatorNameLong != null && operatorNameLong.length() > 0) {
            jsonObject.z("operatorNameLong", operatorNameLong);
        }

        return jsonObject;
    }
}
