package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AmazonCredentials;
import com.zalrobex.weplansdk.AmazonCredentialsSource;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Serializer for AmazonCredentials as an object with "key", "secret" and "expiresAt" entries;
 * expiresAt is stored as epoch milliseconds.
 */
public final class BasicAmazonCredentialsSerializer implements ItemSerializer<AmazonCredentials> {

    public static final Companion Companion = new Companion(null);

    public static final class Credentials implements AmazonCredentials {

        private final String key;
        private final String secret;
        private final WeplanDate expireDate;

        /**
         * Each of the three entries falls back on its own, so a stored key with no secret pairs
         * the stored key with the fallback secret.
         */
        public Credentials(ry3 json) {
            // Missing values fall back to the default credentials
            zx3 keyElement = json.E("key");
            String keyValue = keyElement == null ? null : keyElement.q();
            this.key = keyValue == null ? AmazonCredentialsSource.Fallback.INSTANCE.getKey() : keyValue;

            zx3 secretElement = json.E("secret");
            String secretValue = secretElement == null ? null : secretElement.q();
            this.secret = secretValue == null ? AmazonCredentialsSource.Fallback.INSTANCE.getSecret() : secretValue;

            zx3 expiresAtElement = json.E("expiresAt");
            WeplanDate date = null;
            if (expiresAtElement != null) {
                // Rebuilds the date from the same millisecond value that serialize writes with
                // getMillis().
                date = new WeplanDate(Long.valueOf(expiresAtElement.o()), null, 2, null);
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
            return AmazonCredentials.DefaultImpls.isAvailable(this);
        }
    }

    @Override
    public AmazonCredentials deserialize(zx3 json, Type typeOfT, wx3 context) {
        // A null input gives null rather than a credentials object.
        if (json == null) return null;

        // The cast throws ClassCastException if the element is not an ry3.
        return new Credentials((ry3) json);
    }

    @Override
    public zx3 serialize(AmazonCredentials src, Type typeOfSrc, az3 context) {
        if (src == null) return null;

        ry3 json = new ry3();
        json.z("key", src.getKey());
        json.z("secret", src.getSecret());
        // The expire date must be non-null here, since getMillis() is called on it directly.
        json.y("expiresAt", src.getExpireDate().getMillis());
        return json;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }

}
