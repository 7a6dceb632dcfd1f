package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.google.firebase.crashlytics.KeyValueBuilder;
import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt;
import com.zalrobex.utils.init.domain.config.SdkConfig;
import com.zalrobex.weplansdk.SdkAccount;
import com.zalrobex.weplansdk.SdkInitError;
import com.zalrobex.weplansdk.WeplanSdkInit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cut copy of the first commit's DispatchFunction2 (src/pending/java/unnamed/DispatchFunction2.java,
 * one function with 29 behaviours chosen by kind), holding only the kinds that built callers
 * create: 16 reads the SDK's account for the start job (SwitchableAction 4), 17 tells the host app
 * the init error of that job's client of the host service (TaskContinuation 9's failure handler; its
 * ErrorCodeException is the built SdkInitError, its Holder3 ReceiverHolder), 19 makes the privacy
 * policy's WebView (its screen names it ViewFactoryLambda), 27 sets the SDK's crash-report keys. The whole file replaces this one once all its kinds compile.
 */
public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public DispatchFunction2(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 16: {
                ReceiverHolder screenProvider = (ReceiverHolder) this.arg1;
                Action dimenDecorator = (Action) this.arg2;
                WeakHolder httpResponse = (WeakHolder) p0;
                Context context2 =screenProvider.context;

                SdkAccount screenInfo;
                // The account comes from the provider only when the database file exists and the
                // SDK is enabled. Otherwise NoSdkAccount is used.
                if (context2.getDatabasePath("weplan_sdk_data.db").exists()) {
                    WeplanSdkInit sdkController = WeplanSdkInit.INSTANCE;
                    if (WeplanSdkInit.INSTANCE.isEnabled(context2)) {
                        screenInfo = ((SdkAccountRepository) screenProvider.provider.getValue()).getAccount();
                    } else {
                        screenInfo = NoSdkAccount.INSTANCE;
                    }
                } else {
                    screenInfo = NoSdkAccount.INSTANCE;
                }

                // The result reaches dimenDecorator through TaskContinuation 9 (this file's Holder4 17), run via runOnUi.
                AutoRevokeHelper.Z(httpResponse, new TaskContinuation(9, screenInfo, screenProvider, dimenDecorator));
                return Unit.INSTANCE;
            }
            case 17: {
                ReceiverHolder pk = (ReceiverHolder) this.arg1;
                SdkAccount versionFilter = (SdkAccount) this.arg2;
                SdkInitError Error = (SdkInitError) p0;
                int SdkId = HostReceiver.flags;
                // The built account keeps no client id (the first commit's getId()): the error goes with the
                // SDK config's client id, the one the host's handler compares.
                Broadcaster.sendError(pk.context, BuildSdkConfigRepositoryKt.getSdkConfig(pk.context).getClientId(), Error);
                return Unit.INSTANCE;
            }
            case 19: {
                String url2= (String) this.arg1;
                MutableState isLoading = (MutableState) this.arg2;
                Context it = (Context) p0;

                WebView webView = new WebView(it);

                webView.setWebViewClient(new DelegatingWebViewClient(0, isLoading));
                // JavaScript is disabled. Pinch zoom is enabled, but the on-screen zoom buttons
                // are hidden.
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                // The URL is loaded only after the client and settings are in place, so the first
                // load uses them.
                webView.loadUrl(url2);

                return webView;
            }
            case 27: {
                SdkConfig sdkOptions = (SdkConfig) this.arg1;
                Context SdkId2 = (Context) this.arg2;
                KeyValueBuilder Error4 = (KeyValueBuilder) p0;

                // Every crash report gets the account, the SDK version and the host app label and
                // package.
                Error4.key("weplan_account", sdkOptions.getClientId());
                Error4.key("sdk_version_name", "5.0.6");
                Error4.key("sdk_version_code", Integer.toString(428));

                String result5 = SdkId2.getApplicationInfo().loadLabel(SdkId2.getPackageManager()).toString();
                Error4.key("host_app_name", result5);

                String versionCode = SdkId2.getApplicationInfo().packageName;
                Error4.key("host_app_package", versionCode);

                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("DispatchFunction2 kind " + kind + " waits in src/pending");
        }
    }
}
