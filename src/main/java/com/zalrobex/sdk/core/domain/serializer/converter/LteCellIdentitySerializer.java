/*
 * Converts an LTE cell identity between JSON and CellIdentity, an immutable LteCellIdentity.
 * Integer fields use Integer.MAX_VALUE to mean unavailable: the constructor fills that value in
 * for absent keys, and serialize leaves most such fields out through putIntIfValid. The band list
 * is converted by a lazily built shared Gson obtained through the Companion. Several getters, such
 * as getCellId and getNetworkKey, are delegated to LteCellIdentity.DefaultImpls with this object.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils;
import com.zalrobex.weplansdk.CellSource;
import unnamed.CellType;
import com.zalrobex.weplansdk.LteCellIdentity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

/**
 * Serializes and deserializes {@link LteCellIdentity} instances.
 */
public final class LteCellIdentitySerializer implements ItemSerializer<LteCellIdentity> {

    public static final Companion COMPANION = new Companion();
    /**
     * Full generic type of the bands list. Gson needs it because it cannot recover the element
     * type from a raw List at runtime.
     */
    private static final Type bandsType = new TypeToken<List<? extends Integer>>() {}.getType();
    /**
     * This is built once per class from DefaultBandsProvider.INSTANCE. The Companion reads it
     * through getValue() and casts it to Gson.
     */
    private static final Lazy defaultBands = LazyKt.lazy(DefaultBandsProvider.INSTANCE);


    /**
     * Fields are set once in the constructor. bands keeps whichever list Gson or
     * CollectionsKt.emptyList() produced.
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
         * Delegates to LteCellIdentity.DefaultImpls with this object. getCi(), not this method,
         * returns the raw "ci" value.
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

        public CellIdentity(JsonObject jsonObject) {
            JsonElement preferredCellIdHolder = jsonObject.get("source");
            // source is read as an int with getAsInt(), and serialize writes getSource().getValue(). Both
            // sides must agree on that number.
            CellSource cellSource = preferredCellIdHolder == null ? null : CellSource.Companion.fromValue(preferredCellIdHolder.getAsInt());
            // An absent source, or a number that CellSource.Companion.fromValue returns null for,
            // falls back to CellSource.Unknown. As a result getSource() never returns null, and
            // serialize can call getValue() on it.
            this.preferredCellIdHolder = cellSource == null ? CellSource.Unknown : cellSource;
            JsonElement cellId = jsonObject.get("ci");
            // Absent keys become Integer.MAX_VALUE, the same marker that putIntIfValid skips, so
            // an unavailable value round-trips. Example: a cell with tac MAX_VALUE is written
            // without a "tac" key and read back as MAX_VALUE.
            this.cellId = cellId == null ? Integer.MAX_VALUE : cellId.getAsInt();
            JsonElement mcc = jsonObject.get("mcc");
            this.mcc = mcc == null ? Integer.MAX_VALUE : mcc.getAsInt();
            JsonElement mnc = jsonObject.get("mnc");
            this.mnc = mnc == null ? Integer.MAX_VALUE : mnc.getAsInt();
            JsonElement pci = jsonObject.get("pci");
            this.pci = pci == null ? Integer.MAX_VALUE : pci.getAsInt();
            JsonElement tac = jsonObject.get("tac");
            this.tac = tac == null ? Integer.MAX_VALUE : tac.getAsInt();
            JsonElement earfcn = jsonObject.get("earfcn");
            this.earfcn = earfcn == null ? Integer.MAX_VALUE : earfcn.getAsInt();
            JsonElement bandwidth = jsonObject.get("bandwidth");
            this.bandwidth = bandwidth == null ? Integer.MAX_VALUE : bandwidth.getAsInt();
            JsonElement opNameShort = jsonObject.get("operatorNameShort");
            // Absent names are null. serialize also drops empty names, so an empty "" name reads
            // back as null.
            this.operatorNameShort = opNameShort == null ? null : opNameShort.getAsString();
            JsonElement opNameLong = jsonObject.get("operatorNameLong");
            this.operatorNameLong = opNameLong == null ? null : opNameLong.getAsString();

            // A present "bands" key must hold an array, which the shared Gson decodes with
            // bandsType. When the key is absent, bands becomes an empty list, which serialize also
            // omits.
            this.bands = jsonObject.has("bands") ?
                    (List<Integer>) COMPANION.getGson().fromJson(jsonObject.getAsJsonArray("bands"), bandsType) :
                    CollectionsKt.emptyList();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * defaultBands is a Kotlin lazy, so the first call runs DefaultBandsProvider and every
         * later call returns that same Gson. The default lazy mode synchronizes that first build
         * across threads.
         */
        private Gson getGson() {
            return (Gson) defaultBands.getValue();
        }
    }

    // Integer.MAX_VALUE marks an unavailable value, which is left out of the JSON
    private void putIntIfValid(JsonObject jsonObject, String fieldName, int intValue) {
        // Example: putIntIfValid(obj, "pci", 12) adds "pci": 12, while a pci of 2147483647 adds
        // nothing.
        if (intValue != Integer.MAX_VALUE) {
            jsonObject.addProperty(fieldName, intValue);
        }
    }

    @Override
    public LteCellIdentity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // There is no null check here. json goes straight to the constructor, and a non-JsonObject value
        // throws ClassCastException.
        return new CellIdentity((JsonObject) json);
    }

    @Override
    public JsonElement serialize(LteCellIdentity cellIdentity, Type typeOfSrc, JsonSerializationContext context) {
        if (cellIdentity == null) {
            return null;
        }

        JsonObject jsonObject = new JsonObject();

        // source, mcc and mnc are always written, even when mcc or mnc hold MAX_VALUE. Reading
        // that number back gives MAX_VALUE again, so the marker still holds.
        jsonObject.addProperty("source", cellIdentity.getSource().getValue());
        jsonObject.addProperty("mcc", cellIdentity.getMcc());
        jsonObject.addProperty("mnc", cellIdentity.getMnc());
        putIntIfValid(jsonObject, "ci", cellIdentity.getCi());
        putIntIfValid(jsonObject, "pci", cellIdentity.getPci());
        putIntIfValid(jsonObject, "tac", cellIdentity.getTac());

        // earfcn is written only on Nougat or later and bandwidth only on Pie or later, judged by
        // the device running serialize. On other devices the key is missing and deserializes as
        // MAX_VALUE.
        if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
            putIntIfValid(jsonObject, "earfcn", cellIdentity.getEarfcn());
        }

        if (OSVersionUtils.isGreaterOrEqualThanPie()) {
            putIntIfValid(jsonObject, "bandwidth", cellIdentity.getBandwidth());
        }

        Collection<Integer> bands = cellIdentity.getBands();
        // getBands() must not be null. An empty list is omitted and reads back as CollectionsKt.emptyList().
        if (!bands.isEmpty()) {
            jsonObject.add("bands", COMPANION.getGson().toJsonTree(bands, bandsType));
        }

        String operatorNameShort = cellIdentity.getOperatorNameShort();
        if (operatorNameShort != null && operatorNameShort.length() > 0) {
            jsonObject.addProperty("operatorNameShort", operatorNameShort);
        }

        String operatorNameLong = cellIdentity.getOperatorNameLong();
        if (operatorNameLong != null && operatorNameLong.length() > 0) {
            jsonObject.addProperty("operatorNameLong", operatorNameLong);
        }

        return jsonObject;
    }
}
