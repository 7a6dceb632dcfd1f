/*
 * Client that requests the app set ID through Google Play services. The static block builds one
 * shared API descriptor, and every instance reuses it. getAppSetId first checks availability
 * against 212800000 and returns a failed result with status 17 when the check is nonzero.
 * Otherwise it builds a call that requires one feature and runs it through the base client's
 * execute.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class AppSetIdClient extends ApiClientBase implements ClientMarker {
    public static final ApiDescriptor API;

    static {
        Cacheable keyFormatter = new Cacheable(5);
        AppHelpers appHelpers = new AppHelpers(6);
        API = new ApiDescriptor("AppSet.API", appHelpers, keyFormatter);
    }

    public final ClientOptions options;
    public final Context context;

    public AppSetIdClient(Context context, ClientOptions availability) {
        super(context, API, DefaultOptions.NONE, ClientSettings.DEFAULT);
        this.context = context;
        this.options = availability;
    }

    @Override
    public final AsyncResult getAppSetId() {
        Context context = this.context;
        // Any nonzero answer counts as unavailable, so no call is built or sent.
        if (this.options.isAvailable(context, 212800000) != 0) {
            return AsyncResults.forFailure(new ApiFailure(new Status(17, null, null, null)));
        }
        CallBuilder builder = CallBuilder.create();
        builder.features = new ApiFeature[] {
            FormatUtils.FEATURE
        };
        // The call object gets this client, so it can reach the context and options when it runs.
        AppSetIdCall call = new AppSetIdCall(10, this);
        builder.call = call;
        // The key and the auto-resolve flag are passed as set; execute with 0 runs the built call.
        builder.autoResolve = false;
        builder.methodKey = 27601;
        return execute(0, builder.build());
    }
}
