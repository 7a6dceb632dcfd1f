/*
 * Immutable error result that holds a code, a message and optional response details. Equality
 * covers all three: the code is compared by reference and the other two with null-aware equality.
 * hashCode mixes the same three fields. toString renders the object as JSON, using the JsonName
 * annotations as the output keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;

public final class ErrorResponse extends BaseResponse {
    @JsonName("Code")
    private final AdErrorCode code;
    @JsonName("Message")
    private final String message;
    @JsonName("Response Info")
    private final ResponseDetails responseInfo;

    public ErrorResponse(AdErrorCode code, String message, ResponseDetails responseInfo) {
        super();
        // message.getClass() throws NullPointerException when message is null, so a null message
        // is rejected at construction. code and responseInfo are not checked here.
        message.getClass();
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }

    public final AdErrorCode getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object object) {
        boolean same = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorGmaObject = (ErrorResponse) object;
        // Codes are compared by reference, not with equals.
        if (this.code != errorGmaObject.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, errorGmaObject.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseInfo, errorGmaObject.responseInfo)) {
            return false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // The code hash is multiplied by 31 before the message is combined in. A null code throws
        // here, while a null responseInfo adds 0 to the sum.
        int hash = HashUtils.combine(this.code.hashCode() * 31, this.message);
        ResponseDetails details = this.responseInfo;
        return hash + (details == null ? 0 : details.hashCode());
    }

    @Override
    public final String toString() {
        // A fresh registry is configured on every call, so each toString repeats this setup
        // instead of reusing a serializer.
        TypeAdapterRegistry registry = new TypeAdapterRegistry();
        AndroidBundleTypeAdapterFactory bundleTypeAdapterFactory = new AndroidBundleTypeAdapterFactory();
        registry.factories.add(bundleTypeAdapterFactory);
        // The code is written through AdErrorCodeAdapter rather than by the registry's default
        // handling.
        registry.registerTypeAdapter(AdErrorCode.class, new AdErrorCodeAdapter());
        Strategy naming = Strategy.PRESET;
        // This fails fast if PRESET is null, before it is stored as the naming policy.
        naming.getClass();
        registry.fieldNamingPolicy = naming;
        registry.optionFlag = true;
        return registry.create().toJson(this);
    }
}
