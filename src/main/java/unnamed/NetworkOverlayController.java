package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.overlay.BaudRateView;
import com.synodor.app.internetspeedmonitor.overlay.NetworkStateView;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class NetworkOverlayController {
    public final OverlayService service;
    public final WindowManager windowManager;
    public final Job job;
    public final CoroutineScope scope;
    public final DataStoreManager repository;
    public final TokenCache state;
    public final Lazy throttler;
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    public int panelX;
    public int panelY;
    public int contentWidth;
    public int contentHeight;
    public int panelWidth;
    public int panelHeight;
    public View overlayView;
    public int horizontalMargin;
    public int verticalMargin;
    public int padding;
    public boolean hidden;
    public boolean dimmed;
    public boolean hiddenByFlag;
    public ValueAnimator alphaAnimator;
    public boolean keyguardShown;
    public boolean fullscreenShown;
    public static final int overlayWindowType;

    public NetworkOverlayController(OverlayService service) {
        Object systemService = service.getSystemService("window");
        systemService.getClass();
        this.service = service;
        this.windowManager = (WindowManager) systemService;
        this.job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.job));
        this.repository = DataStoreManager.getInstance(service);
        this.state = new TokenCache();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorTask(this, null, 0));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorTask(this, null, 1));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorTask(this, null, 2));
        // The alpha animation lasts the platform's short animation time.
        this.throttler = LazyKt.lazy(new ThunkFunction(12, this));
    }

    public final void updateOverlay(MonitorSettings settings, boolean z) {
        View view = this.overlayView;
        if (view != null) {
            View viewFindViewById = view.findViewById(R.id.network_state_view);
            if (viewFindViewById != null) {
                NetworkStateView networkStateView = viewFindViewById instanceof NetworkStateView ? (NetworkStateView) viewFindViewById : null;
                if (networkStateView != null) {
                    networkStateView.setShowWifiFrequency(z);
                }
            }
        }
        computeLayout(settings);
        bindBaudRateView(settings);
        bindNetworkStateView(settings);
        applyDisplayMode(settings);
        updateVisibility();
        View view2 = this.overlayView;
        if (view2 != null) {
            this.windowManager.updateViewLayout(view2, createLayoutParams(settings));
        }
    }

    public final void animateAlpha(boolean z) {
        View view = this.overlayView;
        if (view != null && view.getVisibility() == 0) {
            boolean z2 = this.dimmed;
            float f = z2 ? 0.0f : 0.8f;
            if (!z) {
                ValueAnimator valueAnimator = this.alphaAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                setWindowAlpha(f);
                return;
            }
            View view2 = this.overlayView;
            ViewGroup.LayoutParams layoutParams = view2 != null ? view2.getLayoutParams() : null;
            WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
            float f2 = layoutParams2 != null ? layoutParams2.alpha : 0.8f;
            if (f2 == f) {
                return;
            }
            ValueAnimator valueAnimator2 = this.alphaAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.cancel();
            }
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(f2, f);
            valueAnimatorOfFloat.setDuration(((Number) this.throttler.getValue()).longValue());
            valueAnimatorOfFloat.addUpdateListener(animation -> setWindowAlpha((Float) animation.getAnimatedValue()));
            valueAnimatorOfFloat.start();
            this.alphaAnimator = valueAnimatorOfFloat;
        }
    }

    public final void attachView(LayoutInflater layoutInflater, int i, MonitorSettings settings, boolean z, Function0<?> callback) {
        View view = layoutInflater.inflate(i, (ViewGroup) null);
        this.overlayView = view;
        NetworkStateView networkStateView = (NetworkStateView) (view != null ? view.findViewById(R.id.network_state_view) : null);
        if (networkStateView != null) {
            networkStateView.setShowWifiFrequency(z);
        }
        computeLayout(settings);
        bindBaudRateView(settings);
        bindNetworkStateView(settings);
        applyDisplayMode(settings);
        updateVisibility();
        try {
            this.windowManager.addView(this.overlayView, createLayoutParams(settings));
            callback.invoke();
        } catch (Exception unused) {
            this.overlayView = null;
            callback.invoke();
        }
    }

    public final WindowManager.LayoutParams createLayoutParams(MonitorSettings settings) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(overlayWindowType, 65816, -3);
        if (Build.VERSION.SDK_INT >= 30) {
            layoutParams.setFitInsetsTypes(0);
            layoutParams.setFitInsetsSides(0);
        }
        layoutParams.gravity = 51;
        layoutParams.width = this.panelWidth;
        layoutParams.height = this.panelHeight;
        boolean z = false;
        if (this.service.getResources().getConfiguration().orientation == 2) {
            if (settings.displayPositionLandscapeEnabled) {
                z = true;
            }
        }
        float f = 0.001f * (z ? settings.displayPositionXLandscape : settings.displayPositionX);
        layoutParams.x = (int) (this.panelX * f);
        float f2 = 0.001f * (z ? settings.displayPositionYLandscape : settings.displayPositionY);
        layoutParams.y = (int) (this.panelY * f2);
        if (!settings.enableMoveNotificationArea) {
            // keep the overlay below the status bar
            this.panelY = (this.screenHeight - this.panelHeight) - this.statusBarHeight;
            layoutParams.y = ((int) (this.panelY * f2)) + this.statusBarHeight;
        }
        layoutParams.alpha = this.dimmed ? 0.0f : 0.8f;
        return layoutParams;
    }

    public final void bindBaudRateView(MonitorSettings settings) {
        View view = this.overlayView;
        if (view != null) {
            View viewFindViewById = view.findViewById(R.id.baud_rate_view);
            viewFindViewById.getClass();
            BaudRateView baudRateView = (BaudRateView) viewFindViewById;
            Paint paint = baudRateView.textPaint;
            settings.getClass();
            boolean z = settings.showDropShadow;
            baudRateView.mode = settings.displayFormat;
            baudRateView.direction = settings.displayOrientation;
            baudRateView.active = settings.displayColorBar;
            Typeface typeface = settings.getTypeface();
            paint.setAntiAlias(true);
            paint.setTypeface(typeface);
            paint.setTextAlign(Paint.Align.RIGHT);
            if (z) {
                paint.setShadowLayer(3.0f, 1.0f, 1.0f, -16777216);
            } else {
                paint.clearShadowLayer();
            }
            baudRateView.applyModel(settings);
            int i = this.padding;
            if (i != 0) {
                baudRateView.padding = i;
                float f = 0.25f * i;
                float f2 = 1.0f;
                if (f >= 1.0f) {
                    f2 = f;
                }
                baudRateView.progress = f2;
                baudRateView.updateCornerRadii();
                if (baudRateView.mode != 0) {
                    baudRateView.uploadBitmap = Bitmap.createScaledBitmap(BitmapLoader.fromDrawable(baudRateView.getContext(), R.drawable.ic_upload_vector), i, i, true);
                    baudRateView.downloadBitmap = Bitmap.createScaledBitmap(BitmapLoader.fromDrawable(baudRateView.getContext(), R.drawable.ic_download_vector), i, i, true);
                } else {
                    baudRateView.idleBitmap = Bitmap.createScaledBitmap(BitmapLoader.fromDrawable(baudRateView.getContext(), R.drawable.ic_download_upload_vector), i, i, true);
                }
                if (z) {
                    if (baudRateView.mode != 0) {
                        Bitmap bitmap = baudRateView.uploadBitmap;
                        if (bitmap != null) {
                            baudRateView.uploadBitmap = BitmapEffects.withShadow(bitmap);
                        }
                        Bitmap bitmap2 = baudRateView.downloadBitmap;
                        if (bitmap2 != null) {
                            baudRateView.downloadBitmap = BitmapEffects.withShadow(bitmap2);
                        }
                    } else {
                        Bitmap bitmap3 = baudRateView.idleBitmap;
                        if (bitmap3 != null) {
                            baudRateView.idleBitmap = BitmapEffects.withShadow(bitmap3);
                        }
                    }
                }
                paint.setTextSize(baudRateView.padding * 0.8f);
            }
            baudRateView.setMaxWidth(this.horizontalMargin);
            baudRateView.setMaxHeight(this.verticalMargin);
            if (baudRateView.getMeasuredWidth() != this.horizontalMargin || baudRateView.getMeasuredHeight() != this.verticalMargin) {
                baudRateView.requestLayout();
            }
            baudRateView.invalidate();
        }
    }

    public final void bindNetworkStateView(MonitorSettings settings) {
        NetworkStateView networkStateView;
        View view = this.overlayView;
        if (view != null && (networkStateView = (NetworkStateView) view.findViewById(R.id.network_state_view)) != null) {
            networkStateView.applyState(settings);
            int i = this.contentHeight;
            if (i > 0) {
                boolean z = settings.showDropShadow;
                networkStateView.iconAreaWidth = i;
                float f = i;
                float f2 = 0.25f * f;
                if (f2 < 1.0f) {
                    f2 = 1.0f;
                }
                networkStateView.cornerRadius = f2;
                networkStateView.updateCornerRadii();
                networkStateView.iconPadding = (int) (0.8f * f);
                Bitmap wifiBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_wifi_vector);
                int i2 = networkStateView.iconPadding;
                networkStateView.wifiBitmap = Bitmap.createScaledBitmap(wifiBitmap, i2, i2, true);
                Bitmap cellBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_cell_vector);
                int i3 = networkStateView.iconPadding;
                networkStateView.mobileBitmap = Bitmap.createScaledBitmap(cellBitmap, i3, i3, true);
                Bitmap ethernetBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_ethernet_vector);
                int i4 = networkStateView.iconPadding;
                networkStateView.ethernetBitmap = Bitmap.createScaledBitmap(ethernetBitmap, i4, i4, true);
                Bitmap noneBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_none_vector);
                int i5 = networkStateView.iconPadding;
                networkStateView.noNetworkBitmap = Bitmap.createScaledBitmap(noneBitmap, i5, i5, true);
                Bitmap airplaneBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_airplane_vector);
                int i6 = networkStateView.iconPadding;
                networkStateView.airplaneBitmap = Bitmap.createScaledBitmap(airplaneBitmap, i6, i6, true);
                Bitmap vpnBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_vpn_vector);
                int i7 = networkStateView.iconPadding;
                networkStateView.vpnBitmap = Bitmap.createScaledBitmap(vpnBitmap, i7, i7, true);
                if (z) {
                    Bitmap bitmap = networkStateView.wifiBitmap;
                    if (bitmap != null) {
                        networkStateView.wifiBitmap = BitmapEffects.withShadow(bitmap);
                    }
                    Bitmap bitmap2 = networkStateView.mobileBitmap;
                    if (bitmap2 != null) {
                        networkStateView.mobileBitmap = BitmapEffects.withShadow(bitmap2);
                    }
                    Bitmap bitmap3 = networkStateView.ethernetBitmap;
                    if (bitmap3 != null) {
                        networkStateView.ethernetBitmap = BitmapEffects.withShadow(bitmap3);
                    }
                    Bitmap bitmap4 = networkStateView.noNetworkBitmap;
                    if (bitmap4 != null) {
                        networkStateView.noNetworkBitmap = BitmapEffects.withShadow(bitmap4);
                    }
                    Bitmap bitmap5 = networkStateView.airplaneBitmap;
                    if (bitmap5 != null) {
                        networkStateView.airplaneBitmap = BitmapEffects.withShadow(bitmap5);
                    }
                    Bitmap bitmap6 = networkStateView.vpnBitmap;
                    if (bitmap6 != null) {
                        networkStateView.vpnBitmap = BitmapEffects.withShadow(bitmap6);
                    }
                }
                Iterable wifiLevelIds = (Iterable) Arrays.asList(new Integer[]{R.drawable.ic_network_wifi_level_0, R.drawable.ic_network_wifi_level_1, R.drawable.ic_network_wifi_level_2, R.drawable.ic_network_wifi_level_3, R.drawable.ic_network_wifi_level_4});
                ArrayList arrayList = new ArrayList(5);
                Iterator it = wifiLevelIds.iterator();
                while (it.hasNext()) {
                    Bitmap levelBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), ((Number) it.next()).intValue());
                    int i8 = networkStateView.iconPadding;
                    Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(levelBitmap, i8, i8, true);
                    bitmapCreateScaledBitmap.getClass();
                    if (z) {
                        bitmapCreateScaledBitmap = BitmapEffects.withShadow(bitmapCreateScaledBitmap);
                    }
                    arrayList.add(bitmapCreateScaledBitmap);
                }
                networkStateView.wifiIcons = arrayList;
                Iterable cellLevelIds = (Iterable) Arrays.asList(new Integer[]{R.drawable.ic_network_cell_level_0, R.drawable.ic_network_cell_level_1, R.drawable.ic_network_cell_level_2, R.drawable.ic_network_cell_level_3, R.drawable.ic_network_cell_level_4});
                ArrayList arrayList2 = new ArrayList(5);
                Iterator it2 = cellLevelIds.iterator();
                while (it2.hasNext()) {
                    Bitmap levelBitmap2 = BitmapLoader.fromDrawable(networkStateView.getContext(), ((Number) it2.next()).intValue());
                    int i9 = networkStateView.iconPadding;
                    Bitmap bitmapCreateScaledBitmap2 = Bitmap.createScaledBitmap(levelBitmap2, i9, i9, true);
                    bitmapCreateScaledBitmap2.getClass();
                    if (z) {
                        bitmapCreateScaledBitmap2 = BitmapEffects.withShadow(bitmapCreateScaledBitmap2);
                    }
                    arrayList2.add(bitmapCreateScaledBitmap2);
                }
                networkStateView.mobileIcons = arrayList2;
                networkStateView.textPaint.setTextSize(networkStateView.iconAreaWidth * 0.8f);
            }
            fitTextWidth(networkStateView, settings);
            networkStateView.setMaxWidth(this.contentWidth);
            networkStateView.setMaxHeight(this.contentHeight);
            networkStateView.invalidate();
        }
    }

    public final void computeLayout(MonitorSettings settings) {
        Resources resources = this.service.getResources();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            this.statusBarHeight = resources.getDimensionPixelSize(identifier);
        }
        float f = (float) ((settings.displayWidth * 0.1d) + 4.0d);
        int splitMode = settings.displayFormat;
        int stackMode = settings.displayOrientation;
        int position = settings.stateGravity;
        float density = displayMetrics.density;
        int height = (int) ((density * 4.0f) + (settings.displaySize * 0.001f * (density * 24.0f)));
        this.padding = height;
        // width: speed area width; sideWidth / sideHeight: space added for the network state view
        int width;
        int sideWidth;
        int sideHeight;
        if (splitMode != 0) {
            if (stackMode != 0) {
                width = (int) (height * f);
                this.horizontalMargin = width;
                int doubleHeight = height * 2;
                this.verticalMargin = doubleHeight;
                switch (position) {
                    case 1:
                    case 4:
                        this.contentWidth = doubleHeight;
                        this.contentHeight = doubleHeight;
                        sideWidth = doubleHeight;
                        sideHeight = doubleHeight;
                        break;
                    case 2:
                    case 5:
                        sideWidth = (int) (doubleHeight * f);
                        this.contentWidth = sideWidth;
                        this.contentHeight = doubleHeight;
                        sideHeight = doubleHeight;
                        break;
                    case 3:
                    case 6:
                        this.contentWidth = width;
                        this.contentHeight = height;
                        sideHeight = height;
                        sideWidth = width;
                        break;
                    default:
                        this.contentWidth = 0;
                        this.contentHeight = 0;
                        sideWidth = 0;
                        sideHeight = 0;
                        break;
                }
                height = doubleHeight;
            } else {
                width = (int) (height * 2 * f);
                this.horizontalMargin = width;
                this.verticalMargin = height;
                switch (position) {
                    case 1:
                    case 4:
                        this.contentWidth = height;
                        this.contentHeight = height;
                        sideWidth = height;
                        sideHeight = height;
                        break;
                    case 2:
                    case 5:
                        sideWidth = (int) (height * f);
                        this.contentWidth = sideWidth;
                        this.contentHeight = height;
                        sideHeight = height;
                        break;
                    case 3:
                    case 6:
                        this.contentWidth = width;
                        this.contentHeight = height;
                        sideHeight = height;
                        sideWidth = width;
                        break;
                    default:
                        this.contentWidth = 0;
                        this.contentHeight = 0;
                        sideWidth = 0;
                        sideHeight = 0;
                        break;
                }
            }
        } else {
            sideWidth = (int) (height * f);
            width = sideWidth;
            this.horizontalMargin = sideWidth;
            this.verticalMargin = height;
            this.contentHeight = height;
            sideHeight = height;
            if (position != 1 && position != 4) {
                this.contentWidth = sideWidth;
            } else {
                this.contentWidth = height;
                sideWidth = height;
            }
        }
        switch (position) {
            case 1:
            case 2:
            case 4:
            case 5:
                width += sideWidth;
                this.panelWidth = width;
                this.panelHeight = height;
                break;
            case 3:
            case 6:
                this.panelWidth = width;
                height += sideHeight;
                this.panelHeight = height;
                break;
            default:
                this.panelWidth = width;
                this.panelHeight = height;
                break;
        }
        this.panelX = this.screenWidth - width;
        this.panelY = this.screenHeight - height;
    }

    public final void applyDisplayMode(MonitorSettings settings) {
        View view = this.overlayView;
        BaudRateView baudRateView = (BaudRateView) (view != null ? view.findViewById(R.id.baud_rate_view) : null);
        View view2 = this.overlayView;
        NetworkStateView networkStateView = (NetworkStateView) (view2 != null ? view2.findViewById(R.id.network_state_view) : null);
        switch (settings.stateGravity) {
            case 1:
            case 2:
                if (networkStateView != null) {
                    networkStateView.setRoundedCorners(true, false, false, true);
                }
                if (baudRateView != null) {
                    baudRateView.setSegmentStates(false, true, true, false);
                    break;
                }
                break;
            case 3:
                if (networkStateView != null) {
                    networkStateView.setRoundedCorners(true, true, false, false);
                }
                if (baudRateView != null) {
                    baudRateView.setSegmentStates(false, false, true, true);
                    break;
                }
                break;
            case 4:
            case 5:
                if (baudRateView != null) {
                    baudRateView.setSegmentStates(true, false, false, true);
                }
                if (networkStateView != null) {
                    networkStateView.setRoundedCorners(false, true, true, false);
                    break;
                }
                break;
            case 6:
                if (baudRateView != null) {
                    baudRateView.setSegmentStates(true, true, false, false);
                }
                if (networkStateView != null) {
                    networkStateView.setRoundedCorners(false, false, true, true);
                    break;
                }
                break;
            default:
                if (baudRateView != null) {
                    baudRateView.setSegmentStates(true, true, true, true);
                }
                if (networkStateView != null) {
                    networkStateView.setRoundedCorners(true, true, true, true);
                    break;
                }
                break;
        }
    }

    public final void updateVisibility() {
        View view = this.overlayView;
        if (view != null) {
            if (this.hidden) {
                if (view != null) {
                    view.setVisibility(4);
                    return;
                }
                return;
            }
            if (this.hiddenByFlag) {
                if (view != null) {
                    view.setVisibility(4);
                    return;
                }
                return;
            }
            if (!this.keyguardShown) {
                if (view != null) {
                    view.setVisibility(0);
                }
                animateAlpha(false);
            } else if (!this.fullscreenShown) {
                if (view != null) {
                    view.setVisibility(0);
                }
                animateAlpha(false);
            } else if (view != null) {
                view.setVisibility(4);
            }
        }
    }

    public final void refreshFromState() {
        MonitorSettings settings = this.state.cachedEntry;
        Boolean bool = this.state.cachedFlag;
        if (settings != null && bool != null) {
            updateOverlay(settings, bool.booleanValue());
            return;
        }
        MonitorSettings settings2 = this.state.cachedEntry;
        Boolean bool2 = this.state.cachedFlag;
        if (settings2 != null && bool2 != null) {
            BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ApplySettingsTask(this, settings2, bool2, null, 3));
            return;
        }
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ApplySettingsTask(this, settings2, bool2, null, 10));
    }

    public final void setLevelIndices(Integer num, Integer num2) {
        View view = this.overlayView;
        if (view != null) {
            NetworkStateView networkStateView = (NetworkStateView) view.findViewById(R.id.network_state_view);
            if (networkStateView != null) {
                boolean z = false;
                if (num != null) {
                    int level = num.intValue();
                    if (level < 0 || level >= 5) {
                        num = null;
                    }
                } else {
                    num = null;
                }
                if (num2 != null) {
                    int level2 = num2.intValue();
                    if (level2 < 0 || level2 >= 5) {
                        num2 = null;
                    }
                } else {
                    num2 = null;
                }
                if (!networkStateView.vpnActive) {
                    if ("WIFI".equalsIgnoreCase(networkStateView.networkType)) {
                        if (!Objects.equals(networkStateView.wifiLevel, num)) {
                            z = true;
                        }
                    } else if ("mobile".equalsIgnoreCase(networkStateView.networkType) && !Objects.equals(networkStateView.mobileLevel, num2)) {
                        z = true;
                    }
                }
                networkStateView.wifiLevel = num;
                networkStateView.mobileLevel = num2;
                if (z) {
                    networkStateView.invalidate();
                }
            }
        }
    }

    public final boolean fitTextWidth(NetworkStateView networkStateView, MonitorSettings settings) {
        int i = settings.stateGravity;
        if (i != 2 && i != 5) {
            return false;
        }
        int i2 = this.panelWidth;
        int i3 = this.screenWidth - this.horizontalMargin;
        Rect rect = networkStateView.bounds;
        TextPaint textPaint = networkStateView.textPaint;
        int i4 = networkStateView.iconAreaWidth;
        int i5 = i4 / 4;
        if (i5 < 4) {
            i5 = 4;
        }
        String str = networkStateView.networkName;
        textPaint.getTextBounds(str, 0, str.length(), rect);
        float textWidth = Math.max(textPaint.measureText(networkStateView.networkName), rect.right);
        int width = ((int) ((float) Math.ceil(textWidth))) + networkStateView.iconAreaWidth + i5;
        int i6 = i3 >= 0 ? i3 : 0;
        if (width > i6) {
            width = i6;
        }
        int i7 = width - networkStateView.iconAreaWidth - i5;
        int i8 = i7 >= 0 ? i7 : 0;
        networkStateView.displayText = TextUtils.ellipsize(networkStateView.networkName, textPaint, i8, TextUtils.TruncateAt.END).toString();
        this.contentWidth = width;
        networkStateView.setMaxWidth(width);
        int i9 = this.horizontalMargin + this.contentWidth;
        this.panelWidth = i9;
        this.panelX = this.screenWidth - i9;
        return i2 != i9;
    }

    public final void setWindowAlpha(float f) {
        View view = this.overlayView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
            if (layoutParams2 != null) {
                float clamped = Math.max(0.0f, Math.min(f, 0.8f));
                if (layoutParams2.alpha == clamped) {
                    return;
                }
                layoutParams2.alpha = clamped;
                try {
                    this.windowManager.updateViewLayout(view, layoutParams2);
                } catch (Exception unused) {
                }
            }
        }
    }

    static {
        overlayWindowType = Build.VERSION.SDK_INT >= 26 ? 2038 : 2006;
    }
}
