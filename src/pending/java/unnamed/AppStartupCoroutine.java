/*
 * Runs one of eleven startup tasks as a coroutine body, chosen by the variant given at
 * construction: ads SDK setup (0), IntentActions.refresh (1), parsing the bundled aboutlibraries
 * JSON (2), DefaultModule.ensureStarted (3 and 4), opening the premium status screen (5), toasts
 * (6, 8, 9), checking whether OverlayService runs (7), and a throttled licence check (any other
 * value). create copies the context and variant onto a new continuation. invoke calls create and
 * then invokeSuspend directly on the calling thread. No branch suspends, so each task finishes
 * inside that one invokeSuspend call. Only variants 2 and 7 pass their result back out of invoke.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppStartupCoroutine extends SuspendLambda implements Function2 {
    public final int variant;
    public final Context context;

    /**
     * variant picks the branch in invokeSuspend and must carry over through create; context is
     * read by every branch as the source of resources, services or activity starts.
     */
    public AppStartupCoroutine(Context context, Continuation completion, int variant) {
        this.variant = variant;
        this.context = context;
        super(2, completion);
    }

    /**
     * Rebuilds the coroutine for a new completion with the same context and variant; the scope
     * value is ignored, and any variant outside 0-9 maps to 10, which reaches the same licence
     * branch as the default path.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.variant) {
            case 0:
                return new AppStartupCoroutine(this.context, completion, 0);
            case 1:
                return new AppStartupCoroutine(this.context, completion, 1);
            case 2:
                return new AppStartupCoroutine(this.context, completion, 2);
            case 3:
                return new AppStartupCoroutine(this.context, completion, 3);
            case 4:
                return new AppStartupCoroutine(this.context, completion, 4);
            case 5:
                return new AppStartupCoroutine(this.context, completion, 5);
            case 6:
                return new AppStartupCoroutine(this.context, completion, 6);
            case 7:
                return new AppStartupCoroutine(this.context, completion, 7);
            case 8:
                return new AppStartupCoroutine(this.context, completion, 8);
            case 9:
                return new AppStartupCoroutine(this.context, completion, 9);
            default:
                return new AppStartupCoroutine(this.context, completion, 10);
        }
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) value1;
        switch (variant) {
            case 0:
                ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
            case 3:
                ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
            case 8:
                ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 9:
                ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((AppStartupCoroutine) create(completion, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        int variant = this.variant;
        // i only serves as the index into the libraries array in variant 2.
        int i = 0;
        if (variant == 0) {
            ResultKt.throwOnFailure(result);
            Context context = this.context;
            context.getClass();
            String appId = context.getString(R.string.admob_application_id);
            appId.getClass();
            // Builds the SDK's start data from the app id read from resources, an empty extras
            // Bundle, and a request config with the unspecified content rating, a one-element list
            // and the default mode.
            Bundle bundle = new Bundle();
            AdContentRating maxAdContentRating = AdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
            ArrayList listOf = CollectionsKt.arrayListOf(new String[]{""});
            RequestConfigMode configMode = RequestConfigMode.DEFAULT;
            RequestConfig requestConfig = new RequestConfig(maxAdContentRating, listOf, configMode);
            CompositeHolder initData = new CompositeHolder(appId, requestConfig, bundle);
            Context applicationContext = this.context.getApplicationContext();
            applicationContext.getClass();
            AdapterStatusListener adapterStatusUpdateListener = new AdapterStatusListener();
            AdsComponent.INSTANCE.getClass();
            Context context2 = applicationContext.getApplicationContext();
            // The SDK is started only when the application context resolves to an Application; any
            // other context goes to the reportError path and a null result.
            if (context2 instanceof Application) {
                // compareAndSet lets only the first caller in the process create the single-thread
                // WebView executor and launch the Application-bound task on it; later calls go
                // straight to the component.
                if (ads_mobile_sdk.zz0.d.compareAndSet(false, true)) {
                    int i2 = ads_mobile_sdk.sz.k;
                    DispatchHelper b = DurationUtils.dispatchHelper;
                    ads_mobile_sdk.fr3 threadFactory = new ads_mobile_sdk.fr3("WebView");
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, DurationUtils.toDuration(0L, TimeUnitKind.SECONDS), TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                    ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
                    BuildersKt.launch(Assertions.scopeOf(new DispatcherContext(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ads_mobile_sdk.lm((Application) context2, null, 19));
                }
                ads_mobile_sdk.fa b2 = ads_mobile_sdk.zz0.b;
                ads_mobile_sdk.ad2 ad = new ads_mobile_sdk.ad2(2, applicationContext, (Application) context2);
                Object obj;
                // Creates the SDK component once and caches it.
                synchronized (b2) {
                    obj = b2.a;
                    // Holding b2's lock means two threads arriving together still build one
                    // component, and the second takes the first one's cached value.
                    if (obj == null) {
                        obj = ad.invoke();
                        b2.a = obj;
                    }
                }
                // The cached component is primed in this order: start data into one holder, the
                // request config into the config holder, then the initializer runs with the status
                // listener through AppHelpers.runTask.
                ads_mobile_sdk.vf0 component = (ads_mobile_sdk.vf0) (AdsComponent) obj;
                ((ads_mobile_sdk.ja1) component.d.get()).a = initData;
                ads_mobile_sdk.l43 configHolder = (ads_mobile_sdk.l43) component.J0.get();
                configHolder.a.setValue(configHolder, ads_mobile_sdk.l43.b[0], requestConfig);
                ads_mobile_sdk.cm1 initializer = (ads_mobile_sdk.cm1) component.q3.get();
                initializer.getClass();
                AppHelpers.runTask(new ads_mobile_sdk.nl1(initializer, adapterStatusUpdateListener, null, 1));
                // Entering and leaving LockHolder.lock with an empty body means this returns only
                // once no other thread holds that lock.
                synchronized (LockHolder.lock) {
                }
                value = Unit.INSTANCE;
            } else {
                ErrorLogKt.reportError("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.");
                value = null;
            }
            return value;
        }
        if (variant == 1) {
            ResultKt.throwOnFailure(result);
            IntentActions.refresh(this.context, true);
            return Unit.INSTANCE;
        }
        if (variant == 2) {
            List empty = EmptyList.INSTANCE;
            ResultKt.throwOnFailure(result);
            Context context3 = this.context;
            context3.getClass();
            String jsonString;
            try {
                // Reads the whole raw resource as text through an 8192-char buffer using
                // DefaultCharsets.DEFAULT.
                InputStream inputStream = context3.getResources().openRawResource(R.raw.aboutlibraries);
                inputStream.getClass();
                InputStreamReader reader = new InputStreamReader(inputStream, DefaultCharsets.DEFAULT);
                BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                try {
                    jsonString = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(bufferedReader, th);
                    throw th;
                }
                bufferedReader.close();
            } catch (Throwable th2) {
                Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ");
                String str = "Could not retrieve libraries";
                System.out.println((Object) str);
                jsonString = null;
            }
            String content = jsonString;
            // Null text means nothing could be read, so reportFailure runs and the task yields
            // null instead of LibraryData.
            if (content != null) {
                TaggedHolder2 parsed;
                try {
                    // Any exception while parsing drops to the catch below and yields two empty
                    // lists rather than partial results. This includes a missing "licenses" or
                    // "libraries" key, or a license without a name.
                    JSONObject jObj = new JSONObject(content);
                    List<LicenseInfo> list = empty;
                    JSONObject jsonObject = jObj.getJSONObject("licenses");
                    if (jsonObject != null) {
                        ArrayList arrayList = new ArrayList();
                        Iterator<String> iterator = jsonObject.keys();
                        iterator.getClass();
                        while (iterator.hasNext()) {
                            String id = iterator.next();
                            JSONObject object = jsonObject.getJSONObject(id);
                            object.getClass();
                            id.getClass();
                            // Each license keeps its JSON key as id; name is required, while the
                            // other fields are read with optStringOrNull and become null when
                            // absent.
                            LicenseInfo item = new LicenseInfo(Objects.requireNonNull(object.getString("name")), SharedHelpers2.optStringOrNull("url", object), SharedHelpers2.optStringOrNull("year", object), SharedHelpers2.optStringOrNull("", object), SharedHelpers2.optStringOrNull("content", object), id);
                            arrayList.add(item);
                        }
                        list = arrayList;
                    }
                    // Sizes the map from the list size, taking 10 when the size is unknown, and
                    // never below 16.
                    int capacity = DefaultModule.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Map licensesById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (LicenseInfo license : list) {
                        // A later license with the same key replaces the earlier one in this map,
                        // while both stay in list.
                        licensesById.put(license.key, license);
                    }
                    JSONArray jsonArray = jObj.getJSONArray("libraries");
                    // Each library object is converted by callback, which is built with the
                    // id-to-license map.
                    ErrorCallback callback = new ErrorCallback(9, licensesById);
                    List list2 = empty;
                    if (jsonArray != null) {
                        ArrayList arrayList2 = new ArrayList();
                        int length = jsonArray.length();
                        while (i < length) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            jsonObject2.getClass();
                            arrayList2.add(callback.invoke(jsonObject2));
                            i++;
                        }
                        list2 = arrayList2;
                    }
                    // first holds the libraries and second the licenses, and the code below
                    // unpacks them in that order.
                    parsed = new TaggedHolder2(27, list2, list);
                } catch (Throwable th4) {
                    Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + th4);
                    parsed = new TaggedHolder2(27, empty, empty);
                }
                TaggedHolder2 parsed2 = parsed;
                List librariesUnsorted = (List) parsed2.first;
                List licensesUnsorted = (List) parsed2.second;
                // Libraries are sorted with NodeComparator(12), and licenses are turned into a
                // set.
                value = new LibraryData(CollectionsKt.sortedWith((Iterable) librariesUnsorted, new NodeComparator(12)), CollectionsKt.toSet((Iterable) licensesUnsorted));
            } else {
                ErrorLogKt.reportFailure("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                value = null;
            }
            return value;
        }
        if (variant == 3) {
            ResultKt.throwOnFailure(result);
            DefaultModule.ensureStarted(this.context);
            return Unit.INSTANCE;
        }
        if (variant == 4) {
            ResultKt.throwOnFailure(result);
            DefaultModule.ensureStarted(this.context);
            return Unit.INSTANCE;
        }
        if (variant == 5) {
            ResultKt.throwOnFailure(result);
            int stability = PremiumStatusActivityCompose.stability;
            Context context4 = this.context;
            context4.getClass();
            // Opens the premium status screen, tagged with extra_entry
            // "detect_traffic_app_toggle".
            Intent startIntent = new Intent(context4, PremiumStatusActivityCompose.class);
            startIntent.putExtra("extra_entry", "detect_traffic_app_toggle");
            context4.startActivity(startIntent);
            return Unit.INSTANCE;
        }
        if (variant == 6) {
            ResultKt.throwOnFailure(result);
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, R.string.permission_management_toast_message_setting_screen_not_found, 0).show();
            return Unit.INSTANCE;
        }
        if (variant == 7) {
            ResultKt.throwOnFailure(result);
            Context context5 = this.context;
            context5.getClass();
            Object systemService = context5.getSystemService("activity");
            systemService.getClass();
            ActivityManager am = (ActivityManager) systemService;
            // Scans every running service the ActivityManager reports and stops at the first whose
            // class name equals OverlayService's.
            List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
            services.getClass();
            Iterator iterator2 = services.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    value = null;
                    break;
                }
                Object element = iterator2.next();
                ActivityManager.RunningServiceInfo it = (ActivityManager.RunningServiceInfo) element;
                if (Intrinsics.areEqual(it.service.getClassName(), OverlayService.class.getName())) {
                    value = element;
                    break;
                }
            }
            // Returns Boolean true when a match was found and false otherwise, so an empty service
            // list yields false.
            return value != null;
        }
        if (variant == 8) {
            ResultKt.throwOnFailure(result);
            Context ctx2 = this.context;
            // Variants 8 and 9 differ only in the string shown: analytics enabled here, disabled
            // in the next branch.
            Toast.makeText(ctx2, ctx2.getString(R.string.toast_weplan_analytics_enabled), 0).show();
            return Unit.INSTANCE;
        }
        if (variant == 9) {
            ResultKt.throwOnFailure(result);
            Context ctx22 = this.context;
            Toast.makeText(ctx22, ctx22.getString(R.string.toast_weplan_analytics_disabled), 0).show();
            return Unit.INSTANCE;
        }
        // Any variant not matched above, including 10, falls through to the licence check.
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(result);
        // Opens the license check at most once a minute.
        long lastTimeMillis2 = System.currentTimeMillis() - SharedHelpers2.lastTimestamp;
        if (lastTimeMillis2 >= 60000) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.synodor.app.internetspeedmonitor.prokey", "com.synodor.app.internetspeedmonitor.prokey.LicenseCheckActivity"));
            try {
                this.context.startActivity(intent);
                // The timestamp is recorded only after startActivity succeeds. If the component
                // can't be started, the exception is swallowed and the next call tries again at
                // once. Example: a success 45,000 ms ago skips the start, and 60,000 ms or more
                // allows it again.
                SharedHelpers2.lastTimestamp = System.currentTimeMillis();
            } catch (Exception e) {
            }
        }
        return unit;
    }
}
