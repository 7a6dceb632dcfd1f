/*
 * Builds and maintains a floating window that shows a transfer-speed view and a network-state
 * view, either side by side or stacked, sized from the user's settings and the display's real
 * pixel metrics. attachView and updateOverlay run the same sequence: computeLayout fills the
 * shared size fields, the two bind methods push those sizes, fonts and icons into the child views,
 * applyDisplayMode chooses rounded corners, updateVisibility applies the hide flags, and
 * createLayoutParams turns the fields into window placement. That order matters because
 * fitTextWidth, reached from bindNetworkStateView, can rewrite contentWidth, panelWidth and panelX
 * after computeLayout and before the params are built. Opacity rests at 0.8, or 0 when dimmed, and
 * is either set at once or animated, both through setWindowAlpha. Three collector coroutines start
 * in the constructor on an IO scope, and its supervisor job owns all of them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
    /**
     * Supplies the window service, the resources and the current orientation used for sizing and
     * placement.
     */
    public final OverlayService service;
    /**
     * Adds the overlay window and applies each later size, position and alpha change.
     */
    public final WindowManager windowManager;
    /**
     * Supervisor job with no parent: a failing child coroutine does not cancel its siblings, and
     * cancelling this job stops every coroutine launched on scope.
     */
    public final Job job;
    /**
     * IO-dispatched scope for background work; work that must run on the main thread is launched
     * on it with an explicit Dispatchers.getMain() context.
     */
    public final CoroutineScope scope;
    public final DataStoreManager repository;
    /**
     * refreshFromState reads cachedEntry and cachedFlag from here, and both must be non-null for
     * an immediate update.
     */
    public final TokenCache state;
    /**
     * Computed once on first use and read as a Number, then converted to the long duration given
     * to each alpha animator.
     */
    public final Lazy animationDuration;
    /**
     * Full display size in pixels, read again from real metrics on every computeLayout, so it
     * follows rotation.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Read from the platform's status_bar_height dimension; it keeps its previous value (0 at
     * first) when that resource is missing.
     */
    public int statusBarHeight;
    /**
     * Largest x and y that keep the panel on screen (screen size minus panel size);
     * createLayoutParams scales them by the per-mille position settings.
     */
    public int panelX;
    public int panelY;
    /**
     * Size of the network-state view; fitTextWidth may later widen contentWidth to fit the network
     * name.
     */
    public int contentWidth;
    public int contentHeight;
    /**
     * Size of the whole overlay window, made of the speed area plus the space added for the state
     * view.
     */
    public int panelWidth;
    public int panelHeight;
    /**
     * Root of the inflated overlay; null before attachView and again after a failed addView, and
     * every method that touches views checks it first.
     */
    public View overlayView;
    /**
     * Maximum width and height given to the speed view by computeLayout; fitTextWidth also treats
     * horizontalMargin as the speed area's share of panelWidth.
     */
    public int horizontalMargin;
    public int verticalMargin;
    /**
     * Base unit height from computeLayout, used by the speed view as its icon size; it stays 0
     * until the first layout, and bindBaudRateView then skips icon work.
     */
    public int padding;
    /**
     * Either hidden or hiddenByFlag on its own makes updateVisibility hide the overlay, before the
     * keyguard check is reached.
     */
    public boolean hidden;
    /**
     * When true, the target window alpha is 0 instead of 0.8, both in createLayoutParams and in
     * animateAlpha.
     */
    public boolean dimmed;
    public boolean hiddenByFlag;
    /**
     * The running fade, if any. It is cancelled before a new fade starts or an immediate alpha is
     * set, so two animators never write alpha together.
     */
    public ValueAnimator alphaAnimator;
    /**
     * The overlay hides only when keyguardShown and fullscreenShown are both true.
     */
    public boolean keyguardShown;
    public boolean fullscreenShown;
    /**
     * Window type chosen once, by API level, in the static block.
     */
    public static final int overlayWindowType;

    public NetworkOverlayController(OverlayService service) {
        Object systemService = service.getSystemService("window");
        // getClass() throws NullPointerException here when no window service is returned, before
        // any field is assigned.
        systemService.getClass();
        this.service = service;
        this.windowManager = (WindowManager) systemService;
        this.job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.job));
        this.repository = DataStoreManager.getInstance(service);
        this.state = new TokenCache();
        // Three FlowCollectorTask coroutines, told apart by the last argument 0, 1 and 2, start as
        // soon as the controller exists and share it; they run on the IO scope until job is
        // cancelled.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorTask(this, null, 0));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorTask(this, null, 1));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorTask(this, null, 2));
        // The alpha animation lasts the platform's short animation time.
        this.animationDuration = LazyKt.lazy(new ThunkFunction(12, this));
    }

    /**
     * Refreshes the overlay after a settings change. When overlayView is null, only computeLayout
     * has an effect and updates the size fields; the bind, corner and visibility steps do nothing
     * and no window update is sent. updateViewLayout here is not inside a try, so an exception
     * from it reaches the caller.
     */
    public final void updateOverlay(MonitorSettings settings, boolean showWifiFrequency) {
        View view = this.overlayView;
        if (view != null) {
            // The instanceof check leaves the flag unset, without throwing, when the id is absent
            // or belongs to another view type.
            View stateView = view.findViewById(R.id.network_state_view);
            if (stateView != null) {
                NetworkStateView networkStateView = stateView instanceof NetworkStateView ? (NetworkStateView) stateView : null;
                if (networkStateView != null) {
                    networkStateView.setShowWifiFrequency(showWifiFrequency);
                }
            }
        }
        // computeLayout must come first because both bind methods read padding, contentHeight and
        // the margins it sets. createLayoutParams comes last so that it sees any width that
        // fitTextWidth changed.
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

    /**
     * Moves window alpha toward 0.8, or toward 0 when dimmed, and does nothing while the overlay
     * is missing or not VISIBLE. With animate false it cancels any fade and sets the target at
     * once; with animate true it fades from the window's current alpha over animationDuration.
     */
    public final void animateAlpha(boolean animate) {
        View view = this.overlayView;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            float targetAlpha = this.dimmed ? 0.0f : 0.8f;
            if (!animate) {
                ValueAnimator valueAnimator = this.alphaAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                setWindowAlpha(targetAlpha);
                return;
            }
            View view2 = this.overlayView;
            ViewGroup.LayoutParams layoutParams = view2 != null ? view2.getLayoutParams() : null;
            WindowManager.LayoutParams windowParams = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
            // Without window params, the fade is assumed to start from the resting 0.8.
            float currentAlpha = windowParams != null ? windowParams.alpha : 0.8f;
            // Already at the target, so no animator is created.
            if (currentAlpha == targetAlpha) {
                return;
            }
            ValueAnimator valueAnimator2 = this.alphaAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.cancel();
            }
            // Each frame goes through setWindowAlpha, which clamps the value to 0..0.8 and skips
            // unchanged values.
            ValueAnimator animator = ValueAnimator.ofFloat(currentAlpha, targetAlpha);
            animator.setDuration(((Number) this.animationDuration.getValue()).longValue());
            animator.addUpdateListener(animation -> setWindowAlpha((Float) animation.getAnimatedValue()));
            animator.start();
            // Stored so that the next call, or an immediate set, can cancel it.
            this.alphaAnimator = animator;
        }
    }

    /**
     * Inflates the overlay from layoutId, lays it out with the same steps as updateOverlay, then
     * adds it as a window. callback runs exactly once in either outcome: after a successful
     * addView, or after a thrown exception, in which case overlayView is reset to null so later
     * updates become no-ops.
     */
    public final void attachView(LayoutInflater layoutInflater, int layoutId, MonitorSettings settings, boolean showWifiFrequency, Function0<?> callback) {
        // Inflating with a null root means the layout root's own layout params are not applied;
        // the window size comes only from createLayoutParams.
        View view = layoutInflater.inflate(layoutId, null);
        this.overlayView = view;
        NetworkStateView networkStateView = (NetworkStateView) (view != null ? view.findViewById(R.id.network_state_view) : null);
        if (networkStateView != null) {
            networkStateView.setShowWifiFrequency(showWifiFrequency);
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

    /**
     * Builds fresh window params from the fields left by computeLayout and the bind methods,
     * anchored at the top-left, and places the panel at a per-mille fraction of the free space. It
     * also overwrites panelY when the notification area may not be used.
     */
    public final WindowManager.LayoutParams createLayoutParams(MonitorSettings settings) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(overlayWindowType, 65816, PixelFormat.TRANSLUCENT);
        // From API 30, the window is set to fit no insets, so x and y count from the display edge
        // rather than from inside the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            layoutParams.setFitInsetsTypes(0);
            layoutParams.setFitInsetsSides(0);
        }
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.width = this.panelWidth;
        layoutParams.height = this.panelHeight;
        boolean landscape = false;
        // The separate landscape positions apply only when the device is in landscape and the
        // setting that enables them is on; otherwise the portrait values are used in both
        // orientations.
        if (this.service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (settings.displayPositionLandscapeEnabled) {
                landscape = true;
            }
        }
        // Positions are per-mille of the free space: panelX 900 with displayPositionX 500 gives
        // xScale 0.5 and x 450; 0 puts the panel at the left edge and 1000 at the right.
        float xScale = 0.001f * (landscape ? settings.displayPositionXLandscape : settings.displayPositionX);
        layoutParams.x = (int) (this.panelX * xScale);
        float yScale = 0.001f * (landscape ? settings.displayPositionYLandscape : settings.displayPositionY);
        layoutParams.y = (int) (this.panelY * yScale);
        if (!settings.enableMoveNotificationArea) {
            // keep the overlay below the status bar
            this.panelY = (this.screenHeight - this.panelHeight) - this.statusBarHeight;
            // With screenHeight 2000, panelHeight 100 and statusBarHeight 80, panelY becomes 1820;
            // yScale 0 gives y 80, just under the bar, and yScale 1 gives 1900, flush with the
            // bottom. The reduced panelY stays in the field until the next computeLayout.
            layoutParams.y = ((int) (this.panelY * yScale)) + this.statusBarHeight;
        }
        // A new window starts at the same resting alpha that animateAlpha aims for, so the first
        // immediate set finds nothing to change.
        layoutParams.alpha = this.dimmed ? 0.0f : 0.8f;
        return layoutParams;
    }

    /**
     * Pushes the display format, orientation, color-bar flag, typeface, shadow and the sizes from
     * computeLayout into the speed view, then rebuilds its icons at padding pixels. Does nothing
     * when overlayView is null, and throws when the layout has no baud_rate_view.
     */
    public final void bindBaudRateView(MonitorSettings settings) {
        View view = this.overlayView;
        if (view != null) {
            View viewFindViewById = view.findViewById(R.id.baud_rate_view);
            viewFindViewById.getClass();
            BaudRateView baudRateView = (BaudRateView) viewFindViewById;
            Paint paint = baudRateView.textPaint;
            // Throws NullPointerException for a null settings before any field of the speed view
            // is written.
            settings.getClass();
            boolean showShadow = settings.showDropShadow;
            baudRateView.mode = settings.displayFormat;
            baudRateView.direction = settings.displayOrientation;
            baudRateView.active = settings.displayColorBar;
            Typeface typeface = settings.getTypeface();
            paint.setAntiAlias(true);
            paint.setTypeface(typeface);
            paint.setTextAlign(Paint.Align.RIGHT);
            // The same showDropShadow value later also decides whether the icons get a shadow.
            if (showShadow) {
                paint.setShadowLayer(3.0f, 1.0f, 1.0f, Color.BLACK);
            } else {
                paint.clearShadowLayer();
            }
            baudRateView.applyModel(settings);
            // A zero padding means computeLayout has not produced a size yet; icons, radii and
            // text size then keep their previous values.
            int iconSize = this.padding;
            if (iconSize != 0) {
                baudRateView.padding = iconSize;
                // The corner radius is a quarter of the icon size but never below 1: 40 gives 10,
                // while 3 gives 0.75, which is raised to 1.
                float quarterSize = 0.25f * iconSize;
                float radius = 1.0f;
                if (quarterSize >= 1.0f) {
                    radius = quarterSize;
                }
                baudRateView.progress = radius;
                baudRateView.updateCornerRadii();
                // A nonzero display format draws separate upload and download icons, and format 0
                // uses one combined icon, so only the bitmaps for the current format are rebuilt.
                if (baudRateView.mode != 0) {
                    baudRateView.uploadBitmap = Bitmap.createScaledBitmap(BitmapLoader.fromDrawable(baudRateView.getContext(), R.drawable.ic_upload_vector), iconSize, iconSize, true);
                    baudRateView.downloadBitmap = Bitmap.createScaledBitmap(BitmapLoader.fromDrawable(baudRateView.getContext(), R.drawable.ic_download_vector), iconSize, iconSize, true);
                } else {
                    baudRateView.idleBitmap = Bitmap.createScaledBitmap(BitmapLoader.fromDrawable(baudRateView.getContext(), R.drawable.ic_download_upload_vector), iconSize, iconSize, true);
                }
                // Shadows are added after scaling, and each bitmap is replaced by its shadowed
                // copy; the null checks skip any icon that was not built.
                if (showShadow) {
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
                // Text is 80% of the icon size, for example 32 px for a 40 px icon.
                paint.setTextSize(baudRateView.padding * 0.8f);
            }
            baudRateView.setMaxWidth(this.horizontalMargin);
            baudRateView.setMaxHeight(this.verticalMargin);
            // A new layout pass is requested only when the measured size differs from the new
            // limits; invalidate always follows so that paint changes are redrawn.
            if (baudRateView.getMeasuredWidth() != this.horizontalMargin || baudRateView.getMeasuredHeight() != this.verticalMargin) {
                baudRateView.requestLayout();
            }
            baudRateView.invalidate();
        }
    }

    /**
     * Pushes settings into the network-state view and, when contentHeight is positive, rebuilds
     * its six connection-type icons and two five-step signal icon lists at 80% of that height,
     * with optional shadows. It ends with fitTextWidth, which may widen contentWidth before the
     * view's limits are set.
     */
    public final void bindNetworkStateView(MonitorSettings settings) {
        NetworkStateView networkStateView;
        View view = this.overlayView;
        if (view != null && (networkStateView = (NetworkStateView) view.findViewById(R.id.network_state_view)) != null) {
            networkStateView.applyState(settings);
            int iconSize = this.contentHeight;
            // contentHeight is 0 when stateGravity falls into the default branches of
            // computeLayout, so all icon work is skipped.
            if (iconSize > 0) {
                boolean showShadow = settings.showDropShadow;
                networkStateView.iconAreaWidth = iconSize;
                // Same quarter-size, minimum-1 corner rule as the speed view: a 50 px area gives
                // 12.5.
                float radius = 0.25f * iconSize;
                if (radius < 1.0f) {
                    radius = 1.0f;
                }
                networkStateView.cornerRadius = radius;
                networkStateView.updateCornerRadii();
                // Icons are 80% of the area: 50 px gives 40 px bitmaps, and the int cast drops the
                // fraction, so 49 gives 39.
                networkStateView.iconPadding = (int) (0.8f * iconSize);
                int iconPadding = networkStateView.iconPadding;
                Bitmap wifiBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_wifi_vector);
                networkStateView.wifiBitmap = Bitmap.createScaledBitmap(wifiBitmap, iconPadding, iconPadding, true);
                Bitmap cellBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_cell_vector);
                networkStateView.mobileBitmap = Bitmap.createScaledBitmap(cellBitmap, iconPadding, iconPadding, true);
                Bitmap ethernetBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_ethernet_vector);
                networkStateView.ethernetBitmap = Bitmap.createScaledBitmap(ethernetBitmap, iconPadding, iconPadding, true);
                Bitmap noneBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_none_vector);
                networkStateView.noNetworkBitmap = Bitmap.createScaledBitmap(noneBitmap, iconPadding, iconPadding, true);
                Bitmap airplaneBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_airplane_vector);
                networkStateView.airplaneBitmap = Bitmap.createScaledBitmap(airplaneBitmap, iconPadding, iconPadding, true);
                Bitmap vpnBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), R.drawable.ic_network_vpn_vector);
                networkStateView.vpnBitmap = Bitmap.createScaledBitmap(vpnBitmap, iconPadding, iconPadding, true);
                if (showShadow) {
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
                // Five wifi level icons indexed 0 to 4, matching the 0..4 range that
                // setLevelIndices accepts.
                Iterable wifiLevelIds = Arrays.asList(new Integer[]{R.drawable.ic_network_wifi_level_0, R.drawable.ic_network_wifi_level_1, R.drawable.ic_network_wifi_level_2, R.drawable.ic_network_wifi_level_3, R.drawable.ic_network_wifi_level_4});
                ArrayList wifiIcons = new ArrayList(5);
                Iterator it = wifiLevelIds.iterator();
                while (it.hasNext()) {
                    Bitmap levelBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), ((Number) it.next()).intValue());
                    Bitmap icon = Bitmap.createScaledBitmap(levelBitmap, iconPadding, iconPadding, true);
                    icon.getClass();
                    if (showShadow) {
                        icon = BitmapEffects.withShadow(icon);
                    }
                    wifiIcons.add(icon);
                }
                networkStateView.wifiIcons = wifiIcons;
                // Cell level icons follow the same five-step, scale-then-shadow sequence as the
                // wifi list.
                Iterable cellLevelIds = Arrays.asList(new Integer[]{R.drawable.ic_network_cell_level_0, R.drawable.ic_network_cell_level_1, R.drawable.ic_network_cell_level_2, R.drawable.ic_network_cell_level_3, R.drawable.ic_network_cell_level_4});
                ArrayList mobileIcons = new ArrayList(5);
                Iterator it2 = cellLevelIds.iterator();
                while (it2.hasNext()) {
                    Bitmap levelBitmap = BitmapLoader.fromDrawable(networkStateView.getContext(), ((Number) it2.next()).intValue());
                    Bitmap icon = Bitmap.createScaledBitmap(levelBitmap, iconPadding, iconPadding, true);
                    icon.getClass();
                    if (showShadow) {
                        icon = BitmapEffects.withShadow(icon);
                    }
                    mobileIcons.add(icon);
                }
                networkStateView.mobileIcons = mobileIcons;
                networkStateView.textPaint.setTextSize(networkStateView.iconAreaWidth * 0.8f);
            }
            // Runs before setMaxWidth because, for gravity 2 and 5, it may rewrite contentWidth.
            fitTextWidth(networkStateView, settings);
            networkStateView.setMaxWidth(this.contentWidth);
            networkStateView.setMaxHeight(this.contentHeight);
            networkStateView.invalidate();
        }
    }

    /**
     * Derives every size field from the display metrics and three settings. displayFormat picks
     * one combined speed area or split upload/download areas, displayOrientation picks one row or
     * two, and stateGravity picks how the network-state view is sized and added. It also sets
     * panelX and panelY as the offsets that align the panel to the right and bottom edges.
     */
    public final void computeLayout(MonitorSettings settings) {
        Resources resources = this.service.getResources();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics give the full display size, including areas covered by system bars.
        this.windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            this.statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);
        }
        // Widths are counted in units of the base height: displayWidth 20 gives a factor of
        // 0.1*20+4 = 6, so a 32 px height yields a 192 px area.
        float widthFactor = (float) ((settings.displayWidth * 0.1d) + 4.0d);
        int splitMode = settings.displayFormat;
        int stackMode = settings.displayOrientation;
        int position = settings.stateGravity;
        float density = displayMetrics.density;
        // The base height is 4 dp plus a per-mille share of 24 dp: density 2 and displaySize 500
        // give 8 + 0.5*48 = 32 px.
        int height = (int) ((density * 4.0f) + (settings.displaySize * 0.001f * (density * 24.0f)));
        this.padding = height;
        // width: speed area width; sideWidth / sideHeight: space added for the network state view
        int width;
        int sideWidth;
        int sideHeight;
        // Split with two rows: each row is one unit tall, so the speed area is widthFactor units
        // wide and two units tall; height 32 and factor 6 give 192 by 64.
        if (splitMode != 0) {
            if (stackMode != 0) {
                width = (int) (height * widthFactor);
                this.horizontalMargin = width;
                int doubleHeight = height * 2;
                this.verticalMargin = doubleHeight;
                // Gravity 1 and 4 give a square state view, 2 and 5 a wide one, and 3 and 6 one as
                // wide as the speed area; any other value leaves no state view.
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
                        sideWidth = (int) (doubleHeight * widthFactor);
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
                // From here, height stands for the two-row speed area, which the panel sizing
                // below uses.
                height = doubleHeight;
            } else {
                // Split in one row: both halves sit in a single row, so the width doubles, and a
                // 32 px height with factor 6 gives 384 px.
                width = (int) (height * 2 * widthFactor);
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
                        sideWidth = (int) (height * widthFactor);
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
            // Single combined area: one unit tall and widthFactor units wide; gravity 1 and 4
            // shrink the state view to a square.
            sideWidth = (int) (height * widthFactor);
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
        // Gravity 1, 2, 4 and 5 add the state view's width to the panel, 3 and 6 add its height,
        // and other values size the panel to the speed area alone; a one-row split with gravity 1
        // gives 384 + 32 = 416 by 32.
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
        // Offsets that put the panel flush with the right and bottom edges: a 1080 px screen and a
        // 416 px panel give panelX 664.
        this.panelX = this.screenWidth - width;
        this.panelY = this.screenHeight - height;
    }

    /**
     * Sets which corners of each child view are rounded, according to stateGravity. In gravities 1
     * to 6 the two views receive opposite flag sets, so the edge where they touch stays square and
     * only the outer corners are rounded; 4 to 6 mirror 1 to 3 with the views' roles swapped, and
     * any other gravity rounds every corner of both views. Missing views are skipped.
     */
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

    /**
     * Applies the visibility rules in order: hidden, then hiddenByFlag, then keyguardShown
     * together with fullscreenShown make the overlay INVISIBLE, which keeps its window and size;
     * otherwise it becomes VISIBLE and its alpha is set at once.
     */
    public final void updateVisibility() {
        View view = this.overlayView;
        if (view != null) {
            if (this.hidden) {
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
            if (this.hiddenByFlag) {
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
            if (!this.keyguardShown) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                // animateAlpha acts only on a VISIBLE view, so it must follow setVisibility; the
                // false argument sets alpha at once and cancels any running fade.
                animateAlpha(false);
            } else if (!this.fullscreenShown) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                animateAlpha(false);
            } else if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Re-applies the cached settings. When both the settings entry and the flag are present, it
     * calls updateOverlay on the current thread; otherwise it launches an ApplySettingsTask on the
     * IO dispatcher with whatever is cached.
     */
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
        // Reached whenever either cached value is null; either may be passed on as null.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ApplySettingsTask(this, settings2, bool2, null, 10));
    }

    /**
     * Stores new wifi and mobile signal levels on the state view and replaces any value outside 0
     * to 4 with null, so 5 or -1 becomes null. Both levels are stored, but a redraw is requested
     * only when no VPN is active and the level for the current network type (WIFI or mobile, in
     * any letter case) actually changed.
     */
    public final void setLevelIndices(Integer wifiLevel, Integer mobileLevel) {
        View view = this.overlayView;
        if (view != null) {
            NetworkStateView networkStateView = (NetworkStateView) view.findViewById(R.id.network_state_view);
            if (networkStateView != null) {
                boolean changed = false;
                if (wifiLevel != null) {
                    int level = wifiLevel.intValue();
                    if (level < 0 || level >= 5) {
                        wifiLevel = null;
                    }
                } else {
                    wifiLevel = null;
                }
                if (mobileLevel != null) {
                    int level = mobileLevel.intValue();
                    if (level < 0 || level >= 5) {
                        mobileLevel = null;
                    }
                } else {
                    mobileLevel = null;
                }
                if (!networkStateView.vpnActive) {
                    if ("WIFI".equalsIgnoreCase(networkStateView.networkType)) {
                        if (!Objects.equals(networkStateView.wifiLevel, wifiLevel)) {
                            changed = true;
                        }
                    } else if ("mobile".equalsIgnoreCase(networkStateView.networkType) && !Objects.equals(networkStateView.mobileLevel, mobileLevel)) {
                        changed = true;
                    }
                }
                networkStateView.wifiLevel = wifiLevel;
                networkStateView.mobileLevel = mobileLevel;
                if (changed) {
                    networkStateView.invalidate();
                }
            }
        }
    }

    /**
     * For gravity 2 and 5, the wide state view, sizes the state view to its network name, shortens
     * the name with an ellipsis when the screen is too narrow, then recomputes panelWidth and
     * panelX. Returns true when the panel width changed; other gravities return false and change
     * nothing.
     */
    public final boolean fitTextWidth(NetworkStateView networkStateView, MonitorSettings settings) {
        int gravity = settings.stateGravity;
        if (gravity != 2 && gravity != 5) {
            return false;
        }
        int oldPanelWidth = this.panelWidth;
        int availableWidth = this.screenWidth - this.horizontalMargin;
        Rect rect = networkStateView.bounds;
        TextPaint textPaint = networkStateView.textPaint;
        // The gap between the icon and the text is a quarter of the icon area, with a minimum of 4
        // px.
        int gap = networkStateView.iconAreaWidth / 4;
        if (gap < 4) {
            gap = 4;
        }
        String networkName = networkStateView.networkName;
        textPaint.getTextBounds(networkName, 0, networkName.length(), rect);
        // Takes the larger of the advance width and the right edge of the text bounds, so that
        // glyphs extending past their advance still fit.
        float textWidth = Math.max(textPaint.measureText(networkStateView.networkName), rect.right);
        // Example: text of 100.3 px, an icon area of 40 and a gap of 10 give 101 + 40 + 10 = 151
        // px.
        int width = ((int) Math.ceil(textWidth)) + networkStateView.iconAreaWidth + gap;
        int maxWidth = availableWidth >= 0 ? availableWidth : 0;
        // Capped to the screen width left after the speed area; a negative remainder counts as 0.
        if (width > maxWidth) {
            width = maxWidth;
        }
        int textSpace = width - networkStateView.iconAreaWidth - gap;
        int maxTextWidth = textSpace >= 0 ? textSpace : 0;
        // The text gets the space left after the icon and the gap: a cap of 80 px with icon 40 and
        // gap 10 leaves 30 px, and the name is cut with an ellipsis at the end to fit.
        networkStateView.displayText = TextUtils.ellipsize(networkStateView.networkName, textPaint, maxTextWidth, TextUtils.TruncateAt.END).toString();
        this.contentWidth = width;
        networkStateView.setMaxWidth(width);
        // The panel is the speed area plus the new state width, and panelX keeps it flush with the
        // right edge.
        int newPanelWidth = this.horizontalMargin + this.contentWidth;
        this.panelWidth = newPanelWidth;
        this.panelX = this.screenWidth - newPanelWidth;
        return oldPanelWidth != newPanelWidth;
    }

    /**
     * Writes a clamped alpha into the overlay's window params and pushes it to the window manager.
     * Values are held to 0..0.8, so 1.0 becomes 0.8; an unchanged value sends no update, and
     * exceptions from updateViewLayout are swallowed.
     */
    public final void setWindowAlpha(float alpha) {
        View view = this.overlayView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            WindowManager.LayoutParams windowParams = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
            if (windowParams != null) {
                float clamped = Math.max(0.0f, Math.min(alpha, 0.8f));
                if (windowParams.alpha == clamped) {
                    return;
                }
                windowParams.alpha = clamped;
                try {
                    this.windowManager.updateViewLayout(view, windowParams);
                } catch (Exception unused) {
                }
            }
        }
    }

    static {
        // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_SYSTEM_OVERLAY.
        overlayWindowType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
    }
}
