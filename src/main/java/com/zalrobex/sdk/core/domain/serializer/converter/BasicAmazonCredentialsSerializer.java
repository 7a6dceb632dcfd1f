/*
 * Converts AmazonCredentials to and from a JSON object with "key", "secret" and "expiresAt" keys.
 * deserialize wraps the object in the nested Credentials, whose constructor fills any absent key
 * from AmazonCredentialsSource.Fallback. serialize writes all three values back from any
 * AmazonCredentials. The expiry is written from getMillis() and read back with getAsLong, so it
 * travels as a plain long.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AmazonCredentials;
import com.zalrobex.weplansdk.AmazonCredentialsSource;

import java.lang.reflect.Type;

public final class BasicAmazonCredentialsSerializer implements ItemSerializer<AmazonCredentials> {

    /**
     * Holds no members; its single instance is created through the constructor that takes a
     * DefaultConstructorMarker, passed null.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Immutable credentials whose three values are fixed once, in the constructor, from the parsed
     * JSON.
     */
    public static final class Credentials implements AmazonCredentials {

        private final String key;
        private final String secret;
        private final WeplanDate expireDate;

        public Credentials(JsonObject json) {
            // Missing values fall back to the default credentials
            JsonElement keyElement = json.get("key");
            String keyValue = keyElement == null ? null : keyElement.getAsString();
            this.key = keyValue == null ? AmazonCredentialsSource.Fallback.INSTANCE.getKey() : keyValue;

            JsonElement secretElement = json.get("secret");
            String secretValue = secretElement == null ? null : secretElement.getAsString();
            this.secret = secretValue == null ? AmazonCredentialsSource.Fallback.INSTANCE.getSecret() : secretValue;

            JsonElement expiresAtElement = json.get("expiresAt");
            WeplanDate date = null;
            if (expiresAtElement != null) {
                // The long that serialize wrote from getMillis() is handed back to the WeplanDate
                // constructor as a Long.
                date = new WeplanDate(Long.valueOf(expiresAtElement.getAsLong()), null, 2, null);
            }
            this.expireDate = date == null ? AmazonCredentialsSource.Fallback.INSTANCE.getExpireDate() : date;
        }

        @Override
        public String getSecret() {
            return this.secret;
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public WeplanDate getExpireDate() {
            return this.expireDate;
        }

        @Override
        public boolean isAvailable() {
            // Availability is decided by AmazonCredentials.DefaultImpls, applied to this object's
            // own values.
            return AmazonCredentials.DefaultImpls.isAvailable(this);
        }
    }

    @Override
    public AmazonCredentials deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null input gives null rather than credentials built entirely from the fallback.
        if (json == null) return null;

        // The cast throws ClassCastException if the element is not an JsonObject.
        return new Credentials((JsonObject) json);
    }

    @Override
    public JsonElement serialize(AmazonCredentials src, Type typeOfSrc, JsonSerializationContext context) {
        // A null source writes null, so no partial object is produced.
        if (src == null) return null;

        JsonObject json = new JsonObject();
        json.addProperty("key", src.getKey());
        json.addProperty("secret", src.getSecret());
        // getExpireDate() must not be null here; a Credentials built by this class always has one,
        // from the JSON or the fallback.
        json.addProperty("expiresAt", src.getExpireDate().getMillis());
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
