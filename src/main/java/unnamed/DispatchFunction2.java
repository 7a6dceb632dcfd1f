package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.google.firebase.crashlytics.KeyValueBuilder;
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
                ReceiverHolder holder = (ReceiverHolder) this.arg1;
                Action callback = (Action) this.arg2;
                WeakHolder contextRef = (WeakHolder) p0;
                Context context = holder.context;

                SdkAccount account;
                // The account comes from the provider only when the database file exists and the
                // SDK is enabled. Otherwise NoSdkAccount is used.
                if (context.getDatabasePath("weplan_sdk_data.db").exists()) {
                    if (WeplanSdkInit.INSTANCE.isEnabled(context)) {
                        account = ((SdkAccountRepository) holder.provider.getValue()).getAccount();
                    } else {
                        account = NoSdkAccount.INSTANCE;
                    }
                } else {
                    account = NoSdkAccount.INSTANCE;
                }

                // The result reaches callback through TaskContinuation 9 (this file's Holder4 17), run via runOnUi.
                AutoRevokeHelper.Z(contextRef, new TaskContinuation(9, account, holder, callback));
                return Unit.INSTANCE;
            }
            case 17: {
                ReceiverHolder holder = (ReceiverHolder) this.arg1;
                SdkAccount account = (SdkAccount) this.arg2;
                SdkInitError error = (SdkInitError) p0;
                // The built account keeps no client id (the first commit's getId()): the error goes with the
                // SDK config's client id, the one the host's handler compares.
                Broadcaster.sendError(holder.context, BuildSdkConfigRepositoryKt.getSdkConfig(holder.context).getClientId(), error);
                return Unit.INSTANCE;
            }
            case 19: {
                String url = (String) this.arg1;
                MutableState isLoading = (MutableState) this.arg2;
                Context context = (Context) p0;

                WebView webView = new WebView(context);

                webView.setWebViewClient(new DelegatingWebViewClient(0, isLoading));
                // JavaScript is disabled. Pinch zoom is enabled, but the on-screen zoom buttons
                // are hidden.
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(false);
                // The URL is loaded only after the client and settings are in place, so the first
                // load uses them.
                webView.loadUrl(url);

                return webView;
            }
            case 27: {
                SdkConfig sdkConfig = (SdkConfig) this.arg1;
                Context context = (Context) this.arg2;
                KeyValueBuilder keys = (KeyValueBuilder) p0;

                // Every crash report gets the account, the SDK version and the host app label and
                // package.
                keys.key("weplan_account", sdkConfig.getClientId());
                keys.key("sdk_version_name", "5.0.6");
                keys.key("sdk_version_code", Integer.toString(428));

                String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
                keys.key("host_app_name", appName);

                String packageName = context.getApplicationInfo().packageName;
                keys.key("host_app_package", packageName);

                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("DispatchFunction2 kind " + kind + " waits in src/pending");
        }
    }
}
