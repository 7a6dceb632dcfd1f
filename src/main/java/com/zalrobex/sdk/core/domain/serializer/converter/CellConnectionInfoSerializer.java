/*
 * Converts CellConnectionState to and from a JSON object with "registered", "connectionStatus" and
 * "timestamp" keys. deserialize builds the nested CellConnectionInfo, which gives each absent key
 * a default: false, CellConnectionStatus.Unknown, and a date built from 0 milliseconds. serialize
 * writes all three keys back from any state, storing the status as its integer value and the date
 * as milliseconds.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CellConnectionState;
import com.zalrobex.weplansdk.CellConnectionStatus;

import java.lang.reflect.Type;

public final class CellConnectionInfoSerializer implements ItemSerializer<CellConnectionState> {

    public static final Companion Companion = new Companion(null);

    /**
     * Immutable connection state; isConnected is delegated to CellConnectionState.DefaultImpls
     * with this object.
     */
    public static final class CellConnectionInfo implements CellConnectionState {

        private final boolean registered;
        private final CellConnectionStatus connectionStatus;
        private final WeplanDate date;

        public CellConnectionInfo(JsonObject json) {
            JsonElement registeredElement = json.get("registered");
            this.registered = registeredElement == null ? false : registeredElement.getAsBoolean();
            JsonElement statusElement = json.get("connectionStatus");
            CellConnectionStatus status;
            if (statusElement == null) {
                status = null;
            } else {
                // The stored integer is mapped back by CellConnectionStatus.Companion.fromValue;
                // serialize writes getValue(), so the two mappings must stay in step or statuses
                // return as Unknown.
                status = CellConnectionStatus.Companion.fromValue(statusElement.getAsInt());
            }
            this.connectionStatus = status == null ? CellConnectionStatus.Unknown : status;
            JsonElement timestampElement = json.get("timestamp");
            WeplanDate timestamp;
            if (timestampElement == null) {
                timestamp = null;
            } else {
                timestamp = new WeplanDate(Long.valueOf(timestampElement.getAsLong()), null, 2, null);
            }
            // A missing timestamp becomes a date at 0 milliseconds rather than null, so getDate()
            // always returns a value and serialize can call getMillis() on it.
            this.date = timestamp == null ? new WeplanDate(Long.valueOf(0L), null, 2, null) : timestamp;
        }

        @Override
        public boolean isConnected() {
            return CellConnectionState.DefaultImpls.isConnected(this);
        }

        @Override
        public CellConnectionStatus getConnectionStatus() {
            return connectionStatus;
        }

        @Override
        public WeplanDate getDate() {
            return date;
        }

        /**
         * Returns the primitive field boxed, so for objects built here it is never null.
         */
        @Override
        public Boolean isRegistered() {
            return registered;
        }
    }

    @Override
    public CellConnectionState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null input gives null; a non-JsonObject element makes the cast throw ClassCastException.
        if (json == null) return null;

        return new CellConnectionInfo((JsonObject) json);
    }

    @Override
    public JsonElement serialize(CellConnectionState src, Type typeOfSrc, JsonSerializationContext context) {
        // A null source gives null instead of an object with default values.
        if (src == null) return null;

        JsonObject json = new JsonObject();
        json.addProperty("registered", src.isRegistered());
        // The status is stored as its integer code, which CellConnectionInfo reads back through
        // CellConnectionStatus.Companion.fromValue.
        json.addProperty("connectionStatus", src.getConnectionStatus().getValue());
        json.addProperty("timestamp", src.getDate().getMillis());
        return json;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
