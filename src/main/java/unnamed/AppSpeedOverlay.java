/*
 * Shows a floating system-window panel of app rows, each an icon with a formatted byte count, and
 * hides it again after a configured number of seconds. showAppUsage merges fresh per-uid byte
 * counts with recent totals kept in entries and lastShownTimes. showAppEntries renders a ready
 * list of DemoApp items. Both rebuild the rows in container and restyle the rounded background
 * through applyBackground, then either fade in the already attached root or add it to the
 * WindowManager with parameters from createLayoutParams. createLayoutParams refreshes the screen,
 * inset and origin fields through updateScreenMetrics before it measures root and turns the
 * configured position into pixel offsets. Every successful show reschedules hideRunnable on
 * handler, so only the last call's display time counts.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodor.app.internetspeedmonitor.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Floating overlay that lists per-app traffic rows in a system window. It is added to the
 * WindowManager on the first successful show and hidden again by hideRunnable after
 * config.getAppViewDisplayTime().
 */
public final class AppSpeedOverlay {
    /**
     * Window type chosen once in the static block: TYPE_APPLICATION_OVERLAY (2038) from API 26 on,
     * TYPE_SYSTEM_OVERLAY (2006) before it.
     */
    public static final int windowType;

    public final Context context;
    public final WindowManager windowManager;

    /**
     * SupervisorJob behind scope, so one failing child coroutine does not cancel the others; scope
     * runs on Dispatchers.Default.
     */
    public final Job job;
    public final CoroutineScope scope;
    public final DataStoreManager settings;
    public final ConnectingAppLayoutState state;
    /**
     * Usable area in pixels: on API 30+ the window bounds minus status bar, navigation bar and
     * cutout insets, before that the whole display size; filled by updateScreenMetrics.
     */
    public final Point screenSize;
    /**
     * Top-left corner of the usable area, added to the offsets when notification-area moving is
     * off.
     */
    public final Point origin;
    /**
     * Size of the whole window bounds, insets included.
     */
    public final Point fullSize;
    /**
     * Current window bounds; their left and top are the base for the offsets when
     * notification-area moving is on.
     */
    public final Rect bounds;
    /**
     * Thickness of the system bars and cutout on each side; all zero below API 30.
     */
    public final Rect insets;
    public final LayoutInflater inflater;
    /**
     * Top-level FrameLayout handed to the WindowManager; background and container are its children
     * from view_connection_app_base.
     */
    public final FrameLayout root;
    public final ImageView background;
    public final LinearLayout container;
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates this overlay; the hide delays are posted here.
     */
    public final Handler handler;
    public final Runnable hideRunnable;

    /**
     * Last merged per-uid totals as Pair(uid, bytes), carried between showAppUsage calls so a
     * total can outlive one update; replaced by a new list on each call.
     */
    public List entries;
    /**
     * Maps a uid, with system uids folded to 1000, to the wall-clock millis when it last arrived
     * in showAppUsage input.
     */
    public final HashMap lastShownTimes;
    /**
     * True once windowManager.addView has succeeded; decides between fading the panel in and
     * adding the window.
     */
    public boolean added;
    /**
     * While true, both show methods return before touching any view.
     */
    public boolean paused;
    public boolean pending;

    /**
     * Eight values, an x and a y radius for each corner, reused on every
     * GradientDrawable.setCornerRadii call.
     */
    public final float[] cornerRadii;

    public AppSpeedOverlay(Context context) {
        // The getClass() calls here and below act as null checks: a null reference throws
        // NullPointerException at once.
        context.getClass();
        this.context = context;
        // "window" is the value of Context.WINDOW_SERVICE.
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        this.windowManager = (WindowManager) systemService;
        this.job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(this.job));
        this.settings = DataStoreManager.Companion.getInstance(context);
        this.state = new ConnectingAppLayoutState();
        this.screenSize = new Point();
        this.origin = new Point();
        this.fullSize = new Point();
        this.bounds = new Rect();
        this.insets = new Rect();
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        this.inflater = from;
        this.handler = new Handler();
        this.hideRunnable = new ConnectingAppHideTask(this);
        this.cornerRadii = new float[8];
        // Fills screenSize, origin, fullSize, bounds and insets at construction;
        // createLayoutParams refreshes them again before each placement.
        this.updateScreenMetrics();
        // Inflated with no parent, so the root's layout params from the XML are dropped; the
        // window's params come from createLayoutParams instead.
        View inflate = this.inflater.inflate(R.layout.view_connection_app_base, null, false);
        inflate.getClass();
        this.root = (FrameLayout) inflate;
        View findViewById = this.root.findViewById(R.id.base_background);
        findViewById.getClass();
        this.background = (ImageView) findViewById;
        View findViewById2 = this.root.findViewById(R.id.app_container);
        findViewById2.getClass();
        this.container = (LinearLayout) findViewById2;
        ViewGroup.LayoutParams layoutParams = this.background.getLayoutParams();
        android.widget.FrameLayout.LayoutParams frameLayoutParams = null;
        // Background is set to WRAP_CONTENT (-2) both ways and centered (gravity 17 is
        // Gravity.CENTER); params of any other type are left as inflated.
        android.widget.FrameLayout.LayoutParams lp = layoutParams instanceof android.widget.FrameLayout.LayoutParams ? (android.widget.FrameLayout.LayoutParams) layoutParams : null;
        if (lp != null) {
            lp.width = -2;
            lp.height = -2;
            lp.gravity = 17;
            this.background.setLayoutParams(lp);
        }
        ViewGroup.LayoutParams layoutParams2 = this.container.getLayoutParams();
        // Container gets the same WRAP_CONTENT size but keeps its inflated gravity.
        if (layoutParams2 instanceof android.widget.FrameLayout.LayoutParams) {
            frameLayoutParams = (android.widget.FrameLayout.LayoutParams) layoutParams2;
        }
        if (frameLayoutParams != null) {
            frameLayoutParams.width = -2;
            frameLayoutParams.height = -2;
            this.container.setLayoutParams(frameLayoutParams);
        }
        // Starts FlowCollectCoroutine on scope, so it runs on Dispatchers.Default under the
        // supervisor job.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectCoroutine(this, null, 0));

        // entries starts as an immutable empty list, so the first showAppUsage call has no earlier
        // totals to merge.
        this.entries = Collections.emptyList();
        this.lastShownTimes = new HashMap();
    }

    static {
        boolean isAtLeastO = Build.VERSION.SDK_INT >= 26;
        windowType = isAtLeastO ? 2038 : 2006;
    }

    /**
     * appViewSize 0..4 picks a row layout. Any other value falls back to size 2.
     */
    public static int layoutForSize(ConnectingAppSettings config) {
        switch (config.getAppViewSize()) {
            case 0:
                return R.layout.view_connecting_app_inner_size_0;
            case 1:
                return R.layout.view_connecting_app_inner_size_1;
            case 3:
                return R.layout.view_connecting_app_inner_size_3;
            case 4:
                return R.layout.view_connecting_app_inner_size_4;
            case 2:
            default:
                return R.layout.view_connecting_app_inner_size_2;
        }
    }

    /**
     * Restyles the background with config's color and opacity and rounds its corners to a quarter
     * of the first row's height. That height comes from the row's existing measurement, else from
     * measuring it unconstrained, else from a per-size dp value; with no row at all the dp value
     * is used directly. Example: a first row measured at 88 px gives a radius of 22 on every
     * corner.
     */
    public final void applyBackground(ConnectingAppSettings config) {
        // ResourceUtils.applyOpacity folds the configured transparency into the configured color,
        // giving one color int for both the gradient fill and the tint.
        int baseColor = ResourceUtils.applyOpacity(config.getAppViewBackgroundColor(), config.getAppViewBackgroundTransparency());
        ImageView bg = this.background;
        // Reloading the resource on each call gives a fresh background, and mutate() below keeps
        // the color and radius changes out of the state shared with other users of the same
        // resource.
        bg.setBackgroundResource(R.drawable.connecting_app_background);
        Drawable backgroundDrawable = bg.getBackground();
        Drawable mutatedBackground = null;
        if (backgroundDrawable != null) {
            Drawable mutated = backgroundDrawable.mutate();
            mutatedBackground = mutated;
        }

        Drawable drawable = mutatedBackground;

        if (drawable instanceof GradientDrawable) {
            GradientDrawable gradient = (GradientDrawable) drawable;
            View rowView = this.container.getChildAt(0);
            int measuredHeight;
            if (rowView != null) {
                if (rowView.getMeasuredHeight() > 0) {
                    measuredHeight = rowView.getMeasuredHeight();
                } else {
                    // makeMeasureSpec(0, 0) is an UNSPECIFIED spec, letting a row that was never
                    // laid out report its natural height.
                    int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    rowView.measure(spec, spec);
                    if (rowView.getMeasuredHeight() > 0) {
                        measuredHeight = rowView.getMeasuredHeight();
                    } else {
                        // Used when measuring still yields 0: a fixed height per size step, 16 dp
                        // for size 0 up to 28 dp for size 4, with unknown sizes treated as size 2.
                        // Example: size 2 at density 2.75 gives round(60.5) = 61 px.
                        float density = this.context.getResources().getDisplayMetrics().density;
                        float baseDp;
                        switch (config.getAppViewSize()) {
                            case 0:
                                baseDp = 16.0f;
                                break;
                            case 1:
                                baseDp = 19.0f;
                                break;
                            case 2:
                            default:
                                baseDp = 22.0f;
                                break;
                            case 3:
                                baseDp = 25.0f;
                                break;
                            case 4:
                                baseDp = 28.0f;
                                break;
                        }

                        measuredHeight = Math.round(baseDp * density);
                    }
                }
            } else {
                // Empty container: the same per-size dp height is used because there is no row to
                // measure.
                float density = this.context.getResources().getDisplayMetrics().density;
                float baseDp;
                switch (config.getAppViewSize()) {
                    case 0:
                        baseDp = 16.0f;
                        break;
                    case 1:
                        baseDp = 19.0f;
                        break;
                    case 2:
                    default:
                        baseDp = 22.0f;
                        break;
                    case 3:
                        baseDp = 25.0f;
                        break;
                    case 4:
                        baseDp = 28.0f;
                        break;
                }

                measuredHeight = Math.round(baseDp * density);
            }

            // A quarter of the row height, floored at 1 px; 61 px gives 15.25.
            float radius = measuredHeight * 0.25f;
            if (radius < 1.0f) {
                radius = 1.0f;
            }

            // All eight entries get the same value, so every corner is a circular arc.
            this.cornerRadii[0] = radius;
            this.cornerRadii[1] = radius;
            this.cornerRadii[2] = radius;
            this.cornerRadii[3] = radius;
            this.cornerRadii[4] = radius;
            this.cornerRadii[5] = radius;
            this.cornerRadii[6] = radius;
            this.cornerRadii[7] = radius;

            gradient.setCornerRadii(this.cornerRadii);
            gradient.setColor(baseColor);
        } else if (drawable != null) {
            drawable.setTint(baseColor);
        }

        // View alpha goes back to fully opaque; the transparency lives in baseColor instead.
        bg.setAlpha(1.0f);
    }

    /**
     * Replaces the rows with three identical ones, each with the launcher icon and the fixed text
     * "123.45MB" in the configured text color and size layout. It neither adds the window nor
     * schedules the hide; it only rebuilds the rows and queues the same SwitchRunnable as the show
     * methods.
     */
    public final void showPlaceholders(ConnectingAppSettings config) {
        this.container.removeAllViews();

        for (int i = 0; i < 3; ++i) {
            // root is passed only so the row gets FrameLayout params; attachToRoot is false and
            // addView below places the row in container.
            View row = this.inflater.inflate(layoutForSize(config), this.root, false);
            row.getClass();
            View iconView = row.findViewById(R.id.app_icon);
            iconView.getClass();
            ImageView icon = (ImageView) iconView;

            icon.setImageResource(R.mipmap.ic_launcher);

            View sizeView;
            sizeView = row.findViewById(R.id.app_bytes);
            sizeView.getClass();
            TextView text = (TextView) sizeView;

            text.setText("123.45MB");
            text.setMaxLines(1);
            text.setTextColor(config.getAppViewTextColor());

            this.container.addView(row);
        }

        // SwitchRunnable receives the config and runs later from root's message queue, after the
        // new rows are in place.
        this.root.post(new SwitchRunnable(15, this, config));
    }

    /**
     * Ordinals 0 and 1 map to the launcher icon and 2 to the generic Android icon. Any other
     * ordinal throws IllegalStateException.
     */
    public final Drawable getDefaultIcon(InstallerPackage sourceType) {
        Resources resources = this.context.getResources();
        int iconRes;
        switch (sourceType.ordinal()) {
            case 0:
            case 1:
                iconRes = R.mipmap.ic_launcher;
                break;
            case 2:
                iconRes = R.drawable.ic_android_black;
                break;
            default:
                throw new IllegalStateException("unknown source " + sourceType);
        }

        // getDrawable with a null theme resolves the drawable without theme attributes.
        return resources.getDrawable(iconRes, null);
    }

    /**
     * Builds the window params for root. It refreshes the display metrics, measures root within
     * the usable area and sizes the background to that measurement. It then turns the configured
     * thousandths position into pixel x and y with top-start gravity.
     */
    public final WindowManager.LayoutParams createLayoutParams(ConnectingAppSettings config) {
        this.updateScreenMetrics();

        int flags;
        // 280 is FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE | FLAG_LAYOUT_IN_SCREEN (8 + 16 + 256);
        // with notification-area moving on, the bit 65536 is added to the same set.
        if (!config.getEnableMoveNotifyArea()) {
            flags = 280;
        } else {
            flags = 65816;
        }

        // Width and height start as WRAP_CONTENT, and format -3 is PixelFormat.TRANSLUCENT, so the
        // window follows root's size and allows transparent pixels.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-2, -2, windowType, flags, -3);

        // The measuring limits prefer the usable area from updateScreenMetrics and fall back to
        // the display metrics when a side is 0 or less.
        Point screenSize = this.screenSize;
        Integer viewportW = screenSize.x;
        if (screenSize.x <= 0) {
            viewportW = null;
        }

        Context context = this.context;
        Context context2 = this.context;
        int baseWidth;
        if (viewportW != null) {
            baseWidth = viewportW;
        } else {
            baseWidth = context2.getResources().getDisplayMetrics().widthPixels;
        }

        Integer viewportH = screenSize.y;
        if (screenSize.y <= 0) {
            viewportH = null;
        }

        int baseHeight;
        if (viewportH != null) {
            baseHeight = viewportH;
        } else {
            baseHeight = context.getResources().getDisplayMetrics().heightPixels;
        }

        // Both children return to WRAP_CONTENT first; otherwise the fixed size given to the
        // background on an earlier call would feed back into this measurement.
        this.resetLayoutParams(this.container);
        View bg = this.background;
        this.resetLayoutParams(bg);
        this.root.forceLayout();
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so root takes its content size capped at the
        // usable area.
        this.root.measure(View.MeasureSpec.makeMeasureSpec(baseWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(baseHeight, Integer.MIN_VALUE));
        // A non-positive measurement becomes 0, and each side is then clamped to its base size;
        // for example, content 1200 px wide on a 1080 px base gives finalW 1080.
        Integer measuredW = this.root.getMeasuredWidth();
        if (this.root.getMeasuredWidth() <= 0) {
            measuredW = null;
        }

        int measuredWidth;
        if (measuredW != null) {
            measuredWidth = measuredW;
        } else {
            measuredWidth = 0;
        }

        Integer measuredH = this.root.getMeasuredHeight();
        if (this.root.getMeasuredHeight() <= 0) {
            measuredH = null;
        }

        int measuredHeight;
        if (measuredH != null) {
            measuredHeight = measuredH;
        } else {
            measuredHeight = 0;
        }

        int finalW;
        if (measuredWidth <= baseWidth) {
            finalW = measuredWidth;
        } else {
            finalW = baseWidth;
        }

        if (measuredHeight > baseHeight) {
            measuredHeight = baseHeight;
        }

        ViewGroup.LayoutParams layoutParams = bg.getLayoutParams();
        android.widget.FrameLayout.LayoutParams lp = layoutParams instanceof android.widget.FrameLayout.LayoutParams ? (android.widget.FrameLayout.LayoutParams) layoutParams : null;
        // The background is resized to exactly the measured content and centered; setLayoutParams
        // runs only when the size differs from the current one.
        if (lp != null && (lp.width != finalW || lp.height != measuredHeight)) {
            lp.width = finalW;
            lp.height = measuredHeight;
            lp.gravity = 17;
            bg.setLayoutParams(lp);
        }

        Point measured = new Point(finalW, measuredHeight);
        // The window itself stays WRAP_CONTENT; measured only sizes the background and sets the
        // free space used for the offsets.
        params.width = -2;
        params.height = -2;

        boolean isLandscape;
        // Orientation 2 is ORIENTATION_LANDSCAPE. The landscape coordinates apply only when the
        // device is in landscape and the separate landscape position is enabled; otherwise the
        // portrait values are used in any orientation.
        if (context2.getResources().getConfiguration().orientation == 2 && config.getAppViewPositionLandscapeEnabled()) {
            isLandscape = true;
        } else {
            isLandscape = false;
        }

        int xPercent;
        if (isLandscape) {
            xPercent = config.getAppViewPositionXLandscape();
        } else {
            xPercent = config.getAppViewPositionX();
        }

        int yPercent;
        if (isLandscape) {
            yPercent = config.getAppViewPositionYLandscape();
        } else {
            yPercent = config.getAppViewPositionY();
        }

        // positions are stored in thousandths of the free space
        int xValue = Math.max(0, Math.min(xPercent, 1000));
        // Both values are clamped to 0..1000 before scaling, so an out-of-range setting pins the
        // panel to an edge.
        int yValue = Math.max(0, Math.min(yPercent, 1000));
        int screenWidth = this.screenSize.x;
        int measuredX = measured.x;
        // Free space inside the usable area, 0 when the panel is as large as or larger than that
        // area, which pins it to the base corner.
        int baseOffsetX = maxOf(screenWidth - measuredX, 0);

        int screenHeight = this.screenSize.y;
        int measuredY = measured.y;
        int baseOffsetY = maxOf(screenHeight - measuredY, 0);

        Rect insets = this.insets;
        // With notification-area moving on, horizontal travel spans the full width including both
        // side insets. Vertical travel adds only the top inset, so the panel can enter the status
        // bar area while its bottom edge stays above the bottom inset.
        int maxOffsetX = maxOf(screenWidth + insets.left + insets.right - measuredX, 0);

        int cornerStep = screenHeight + insets.top - measuredY;
        int maxOffsetY;
        if (cornerStep >= 0) {
            maxOffsetY = cornerStep;
        } else {
            maxOffsetY = 0;
        }

        if (config.getEnableMoveNotifyArea()) {
            // 8388659 is Gravity.TOP | Gravity.START, so x and y count from the top-left corner,
            // or the top-right in right-to-left layouts.
            params.gravity = 8388659;
            Rect bounds = this.bounds;
            int leftBase = bounds.left;
            // Example: xValue 500, screen width 1080 with no side insets and a 300 px panel give
            // maxOffsetX 780 and x = bounds.left + 390.
            params.x = leftBase + Math.round((xValue / 1000.0f) * maxOffsetX);
            params.y = bounds.top + Math.round((yValue / 1000.0f) * maxOffsetY);
        } else {
            params.gravity = 8388659;
            Point basePoint = this.origin;
            // Offsets here start at origin, the top-left of the usable area. Example: yValue 1000,
            // usable height 2188, a 200 px panel and origin.y 80 give y = 1988 + 80 = 2068.
            params.x = Math.round((xValue / 1000.0f) * baseOffsetX) + basePoint.x;
            params.y = Math.round((yValue / 1000.0f) * baseOffsetY) + basePoint.y;
        }

        return params;
    }

    /**
     * Refreshes bounds, fullSize, insets, origin and screenSize from the current window. On API
     * 30+ the insets cover status bars, navigation bars and the display cutout ignoring
     * visibility, so hidden bars still count, and screenSize is the bounds minus those insets,
     * floored at 0. Example: bounds 1080×2400 with top inset 80 and bottom inset 132 give origin
     * (0, 80) and screenSize 1080×2188.
     */
    public final void updateScreenMetrics() {
        Insets navInsets;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = this.windowManager.getCurrentWindowMetrics();
            metrics.getClass();
            Rect metricsBounds = metrics.getBounds();
            metricsBounds.getClass();
            this.bounds.set(metricsBounds);
            this.fullSize.x = metricsBounds.width();
            this.fullSize.y = metricsBounds.height();

            WindowInsets metricsInsets = metrics.getWindowInsets();
            navInsets = metricsInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
            navInsets.getClass();
            this.insets.set(navInsets.left, navInsets.top, navInsets.right, navInsets.bottom);

            Point origin = this.origin;
            int leftSum = metricsBounds.left + this.insets.left;
            origin.x = leftSum;
            int topSum = metricsBounds.top + this.insets.top;
            origin.y = topSum;

            Point screenSize = this.screenSize;
            int rightSub = this.fullSize.x - this.insets.left - this.insets.right;
            if (rightSub < 0) {
                rightSub = 0;
            }

            screenSize.x = rightSub;
            int topBottomSub = this.fullSize.y - this.insets.top - this.insets.bottom;
            if (topBottomSub < 0) {
                topBottomSub = 0;
            }

            screenSize.y = topBottomSub;
        } else {
            // Before API 30 Display.getSize supplies the area with no insets and the origin at
            // 0,0, so the usable size and the full size are the same.
            this.origin.x = 0;
            this.origin.y = 0;
            Display display = this.windowManager.getDefaultDisplay();
            display.getSize(this.screenSize);
            this.fullSize.set(this.screenSize.x, this.screenSize.y);
            this.bounds.set(0, 0, this.fullSize.x, this.fullSize.y);
            this.insets.set(0, 0, 0, 0);
        }

        // Any side still 0 or less falls back to the resource display metrics, and an empty bounds
        // rectangle is rebuilt from fullSize at 0,0, so the later offset math starts from those
        // sizes.
        if (this.screenSize.x <= 0) {
            this.screenSize.x = this.context.getResources().getDisplayMetrics().widthPixels;
        }

        if (this.screenSize.y <= 0) {
            this.screenSize.y = this.context.getResources().getDisplayMetrics().heightPixels;
        }

        if (this.fullSize.x <= 0) {
            this.fullSize.x = this.context.getResources().getDisplayMetrics().widthPixels;
        }

        if (this.fullSize.y <= 0) {
            this.fullSize.y = this.context.getResources().getDisplayMetrics().heightPixels;
        }

        if (this.bounds.isEmpty()) {
            Rect emptyBounds = this.bounds;
            int boundsRight = this.fullSize.x;
            int boundsBottom = this.fullSize.y;
            emptyBounds.set(0, 0, boundsRight, boundsBottom);
        }
    }

    /**
     * Returns a child of root to WRAP_CONTENT both ways and re-centers it when it is background.
     * setLayoutParams runs only on a real size change, or always for background so its gravity is
     * applied. Missing params are created, and params of other types are left untouched.
     */
    public final void resetLayoutParams(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        boolean sizeChanged;
        if (lp instanceof android.widget.FrameLayout.LayoutParams) {
            android.widget.FrameLayout.LayoutParams frameLp = (android.widget.FrameLayout.LayoutParams) lp;
            if (frameLp.width == -2 && frameLp.height == -2) {
                sizeChanged = false;
            } else {
                sizeChanged = true;
            }

            frameLp.width = -2;
            frameLp.height = -2;
            if (view == this.background) {
                frameLp.gravity = 17;
            }

            if (sizeChanged || view == this.background) {
                view.setLayoutParams(frameLp);
            }
        } else if (lp == null) {
            android.widget.FrameLayout.LayoutParams frameLp = new android.widget.FrameLayout.LayoutParams(-2, -2);
            if (view == this.background) {
                frameLp.gravity = 17;
            }

            view.setLayoutParams(frameLp);
        }

        // forceLayout marks the view so the next measure in createLayoutParams recomputes it
        // instead of reusing a cached size.
        view.forceLayout();
    }

    /**
     * Renders one row per DemoApp in logData order, with no limit on the count, then shows the
     * panel and restarts the hide timer. The icon comes from the PackageManager when the item's
     * installer has a package name, otherwise from getDefaultIcon; a package that is not installed
     * also falls back to getDefaultIcon.
     */
    public final void showAppEntries(List logData, ConnectingAppSettings dataUsage) {
        if (this.paused) {
            return;
        }

        this.container.removeAllViews();
        Iterable iterable = logData;

        for (Object element : iterable) {
            DemoApp log = (DemoApp) element;

            int layoutResId = layoutForSize(dataUsage);
            View row = this.inflater.inflate(layoutResId, this.root, false);
            row.getClass();
            View viewRef = row.findViewById(R.id.app_icon);
            viewRef.getClass();
            ImageView icon = (ImageView) viewRef;
            InstallerPackage sourceType = log.installer;

            try {
                Drawable drawable;
                String targetPackage = sourceType.packageName;
                if (targetPackage != null) {
                    Context context2 = this.context;
                    PackageManager packageManager = context2.getPackageManager();
                    drawable = packageManager.getApplicationIcon(targetPackage);
                } else {
                    drawable = getDefaultIcon(sourceType);
                }

                icon.setImageDrawable(drawable);
            } catch (PackageManager.NameNotFoundException e) {
                Drawable fallback = this.getDefaultIcon(sourceType);
                icon.setImageDrawable(fallback);
            }

            View viewRef2 = row.findViewById(R.id.app_bytes);
            viewRef2.getClass();
            TextView text = (TextView) viewRef2;

            String formatted = ByteFormatKt.formatBytes(log.bytes);

            text.setText(formatted);

            int color = dataUsage.getAppViewTextColor();
            text.setTextColor(color);

            this.container.addView(row);
        }

        this.root.post(new SwitchRunnable(15, this, dataUsage));

        // If already attached, the panel fades to full opacity over 200 ms and is redrawn; if not,
        // it is added with fresh layout params.
        if (this.added) {
            this.root.animate().alpha(1.0F).setDuration(200L);
            this.applyBackground(dataUsage);
            this.root.invalidate();
        } else {
            // The background is styled before addView, so the first frame already has its color
            // and corners.
            this.applyBackground(dataUsage);
            boolean shouldReturnEarly = false;

            try {
                WindowManager.LayoutParams layoutParams = this.createLayoutParams(dataUsage);
                this.windowManager.addView(this.root, layoutParams);
                this.added = true;
            } catch (WindowManager.BadTokenException e) {
                shouldReturnEarly = true;
            } catch (SecurityException e) {
                shouldReturnEarly = true;
            }

            if (shouldReturnEarly) {
                return;
            }
        }

        // Removing the pending hide first means repeated shows extend the visible time instead of
        // stacking hides; a display time of 5 gives a delay of 5000 ms.
        Handler handler = this.handler;
        handler.removeCallbacks(this.hideRunnable);
        handler.postDelayed(this.hideRunnable, dataUsage.getAppViewDisplayTime() * 1000L);
    }

    /**
     * Merges per-uid byte counts from logData, given as Pair(uid, bytes), into running totals,
     * stores them in entries and renders at most three rows. An earlier total survives only while
     * its uid was seen within the display time, and new counts are added on top. Example: uid
     * 10123 kept at 500 bytes and arriving with 200 becomes 700; uid 1005 arriving with 50 is
     * counted under 1000.
     */
    public final void showAppUsage(List logData, ConnectingAppSettings dataUsage) {
        if (this.paused) {
            return;
        }
        SparseArray usageMap = new SparseArray();

        // uids below 10000 belong to the system and are grouped under uid 1000
        Iterator previousIterator = this.entries.iterator();

        while (previousIterator.hasNext()) {
            Pair previous = (Pair) previousIterator.next();
            int key = ((Number) previous.first).intValue();
            // Keys already folded to 1000 by an earlier call stay 1000, so folding again changes
            // nothing.
            if (key >= 0 && key < 10000) {
                key = 1000;
            }

            long currentTime = System.currentTimeMillis();
            // A missing timestamp reads as 0, so such a total is dropped rather than kept.
            Long lastSeen = (Long) this.lastShownTimes.get(key);
            long lastSeenValue;
            if (lastSeen != null) {
                lastSeenValue = lastSeen;
            } else {
                lastSeenValue = 0;
            }

            // previous entries stay while they are still within the display time
            if (currentTime < dataUsage.getAppViewDisplayTime() * 1000L + lastSeenValue) {
                usageMap.put(key, (Long) previous.second);
            }
        }

        Iterator shownIterator = logData.iterator();

        // Timestamps are refreshed in a pass of their own before summing; a pair with zero bytes
        // still refreshes its uid.
        while (shownIterator.hasNext()) {
            Pair entry = (Pair) shownIterator.next();
            int key = ((Number) entry.first).intValue();
            if (key >= 0 && key < 10000) {
                key = 1000;
            }

            // Every incoming uid refreshes its timestamp, which keeps its total alive for another
            // display time.
            this.lastShownTimes.put(key, System.currentTimeMillis());
        }

        // Each incoming count is added to whatever its key already holds, whether a kept earlier
        // total or another incoming pair that folds to the same key; a key with nothing yet starts
        // from 0.
        Iterator sumIterator = logData.iterator();

        while (sumIterator.hasNext()) {
            Pair entry = (Pair) sumIterator.next();
            int key = ((Number) entry.first).intValue();
            if (key >= 0 && key < 10000) {
                key = 1000;
            }

            long prevValue = ((Number) usageMap.get(key, 0L)).longValue();
            long newValue = ((Number) entry.second).longValue();
            usageMap.put(key, newValue + prevValue);
        }

        List sortedEntries = new ArrayList();
        List allEntries = sortedEntries;
        // SparseArray yields keys in ascending order, which is the list order before sorting.
        int size = usageMap.size();

        for (int i = 0; i < size; ++i) {
            int index = usageMap.keyAt(i);
            Long value = (Long) usageMap.get(index);
            sortedEntries.add(new Pair(index, value));
        }

        // entries and sortedEntries are the same list object, so the sort below also orders
        // entries; entries keeps every merged total, not just the three shown.
        this.entries = allEntries;
        Collections.sort(allEntries, new SortComparator2(3));

        List shownEntries;
        // Only the first three entries after sorting get rows; subList is a view over that same
        // list.
        if (sortedEntries.size() > 3) {
            shownEntries = sortedEntries.subList(0, 3);
            shownEntries.getClass();
        } else {
            shownEntries = allEntries;
        }

        Iterable batch = shownEntries;

        Context context = this.context;
        this.container.removeAllViews();

        for (Object element : batch) {
            Pair packageInfo = (Pair) element;

            Drawable appIcon;
            try {
                // the uid lookup may throw NameNotFoundException without declaring it
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                // packageNameForUid maps the uid to a package name, and a null result skips the
                // row, so fewer than three rows may appear. The name "tether", in any letter case,
                // gets the tethering icon instead of an app icon.
                String packageName = PackageUtilsKt.packageNameForUid(context, ((Number) packageInfo.first).intValue());
                if (packageName != null) {
                    if (packageName.equalsIgnoreCase("tether")) {
                                        Resources resources = context.getResources();
                        appIcon = resources.getDrawable(R.drawable.ic_wifi_tethering_black, null);
                    } else {
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            appIcon = packageManager.getApplicationIcon(packageName);
                        } catch (PackageManager.NameNotFoundException e) {
                                                Resources resources = context.getResources();
                            appIcon = resources.getDrawable(R.drawable.ic_android_black, null);
                        }
                    }

                    String bytes = ByteFormatKt.formatBytes(((Number) packageInfo.second).longValue());
                    View itemView = this.inflater.inflate(layoutForSize(dataUsage), this.root, false);
                    itemView.getClass();

                    View imageView = itemView.findViewById(R.id.app_icon);
                    imageView.getClass();
                    ImageView iconView = (ImageView) imageView;

                    iconView.setImageDrawable(appIcon);

                    View sizeView = itemView.findViewById(R.id.app_bytes);
                    sizeView.getClass();
                    TextView sizeText = (TextView) sizeView;

                    sizeText.setText(bytes);

                    int textColor = dataUsage.getAppViewTextColor();
                    sizeText.setTextColor(textColor);

                    this.container.addView(itemView);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                ExceptionLogger.record(e);
            }
        }

        this.root.post(new SwitchRunnable(15, this, dataUsage));

        // From here on the flow matches showAppEntries: fade in or add the window, and on a failed
        // add return without rescheduling the hide.
        if (this.added) {
            this.root.animate().alpha(1.0F).setDuration(200L);
            this.applyBackground(dataUsage);
            this.root.invalidate();
        } else {
            this.applyBackground(dataUsage);

            try {
                this.windowManager.addView(this.root, this.createLayoutParams(dataUsage));
                this.added = true;
            } catch (WindowManager.BadTokenException e) {
                return;
            } catch (SecurityException e) {
                return;
            }
        }

        Handler handler = this.handler;
        handler.removeCallbacks(this.hideRunnable);
        handler.postDelayed(this.hideRunnable, dataUsage.getAppViewDisplayTime() * 1000L);
    }

    /**
     * Larger of two ints; used to floor free space at 0.
     */
    private static int maxOf(int a, int b) {
        return a > b ? a : b;
    }
}
