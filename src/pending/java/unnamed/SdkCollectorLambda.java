/*
 * Packs about thirty small callbacks into one UnaryFunction: the integer kind, fixed at
 * construction, picks a body in invoke, which casts the two captured values and the call argument
 * to the types that body expects. The bodies cover UI layout, drawing, effect and style callbacks,
 * a bulk insert of speed segments, filling an attribute store with app, device and account
 * details, cell info mapping, and job and service steps of the SDK. Some kinds chain to others: 8
 * builds a kind-9 drawer, 27 loads items and hands them to kind 28 through AsyncUtils.runOnUi, and
 * 4 passes its start check to a JobFinishLambda the same way. Any kind above 28, or below 0, runs
 * the default branch, which tracks the SdkInit analytics event and then runs the captured
 * completion. Any Throwable from a body leaves invoke through sneakyThrow unchanged, checked
 * exceptions included.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.app.AppOpsManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import com.synodor.app.internetspeedmonitor.compose.activity.SpeedLogActivityCompose;
import com.zalrobex.sdk.core.repository.kpi.web.WebAnalysisJobService;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.sdk.core.service.TardisService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Stateless apart from its three final fields, so one instance can be invoked repeatedly; each
 * call's result depends only on kind, the captured pair and the argument.
 */
public final class SdkCollectorLambda implements UnaryFunction {
    /**
     * Selects the switch branch in invoke; values 0 to 28 have their own case and any other value
     * falls to the default analytics branch.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind, for example the DAO in kind 3 or the job service
     * in kinds 4 and 24; it is cast without a type check, so a mismatched kind and payload fails
     * with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public SdkCollectorLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns UnitValue.INSTANCE for most kinds; kinds 1, 10 and 15 to 18 and 25 return a
     * disposable for the effect scope, 8 returns the draw-behind result, and 20 and 23 build new
     * objects from their inputs.
     */
    @Override
    public final Object invoke(Object argument) {
        try {
            // The locals declared before the switch are shared starting values: several cases rely
            // on index starting at 0, fallback being true and the nullable holders starting as
            // null.
            int kind = this.kind;
            float zero = 0.0F;
            int index = 0;
            PathShape pathShape = null;
            TextStyleSpec pressedStyle = null;
            Integer opMode = null;
            Object nullableResult = null;
            boolean fallback = true;
            UnitValue unit = UnitValue.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                // Places the captured item through the placement context using the layer spec held
                // by the captured node.
                case 0:
                    {
                        PlaceableItem placeable = (PlaceableItem) first;
                        PositionedNode node = (PositionedNode) second;
                        PlacementContext.placeWithLayer((PlacementContext) argument, placeable, node.layerSpec);
                        return unit;
                    }
                case 1:
                    {
                        LifecycleHolder owner = (LifecycleHolder) first;
                        MutableValue state = (MutableValue) second;
                        EffectScope scope = (EffectScope) argument;
                        int classInit = SpeedLogActivityCompose.ZERO_VALUE;
                        scope.getClass();
                        // The observer captures the mutable state, and the returned DisposeLambda
                        // 4 receives both the owner and this observer, so the pair added here
                        // travels to the effect's dispose step.
                        LifecycleObserverLambda observer = new LifecycleObserverLambda(1, state);
                        owner.getLifecycle().addObserver(observer);
                        return new DisposeLambda(4, owner, observer);
                    }
                case 2:
                    {
                        UnaryFunction callback = (UnaryFunction) first;
                        MutableValue state = (MutableValue) second;
                        String text = (String) argument;
                        // The callback sees the new text before the state is updated, so it runs
                        // with the state still holding the previous value.
                        callback.invoke(text);
                        state.setValue(text);
                        return unit;
                    }
                case 3:
                    {
                        SpeedSegmentDao dao = (SpeedSegmentDao) first;
                        ArrayList segments = (ArrayList) second;
                        SqlConnection connection = (SqlConnection) argument;
                        Object database = dao.database;
                        connection.getClass();
                        // One prepared statement serves the whole list; nullif makes an id bound
                        // as 0 reach the table as NULL instead.
                        SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO `speed_segments` (`id`,`startTimeMs`,`endTimeMs`,`networkType`,`ssid`,`avgDownBps`,`avgUpBps`,`maxDownBps`,`maxUpBps`,`count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)");
                        // the statement is closed afterwards, with the failure passed on if one occurred
                        try {
                            int size = segments.size();
                            // Walks the list by index with the shared counter starting at 0; an
                            // empty list prepares and closes the statement without executing it.
                            while (index < size) {
                                Object segment = segments.get(index);
                                index++;
                                // Null entries are skipped, so they neither bind nor step.
                                if (segment != null) {
                                    SegmentBinder.bind(statement, segment);
                                    statement.step();
                                    // Resetting after each step lets the next segment rebind the
                                    // same statement.
                                    statement.reset();
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(statement, e);
                            }
                        }
                        // Reached only when the loop finished without throwing; the failing path
                        // has already closed the statement and rethrown.
                        CloseableKt.closeFinally(statement, null);
                        return unit;
                    }
                case 4:
                    {
                        // Runs with an async context, off the main thread as its kind-4 partner
                        // shows: the start check happens here and only its boolean crosses to the
                        // UI side.
                        StartSdkJobService service = (StartSdkJobService) first;
                        JobParameters parameters = (JobParameters) second;
                        AsyncContext asyncContext = (AsyncContext) argument;
                        JobServiceCompanion companion = StartSdkJobService.Companion;
                        // Calling getClass on the argument is a null check: a null context throws
                        // NullPointerException before any work starts; the same pattern appears
                        // throughout the other cases.
                        asyncContext.getClass();
                        SdkStartChecker checker = SdkStartChecker.INSTANCE;
                        boolean canStart = SdkStartChecker.canStart(service);
                        // JobFinishLambda 4 receives the check result with the service and its
                        // parameters, so the decision about the job is made on the UI thread.
                        AsyncUtils.runOnUi(asyncContext, new JobFinishLambda(canStart, service, parameters, 4));
                        return unit;
                    }
                case 5:
                    {
                        Context context = (Context) first;
                        ScreenInfo screenInfo = (ScreenInfo) second;
                        AttributeStore attributes = (AttributeStore) argument;
                        attributes.getClass();
                        // Attributes are keyed by fixed integers; each key receives a string here,
                        // and a later put with the same key is up to the AttributeStore.
                        attributes.putStringAttribute(27, String.valueOf(context.getApplicationInfo().targetSdkVersion));
                        attributes.putStringAttribute(26, String.valueOf(Build.VERSION.SDK_INT));
                        attributes.putStringAttribute(28, "5.0.6");
                        attributes.putStringAttribute(29, "428");
                        String packageName = context.getApplicationContext().getPackageName();
                        packageName.getClass();
                        attributes.putStringAttribute(30, packageName);
                        attributes.putStringAttribute(32, screenInfo.getDescription());
                        attributes.putStringAttribute(33, "Normal");
                        attributes.putStringAttribute(35, "partnersDefault");
                        BrandDefaults defaults = BrandDefaults.DEFAULT;
                        String unknownLabel = "Unknown";
                        attributes.putStringAttribute(34, "Unknown");
                        String brand = Build.BRAND;
                        brand.getClass();
                        attributes.putStringAttribute(25, brand);
                        // The current opt-in value may be null; it is read early and only turned
                        // into attribute 43 at the end of this case.
                        Boolean optIn = SdkServiceLocator.from(context).getOptInRepository().getCurrent();
                        try {
                            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {}
                        context.getApplicationInfo().packageName.getClass();
                        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                        AppsUtils appsUtils = (AppsUtils) (AppsInfoSource) SdkServiceLocator.from(context).appsInfo.getValue();
                        Context appContext = appsUtils.context;
                        PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 4096);
                        ArrayList permissions = new ArrayList<>();
                        String[] requestedPermissions = packageInfo.requestedPermissions;
                        int length;
                        int position;
                        if (requestedPermissions != null) {
                            length = requestedPermissions.length;
                            position = 0;
                        } else {
                            length = 0;
                            position = 0;
                        }
                        for (; position < length; position++) {
                            String[] currentPermissions = packageInfo.requestedPermissions;
                            String permissionName;
                            if (currentPermissions == null || (permissionName = currentPermissions[position]) == null) {
                                permissionName = "";
                            }
                            int[] requestedPermissionsFlags = packageInfo.requestedPermissionsFlags;
                            Integer flags;
                            if (requestedPermissionsFlags != null) {
                                flags = requestedPermissionsFlags[position];
                            } else {
                                flags = null;
                            }
                            flags.getClass();
                            // flag 2 marks a requested permission as granted
                            boolean granted = (flags.intValue() & 2) != 0;
                            permissions.add(new PermissionEntry(permissionName, granted));
                        }
                        ArrayList withoutUsageStats = new ArrayList<>();
                        int size = permissions.size();
                        int i3 = 0;
                        while (i3 < size) {
                            Object entry = permissions.get(i3);
                            i3++;
                            if (!((PermissionEntry) entry).name.equals("android.permission.PACKAGE_USAGE_STATS")) {
                                withoutUsageStats.add(entry);
                            }
                        }
                        ArrayList allPermissions = new ArrayList<>(withoutUsageStats);
                        ApplicationInfo applicationInfo = appContext.getPackageManager()
                                .getApplicationInfo(appContext.getPackageName(), 0);
                        applicationInfo.getClass();
                        AppOpsManager appOpsManager = (AppOpsManager) appsUtils.appOpsManager.getValue();
                        if (appOpsManager != null) {
                            opMode = appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid,
                                    applicationInfo.packageName);
                            nullableResult = opMode;
                        }
                        boolean usageGranted = nullableResult == null || opMode.intValue() != 0 ? false : fallback;
                        allPermissions.add(new PermissionEntry("android.permission.PACKAGE_USAGE_STATS", usageGranted));
                        ArrayList grantedPermissions = new ArrayList<>();
                        int size1 = allPermissions.size();
                        int i4 = 0;
                        while (i4 < size1) {
                            Object entry = allPermissions.get(i4);
                            i4++;
                            if (((PermissionEntry) entry).granted) {
                                grantedPermissions.add(entry);
                            }
                        }
                        ArrayList relevantPermissions = new ArrayList<>();
                        int size2 = grantedPermissions.size();
                        int i5 = 0;
                        while (i5 < size2) {
                            Object entry = grantedPermissions.get(i5);
                            i5++;
                            PermissionEntry permission = (PermissionEntry) entry;
                            if (!(Boolean) permission.isRelevant.getValue() && !(Boolean) permission.isSensitive.getValue()) {
                                continue;
                            }
                            relevantPermissions.add(entry);
                        }
                        int capacity = CollectionsKt.collectionSizeOrDefault(relevantPermissions, 10);
                        ArrayList labels = new ArrayList<>(capacity);
                        int size3 = relevantPermissions.size();
                        while (index < size3) {
                            Object entry = relevantPermissions.get(index);
                            index++;
                            labels.add((String) ((PermissionEntry) entry).displayName.getValue());
                        }
                        // A null opt-in stores Unknown, otherwise its toString, so attribute 43
                        // reads true, false or Unknown.
                        String optInText = optIn != null ? optIn.toString() : null;
                        attributes.putStringAttribute(43, optInText != null ? optInText : unknownLabel);
                        return unit;
                    }
                case 6:
                    {
                        Context context = (Context) first;
                        TelephonyManager manager = (TelephonyManager) second;
                        AttributeStore attributes = (AttributeStore) argument;
                        attributes.getClass();
                        SdkAccount account = SdkServiceLocator.from(context).getAccountRepository().getCurrent();
                        // The network country is written only when the telephony manager returns
                        // non-null, so attribute 20 can be absent from the store.
                        String networkCountryIso = manager.getNetworkCountryIso();
                        if (networkCountryIso != null) {
                            attributes.putStringAttribute(20, networkCountryIso);
                        }
                        // Maps the permission level to a label: 1 None, 2 Coarse, 3 Fine, 4
                        // Background; any other level reaches throw null, which raises
                        // NullPointerException.
                        int locationLevel = LocationPermissions.getLevel(context);
                        String coverageMode = "Background";
                        String locationStatus;
                        if (locationLevel != 1) {
                            if (locationLevel != 2) {
                                if (locationLevel != 3) {
                                    if (locationLevel != 4) {
                                        throw null;
                                    }
                                    locationStatus = "Background";
                                } else {
                                    locationStatus = "Fine";
                                }
                            } else {
                                locationStatus = "Coarse";
                            }
                        } else {
                            locationStatus = "None";
                        }
                        attributes.putStringAttribute(22, locationStatus);
                        // True when the notification permission does not exist on this build, or
                        // when checkPermission returns 0, the platform's granted result.
                        attributes.putBooleanAttribute(23, !BuildUtils.supportsNotificationPermission() || context.checkPermission("android.permission.POST_NOTIFICATIONS",
                                android.os.Process.myPid(), android.os.Process.myUid()) == 0);
                        int lifecycleStage;
                        // Tests the creation date against the longest spans first, so the first
                        // span already passed decides the stage; for an account created five
                        // months ago 12, 10 and 7 months are not yet passed but 4 months is,
                        // giving stage 5.
                        if (account.hasCreationDate()) {
                            if (account.getCreationDate().plusMonths(12).isBeforeNow()) {
                                lifecycleStage = 8;
                            } else if (account.getCreationDate().plusMonths(10).isBeforeNow()) {
                                lifecycleStage = 7;
                            } else if (account.getCreationDate().plusMonths(7).isBeforeNow()) {
                                lifecycleStage = 6;
                            } else if (account.getCreationDate().plusMonths(4).isBeforeNow()) {
                                lifecycleStage = 5;
                            } else if (account.getCreationDate().plusMonths(1).isBeforeNow()) {
                                lifecycleStage = 4;
                            } else {
                                // Below one month the date is rebuilt in its own zone and
                                // weekLater is derived from it, then compared with the current
                                // time in the zone named by zoneId.
                                ZonedDate creationDate = account.getCreationDate();
                                long millis = creationDate.millis;
                                DateTimeZone creationZone = creationDate.zone;
                                DateTime time = new DateTime(millis, creationZone);
                                long weekLater = time.h(time.a().C().a(1, time.getMillis())).getMillis();
                                String zoneId = creationDate.zoneId;
                                DateTimeZone zone;
                                // An unknown or invalid zone id falls back to UTC instead of
                                // aborting the case.
                                try {
                                    zone = DateTimeZone.forID(zoneId);
                                    zone.getClass();
                                } catch (IllegalArgumentException e) {
                                    zone = DateTimeZone.UTC;
                                    zone.getClass();
                                } catch (Exception e) {
                                    zone = DateTimeZone.UTC;
                                    zone.getClass();
                                }
                                // The remaining checks go from older to newer: stage 2 once a day
                                // has passed, stage 1 once the date is in the past, stage 9 when
                                // it lies in the future, and 0 only if none of these holds.
                                if (weekLater < DateTime.now(zone).getMillis()) {
                                    lifecycleStage = 3;
                                } else if (account.getCreationDate().plusDays(1).isBeforeNow()) {
                                    lifecycleStage = 2;
                                } else if (account.getCreationDate().isBeforeNow()) {
                                    lifecycleStage = 1;
                                } else if (account.getCreationDate().isAfterNow()) {
                                    lifecycleStage = 9;
                                } else {
                                    lifecycleStage = 0;
                                }
                            }
                        } else {
                            lifecycleStage = 0;
                        }
                        // Stage 0, including accounts without a creation date, writes no attribute
                        // 36; stage 5 from the earlier example becomes 4 - Month 4-6.
                        if (lifecycleStage != 0) {
                            String stageLabel;
                            switch (lifecycleStage) {
                                case 1:
                                    stageLabel = "0 - New";
                                    break;
                                case 2:
                                    stageLabel = "1 - Day 2-7";
                                    break;
                                case 3:
                                    stageLabel = "2 - Week 1-4";
                                    break;
                                case 4:
                                    stageLabel = "3 - Month 1-3";
                                    break;
                                case 5:
                                    stageLabel = "4 - Month 4-6";
                                    break;
                                case 6:
                                    stageLabel = "5 - Month 7-9";
                                    break;
                                case 7:
                                    stageLabel = "6 - Month 10-12";
                                    break;
                                case 8:
                                    stageLabel = "7 - Year 1+";
                                    break;
                                case 9:
                                    stageLabel = "Future";
                                    break;
                                default:
                                    throw null;
                            }
                            attributes.putStringAttribute(36, stageLabel);
                        }
                        // Location-enabled state is read only when the build supports that
                        // setting; otherwise attribute 21 is left unwritten.
                        if (BuildUtils.supportsLocationSetting()) {
                            Object systemService = context.getSystemService("location");
                            systemService.getClass();
                            attributes.putBooleanAttribute(21, ((LocationManager) systemService).isLocationEnabled());
                        }
                        if (BuildUtils.supportsCoverage()) {
                            // The coverage mode keeps its initial value Background for mode 2;
                            // modes 1 and 3 to 10 pick other labels, and any other value throws
                            // NullPointerException through throw null.
                            switch (SdkHelpers.getInstance(context).getCoverageSettings().mode) {
                                case 1:
                                    coverageMode = "None";
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    coverageMode = "CoverageDefault";
                                    break;
                                case 4:
                                    coverageMode = "CoverageInfo";
                                    break;
                                case 5:
                                    coverageMode = "CoverageAdvanced";
                                    break;
                                case 6:
                                    coverageMode = "CoverageCustom";
                                    break;
                                case 7:
                                    coverageMode = "Custom";
                                    break;
                                case 8:
                                    coverageMode = "CustomForeground";
                                    break;
                                case 9:
                                    coverageMode = "Throughput";
                                    break;
                                case 10:
                                    coverageMode = "Start";
                                    break;
                                default:
                                    throw null;
                            }
                            // Attributes 40 and 41 are written together, and only inside the
                            // coverage-supported branch.
                            attributes.putStringAttribute(40, coverageMode);
                            attributes.putStringAttribute(41, SdkSettings.from(context).getCurrent().name);
                        }
                        return unit;
                    }
                case 7:
                    {
                        FloatState scaleState = (FloatState) first;
                        MutableValue offsetState = (MutableValue) second;
                        PackedOffset size = (PackedOffset) argument;
                        // A PackedOffset holds x in the high 32 bits and y in the low 32 bits as
                        // raw float bits; both halves are multiplied by the current scale.
                        float scale = ((Number) scaleState.getValue()).floatValue();
                        float scaledX = Float.intBitsToFloat((int) (size.packedValue >> 32)) * scale;
                        float scaledY = Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)) * scale;
                        // For scale 2 and a size of 10 by 5 the target is 20 by 10; the state is
                        // written only when either half differs, so an unchanged offset causes no
                        // write.
                        if (Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue >> 32)) != scaledX
                                || Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue & 0xffffffffL)) != scaledY) {
                            long xBits = Float.floatToRawIntBits(scaledX);
                            // Masking the y bits to 32 bits before the OR keeps a negative y from
                            // filling the high half with sign bits.
                            long packed = Float.floatToRawIntBits(scaledY) & 0xffffffffL | xBits << 32;
                            offsetState.setValue(new PackedOffset(packed));
                        }
                        return unit;
                    }
                case 8:
                    {
                        OutlineShape shape = (OutlineShape) first;
                        ColorHolder colorHolder = (ColorHolder) second;
                        DrawCacheScope cacheScope = (DrawCacheScope) argument;
                        // The outline is created from the cache scope's size and layout direction,
                        // then handed with the color holder to a kind-9 lambda that the
                        // draw-behind callback runs.
                        ShapeOutline outline = shape.createOutline(cacheScope.params.getSize(), cacheScope.params.getLayoutDirection(), cacheScope);
                        SdkCollectorLambda drawOutline = new SdkCollectorLambda(9, outline, colorHolder);
                        return cacheScope.onDrawBehind(new DrawLambda(17, drawOutline));
                    }
                case 9:
                    {
                        ShapeOutline outline = (ShapeOutline) first;
                        ColorHolder colorHolder = (ColorHolder) second;
                        // The color is read from colorRef at draw time, not when kind 8 built the
                        // outline.
                        OutlineDrawing.drawOutline((DrawScopeContext) argument, outline, ((ColorValue) colorHolder.colorRef.get()).value);
                        return unit;
                    }
                case 10:
                    {
                        MutableValue state = (MutableValue) first;
                        MutableIntValue intState = (MutableIntValue) second;
                        EffectScope scope = (EffectScope) argument;
                        // Only creates the dispose callback; the state pair passes unchanged to
                        // DisposeLambda 5 and the scope is not used.
                        return new DisposeLambda(5, state, intState);
                    }
                case 11:
                    {
                        NullaryFunction onClose = (NullaryFunction) first;
                        NullaryFunction shouldClose = (NullaryFunction) second;
                        ClosableHandle handle = (ClosableHandle) argument;
                        // The close callback always runs first; the handle is then closed unless a
                        // supplied shouldClose returns false.
                        onClose.invoke();
                        // With no shouldClose supplied the shared fallback, true, applies and the
                        // handle is always closed.
                        if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : fallback) {
                            handle.close();
                        }
                        return unit;
                    }
                case 12:
                    {
                        ItemRange range = (ItemRange) first;
                        IntStateHolder flags = ((InteractionState) second).flags;
                        StyleScope scope = (StyleScope) argument;
                        StyleProvider provider = (StyleProvider) range.item;
                        StyleSet styles = provider.getStyles();
                        TextStyleSpec baseStyle;
                        if (styles != null) {
                            baseStyle = styles.base;
                        } else {
                            baseStyle = null;
                        }
                        StyleSet focusedStyles;
                        TextStyleSpec focusedStyle;
                        // Flag bit 1 adds the focused style, bit 2 the hovered style and bit 4 the
                        // pressed style; each step merges onto the result of the previous one when
                        // that result is non-null.
                        if ((flags.getIntValue() & 1) != 0 && (focusedStyles = provider.getStyles()) != null) {
                            focusedStyle = focusedStyles.focused;
                        } else {
                            focusedStyle = null;
                        }
                        if (baseStyle != null) {
                            // With flags 5, focused and pressed, the chain is base merged with
                            // focused, then that merged with a null hovered style, then that
                            // merged with pressed.
                            focusedStyle = baseStyle.merge(focusedStyle);
                        }
                        StyleSet hoveredStyles;
                        TextStyleSpec hoveredStyle;
                        if ((2 & flags.getIntValue()) != 0 && (hoveredStyles = provider.getStyles()) != null) {
                            hoveredStyle = hoveredStyles.hovered;
                        } else {
                            hoveredStyle = null;
                        }
                        if (focusedStyle != null) {
                            hoveredStyle = focusedStyle.merge(hoveredStyle);
                        }
                        if ((flags.getIntValue() & 4) != 0) {
                            StyleSet pressedStyles = provider.getStyles();
                            if (pressedStyles != null) {
                                pressedStyle = pressedStyles.pressed;
                                nullableResult = pressedStyle;
                            }
                        }
                        // When no earlier style exists the pressed style alone is used, or null
                        // when bit 4 is clear or there are no styles.
                        Object merged = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : nullableResult;
                        ReferenceHolder holder = new ReferenceHolder();
                        // The merged style, the item range and a fresh holder go into StyleLambda
                        // 28; the registry's returned handle is kept on the scope.
                        scope.handle = scope.registry.register(new StyleLambda(28, holder, range, merged));
                        return unit;
                    }
                case 13:
                    {
                        SelectionController controller = (SelectionController) first;
                        ItemRange range = (ItemRange) second;
                        ClipScope clipScope = (ClipScope) argument;
                        SelectableKey selectableKey = controller.selectableId;
                        ObservableValue layoutState = controller.layoutState;
                        TextLayoutInfo layout = (TextLayoutInfo) layoutState.getValue();
                        LayoutInput input;
                        SelectableKey layoutKey;
                        if (layout != null && (input = layout.input) != null) {
                            layoutKey = input.key;
                        } else {
                            layoutKey = null;
                        }
                        ShapePath path;
                        // A clip is built only when the controller's selectable id matches the key
                        // of the current layout's input; a missing layout or input gives a null
                        // key and no clip.
                        if (Intrinsics.areEqual(selectableKey, layoutKey)) {
                            TextLayoutInfo currentLayout = (TextLayoutInfo) layoutState.getValue();
                            if (currentLayout != null) {
                                ParagraphLines lines = currentLayout.multiParagraph;
                                ItemRange selected = SelectionController.getSelectedRange(range, currentLayout);
                                if (selected != null) {
                                    int end = selected.end;
                                    int start = selected.start;
                                    path = currentLayout.getPathForRange(start, end);
                                    BoxRect startBox = currentLayout.getBoundingBox(start);
                                    int last = end - 1;
                                    BoxRect lastBox = currentLayout.getBoundingBox(last);
                                    // When the first and last selected characters share a line the
                                    // path is shifted left by the smaller of their box left edges;
                                    // across lines the horizontal shift stays 0.
                                    float left = lines.getLineForOffset(start) == lines.getLineForOffset(last) ? Math.min(lastBox.left, startBox.left) : zero;
                                    float top = startBox.top;
                                    // flipping both sign bits negates the packed offset, moving the path to the origin
                                    path.translate(((long) Float.floatToRawIntBits(left) << 32
                                            | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                                } else {
                                    path = null;
                                }
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                        if (path != null) {
                            pathShape = new PathShape(path);
                            nullableResult = pathShape;
                        }
                        // Without a path the clip scope is left untouched, so an earlier shape and
                        // clip setting stay in place.
                        if (nullableResult != null) {
                            clipScope.setShape(pathShape);
                            clipScope.setClip(true);
                        }
                        return unit;
                    }
                case 14:
                    {
                        List positionedPlaceables = (List) first;
                        List placeablesWithPosition = (List) second;
                        PlacementContext context = (PlacementContext) argument;
                        // Each list may be null and is then skipped; the first list carries fixed
                        // packed offsets, the second carries offset suppliers.
                        if (positionedPlaceables != null) {
                            int size = ((Collection) positionedPlaceables).size();
                            for (int i1 = 0; i1 < size; i1++) {
                                ValuePair pair = (ValuePair) positionedPlaceables.get(i1);
                                PlacementContext.placeAt(context, (PlaceableItem) pair.first, ((IntOffsetValue) pair.second).packedValue);
                            }
                        }
                        if (placeablesWithPosition != null) {
                            int size = ((Collection) placeablesWithPosition).size();
                            for (; index < size; index++) {
                                ValuePair pair = (ValuePair) placeablesWithPosition.get(index);
                                PlaceableItem placeable = (PlaceableItem) pair.first;
                                NullaryFunction position = (NullaryFunction) pair.second;
                                // An item whose position supplier is null is placed at packed
                                // offset 0.
                                PlacementContext.placeAt(context, placeable, position != null ? ((IntOffsetValue) position.invoke()).packedValue : 0L);
                            }
                        }
                        return unit;
                    }
                case 15:
                    {
                        TaskScope taskScope = (TaskScope) first;
                        TriggerTarget target = (TriggerTarget) second;
                        EffectScope scope = (EffectScope) argument;
                        // Starts a TriggerTask for the target in the given task scope; the
                        // returned NoOpDisposable 2 ends up as the effect's dispose callback.
                        ScopeLaunch.launch(taskScope, null, new TriggerTask(target, null), 1);
                        return new NoOpDisposable(2);
                    }
                case 16:
                    {
                        TriggerTarget trigger = (TriggerTarget) first;
                        TriggerTarget listener = (TriggerTarget) second;
                        EffectScope scope = (EffectScope) argument;
                        // The listener is added when the effect starts; DisposeLambda 7 receives
                        // the same trigger and listener pair for the effect's disposal.
                        trigger.listeners.add(listener);
                        return new DisposeLambda(7, trigger, listener);
                    }
                case 17:
                    {
                        TriggerTarget trigger = (TriggerTarget) first;
                        TriggerCallback callback = (TriggerCallback) second;
                        EffectScope scope = (EffectScope) argument;
                        // Unlike kinds 16 and 18 nothing is registered here; only the disposable
                        // is built from the pair.
                        return new DisposeLambda(8, trigger, callback);
                    }
                case 18:
                    {
                        TriggerTarget trigger = (TriggerTarget) first;
                        TriggerObserver observer = (TriggerObserver) second;
                        EffectScope scope = (EffectScope) argument;
                        trigger.observers.add(observer);
                        return new DisposeLambda(9, trigger, observer);
                    }
                case 19:
                    {
                        BooleanCallback callback = (BooleanCallback) first;
                        ToggleState state = (ToggleState) second;
                        // index is still 0 here, so the value passed is true when either the
                        // argument or state.enabled is true and false otherwise.
                        callback.invoke(((Boolean) argument).booleanValue() || state.enabled ? true : index != 0);
                        return unit;
                    }
                case 20:
                    {
                        ViewAdapterBridge bridge = (ViewAdapterBridge) first;
                        ViewAdapter adapter = (ViewAdapter) second;
                        AdInfo adInfo = (AdInfo) argument;
                        adInfo.getClass();
                        return new BoundView(bridge, adapter, adInfo);
                    }
                case 21:
                    {
                        Probe probe = (Probe) first;
                        UnaryFunction onTick = (UnaryFunction) second;
                        ((Long) argument).getClass();
                        float throughput = probe.throughputBps;
                        // Reading and then zeroing the field makes each tick report only the
                        // throughput gathered since the previous tick; the Long argument is only
                        // null-checked.
                        probe.throughputBps = 0.0F;
                        onTick.invoke(throughput);
                        return unit;
                    }
                case 22:
                    {
                        Collector collector = (Collector) first;
                        CellInfoProvider cellInfoProvider = (CellInfoProvider) second;
                        Iterable cells = (List) argument;
                        cells.getClass();
                        int capacity = CollectionsKt.collectionSizeOrDefault(cells, 10);
                        ArrayList mapped = new ArrayList<>(capacity);
                        // Each CellInfo is converted one to one, so the mapped list keeps the
                        // input order and size before signal strengths are filled in.
                        for (CellInfo info : (Iterable<CellInfo>) cells) {
                            mapped.add(CellInfoMapper.toCellData(info));
                        }
                        cellInfoProvider.fillSignalStrength(mapped);
                        collector.invoke(mapped);
                        return unit;
                    }
                case 23:
                    {
                        Renderer renderer = (Renderer) first;
                        AnimationTarget target = (AnimationTarget) second;
                        ValuePair pair = (ValuePair) argument;
                        pair.getClass();
                        // The pair's first value must be a Number and its second a Boolean; a null
                        // second fails when unboxed.
                        float progress = ((Number) pair.first).floatValue();
                        boolean reverse = (Boolean) pair.second;
                        return new Transition(renderer, target, progress, reverse);
                    }
                case 24:
                    {
                        JobService service = (WebAnalysisJobService) first;
                        JobParameters parameters = (JobParameters) second;
                        WebAnalysisSnapshot snapshot = (WebAnalysisSnapshot) argument;
                        int classInit = WebAnalysisJobService.CLASS_INIT;
                        // A null snapshot skips storing; any Exception from storing is dropped, so
                        // the job is finished either way.
                        if (snapshot != null) {
                            try {
                                WebAnalysisStore.persist(service, snapshot);
                            } catch (Exception e) {}
                        }
                        // Passing false to jobFinished tells the platform not to reschedule this
                        // job.
                        service.jobFinished(parameters, false);
                        return unit;
                    }
                case 25:
                    {
                        InsetsHolder holder = (InsetsHolder) first;
                        View view = (View) second;
                        EffectScope scope = (EffectScope) argument;
                        InsetsListener listener = holder.listener;
                        // The listener is reset and installed only on the first attach; later
                        // attaches just raise the count, so one listener serves all of them.
                        if (holder.attachCount == 0) {
                            listener.isPrepared = false;
                            listener.isRunning = false;
                            listener.savedInsets = null;
                            WeakHashMap viewTags = ViewTagCache.viewTags;
                            ViewInsets.setListener(view, listener);
                            // Insets are requested at once only if the view is already attached;
                            // the attach listener added next handles a view attached later.
                            if (view.isAttachedToWindow()) {
                                view.requestApplyInsets();
                            }
                            view.addOnAttachStateChangeListener(listener);
                            ViewAnimationCompat.setCallback(view, listener);
                        }
                        holder.attachCount++;
                        // DisposeLambda 10 receives the holder and view, matching the count raised
                        // above.
                        return new DisposeLambda(10, holder, view);
                    }
                case 26:
                    {
                        ComposeViewHost host = (ComposeViewHost) first;
                        ComposableContent content = (ComposableContent) second;
                        OwnerViewInfo ownerInfo = (OwnerViewInfo) argument;
                        if (!host.disposed) {
                            LifecycleHolder owner = ownerInfo.getLifecycleOwner();
                            View view = ownerInfo.view;
                            LifecycleBase lifecycle = owner.getLifecycle();
                            host.content = content;
                            if (host.lifecycle == null) {
                                // The observer is added on the thread of the view's handler
                                // looper: when the calling thread's looper differs, the attach is
                                // posted to the view.
                                if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                                    view.post(new LifecycleAttachRunnable(13, host, lifecycle));
                                } else {
                                    host.lifecycle = lifecycle;
                                    lifecycle.addObserver(host);
                                }
                            } else if (((LifecycleRegistryImpl) lifecycle).state.compareTo(LifecycleState.CREATED) >= 0) {
                                CompositionHost composition = host.composition;
                                ContentLambda wrapped = new ContentLambda(13, host, ownerInfo, content);
                                composition.setContent(new ComposableContent(wrapped, true, -1723985096));
                            }
                        }
                        return unit;
                    }
                case 27:
                    {
                        ItemSource source = (ItemSourceImpl) first;
                        ItemSyncer syncer = (ItemSyncer) second;
                        AsyncContext asyncContext = (AsyncContext) argument;
                        asyncContext.getClass();
                        List items;
                        try {
                            // The source is tried first and the repository only when it returns
                            // null; any Exception in either gives EmptyItems.INSTANCE.
                            items = source.getItems();
                            if (items == null) {
                                items = ((ItemRepositoryFactory) syncer.repository.getValue()).getRepository().getAll();
                            }
                        } catch (Exception e) {
                            items = EmptyItems.INSTANCE;
                        }
                        // The loaded items are handed to a kind-28 lambda through runOnUi, so
                        // saving and notifying happen on the UI side.
                        AsyncUtils.runOnUi(asyncContext, new SdkCollectorLambda(28, syncer, items));
                        return unit;
                    }
                case 28:
                    {
                        ItemSyncer syncer = (ItemSyncer) first;
                        List items = (List) second;
                        ((ItemSyncer) argument).getClass();
                        // Save and notify are guarded separately, so notification still runs when
                        // saving throws.
                        try {
                            syncer.saveItems(items);
                        } catch (Exception e) {}
                        try {
                            syncer.notifyItems(items);
                        } catch (Exception e) {}
                        return unit;
                    }
                // Handles every kind not listed above, reading the captured service and completion
                // and only null-checking the argument.
                default:
                    {
                        TardisService service = (TardisService) first;
                        NullaryFunction onComplete = (NullaryFunction) second;
                        ((AsyncContext) argument).getClass();
                        PrefsStore preferences = SdkServiceLocator.from(service).getPreferences();
                        // With no saved value the lookup returns the default 0.
                        long lastTimestamp = preferences.getLong(0L, "lastSdkInitAnalyticsTimestamp");
                        String zoneId = DateTimeZone.UTC.toString();
                        DateTimeZone zone;
                        try {
                            // The zone id comes from DateTimeZone.UTC itself; the fallbacks give
                            // UTC as well, so a lookup failure still yields the same zone.
                            zone = DateTimeZone.forID(zoneId);
                            zone.getClass();
                        } catch (IllegalArgumentException e1) {
                            zone = DateTimeZone.UTC;
                            zone.getClass();
                        } catch (Exception e1) {
                            zone = DateTimeZone.UTC;
                            zone.getClass();
                        }
                        // The threshold is derived from the stored timestamp through f(12) on a
                        // DateTime in that zone.
                        long threshold = new DateTime(lastTimestamp, zone).f(12).getMillis();
                        DateTimeZone nowZone;
                        try {
                            nowZone = DateTimeZone.forID(zoneId);
                            nowZone.getClass();
                        } catch (IllegalArgumentException e1) {
                            nowZone = DateTimeZone.UTC;
                            nowZone.getClass();
                        } catch (Exception e1) {
                            nowZone = DateTimeZone.UTC;
                            nowZone.getClass();
                        }
                        // Only when the threshold lies before the current time is the event
                        // tracked and the current time saved, so the next run measures from the
                        // new value.
                        if (threshold < DateTime.now(nowZone).getMillis()) {
                            AnalyticsTracker tracker = SdkServiceLocator.from(service).getAnalytics();
                            AnalyticsCallback callback = new AnalyticsCallback(7);
                            tracker.track(AnalyticsEvent.SdkInit, true, callback);
                            preferences.putLong(SdkHelpers.currentTimeMillis(), "lastSdkInitAnalyticsTimestamp");
                        }
                        // The completion runs on every call, whether or not the event was tracked.
                        onComplete.invoke();
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front of it only satisfies the compiler,
            // while the original Throwable, checked or not, leaves invoke as it was thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes an extra second argument that is discarded; the object is then the same as one made
     * with the three-argument constructor.
     */
    public SdkCollectorLambda(int kind, Object ignored, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
