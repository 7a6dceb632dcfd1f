/*
 * Hosts a Compose view's content in a dialog window whose theme, window flags, size and input
 * behavior come from RequestOptions. The constructor configures the window, wraps the content in a
 * DialogContentLayout that carries the compose view's lifecycle, view-model and saved-state
 * owners, and registers a back callback; updateParameters applies the options and can be called
 * again with new ones. cancel is overridden empty, and the key and touch handlers here call
 * onDismissRequest instead.
 */
package unnamed;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.synodor.app.internetspeedmonitor.R;

import java.util.UUID;

public final class ComposeDialog extends BaseComponentDialog {
    public final View composeView;
    public ValueProducer onDismissRequest;
    public RequestOptions properties;
    /**
     * Set when a press begins outside the content; cleared by a release, a cancel or any press
     * inside, and a release dismisses only while it is set.
     */
    public boolean pressStartedOutside;
    /**
     * Root view set as the dialog's content; updateParameters reads and updates its layout state
     * and direction.
     */
    public final DialogContentLayout dialogLayout;

    public ComposeDialog(
            ValueProducer onDismissRequest,
            RequestOptions properties,
            View composeView,
            UiDirection layoutDirection,
            PixelDensity density,
            UUID dialogId) {
        // allowRoaming picks between two themes; the same flag later controls window fitting, the
        // extra window flags, the size check and the soft input mode.
        super(
                new ContextThemeWrapper(
                        composeView.getContext(),
                        properties.allowRoaming
                                ? R.style.DialogWindowTheme
                                : R.style.FloatingDialogWindowTheme),
                0);
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.composeView = composeView;
        Window window = getWindow();
        if (window == null) {
            ErrorLog.fail("Dialog has no window");
            // throw null ensures the constructor cannot continue even if fail were to return.
            throw null;
        }
        RequestOptions properties2 = this.properties;
        Window typeWindow = getWindow();
        if (typeWindow != null) {
            WindowManager.LayoutParams typeAttributes = typeWindow.getAttributes();
            typeAttributes.type = properties2.priority;
            typeWindow.setAttributes(typeAttributes);
        }
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        boolean booleanValue = this.properties.allowRoaming;
        int i2 = Build.VERSION.SDK_INT;
        // Fitting is applied by API level: helper calls on 35 and later or 30 and later, and decor
        // system UI visibility bits before that.
        if (i2 >= 35) {
            WindowFitHelper.applyApi35(window, booleanValue);
        } else if (i2 >= 30) {
            WindowFitHelper.applyApi30(window, booleanValue);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // -1793 is the bitwise complement of 1792, so the same bits are cleared when
            // allowRoaming is true and set when it is false.
            decorView.setSystemUiVisibility(booleanValue ? systemUiVisibility & (-1793) : systemUiVisibility | 1792);
        }
        window.setGravity(17);
        // The extra flags, the cutout helper and zero fit types and sides are applied only when
        // allowRoaming is false.
        if (!this.properties.allowRoaming) {
            window.addFlags(65792);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (i2 >= 28) {
                CutoutModeHelper.INSTANCE.apply(attributes);
            }
            if (i2 >= 30) {
                InsetsFitHelper insetsHelper = InsetsFitHelper.INSTANCE;
                insetsHelper.setFitTypes(attributes, 0);
                insetsHelper.setFitSides(attributes, 0);
            }
            // Changes made to the attributes object take effect only when it is passed back
            // through setAttributes.
            window.setAttributes(attributes);
        }
        DialogContentLayout contentLayout = new DialogContentLayout(getContext(), window);
        setTitle(this.properties.title);
        // Tags the content with an id built from dialogId, so each dialog gets its own saveable
        // id.
        contentLayout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
        contentLayout.setClipChildren(false);
        // The 8 dp elevation is converted to pixels with the density passed in.
        contentLayout.setElevation(density.dpToPx(8.0f));
        contentLayout.setOutlineProvider(new Placeholder(0));
        this.dialogLayout = contentLayout;
        View decorView2 = window.getDecorView();
        ViewGroup viewGroup = decorView2 instanceof ViewGroup ? (ViewGroup) decorView2 : null;
        if (viewGroup != null) {
            // Turns off clipping down the decor tree so children can draw outside their parents'
            // bounds.
            disableClipChildren(viewGroup);
        }
        setContentView(contentLayout);
        // The owners are looked up from the compose view and set on the content, since the dialog
        // window has a separate view tree.
        contentLayout.setTag(R.id.view_tree_lifecycle_owner, CoroutineUtils.findLifecycleOwner(composeView));
        contentLayout.setTag(R.id.view_tree_view_model_store_owner, ViewModelStoreLookup.find(composeView));
        contentLayout.setTag(R.id.view_tree_saved_state_registry_owner, SavedStateLookup.find(composeView));
        // Applies the initial options; this must come after dialogLayout is assigned, because the
        // update sets direction and size on it.
        updateParameters(this.onDismissRequest, this.properties, layoutDirection);
        BackDispatcher backDispatcher = getBackDispatcher();
        BackAction backAction = new BackAction(this, 1);
        backDispatcher.addCallback(this, new BackCallback(backAction));
    }

    /**
     * Recursively turns off clipping on a view group and its descendant groups, but stops at a
     * DialogContentLayout after clearing only its own flag, so its children keep theirs.
     */
    public static final void disableClipChildren(ViewGroup viewGroup) {
        viewGroup.setClipChildren(false);
        if (viewGroup instanceof DialogContentLayout) {
            return;
        }
        int childCount = viewGroup.getChildCount();
        int i = 0;
        while (i < childCount) {
            View childAt = viewGroup.getChildAt(i);
            ViewGroup viewGroup2 = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
            if (viewGroup2 != null) {
                disableClipChildren(viewGroup2);
            }
            i++;
        }
    }

    /**
     * Empty, so any cancel request does nothing; dismissal happens only where this class calls
     * onDismissRequest.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Stores the new callback and options, then applies the secure flag, layout direction, window
     * size, outside-touch cancel and soft input mode; the size is set again only on the first call
     * or when allowMetered or allowRoaming changed.
     */
    public final void updateParameters(ValueProducer onDismissRequest, RequestOptions properties, UiDirection layoutDirection) {
        boolean layoutChanged;
        int direction;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        SecureMode secureMode = properties.cacheMode;
        boolean secure = ViewFlags.isSecure(this.composeView);
        // Ordinal 1 forces the flag on and ordinal 2 forces it off; any other ordinal is treated
        // as unreachable and the rest of the update is skipped.
        int ordinal = secureMode.ordinal();
        // ordinal 0 keeps the flag of the compose view's window
        if (ordinal == 1) {
            secure = true;
        } else if (ordinal == 2) {
            secure = false;
        } else if (ordinal != 0) {
            Logger.unreachable();
            return;
        }
        Window window2 = getWindow();
        // -8193 is the complement of 8192, and with the mask 8192 setFlags sets that one bit when
        // secure and clears it otherwise, leaving other flags alone.
        window2.setFlags(secure ? 8192 : -8193, 8192);
        int ordinal2 = layoutDirection.ordinal();
        // Ordinal 0 maps to direction 0 and ordinal 1 to direction 1; any other ordinal returns
        // early, skipping the size and input updates.
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                Logger.unreachable();
                return;
            }
            direction = 1;
        } else {
            direction = 0;
        }
        DialogContentLayout contentLayout = this.dialogLayout;
        contentLayout.setLayoutDirection(direction);
        boolean z = properties.allowRoaming;
        boolean z2 = properties.allowMetered;
        // Until layoutInitialized is true, every call counts as a change, so the first call always
        // sets the size.
        if (contentLayout.layoutInitialized && z2 == contentLayout.allowMetered && z == contentLayout.allowRoaming) {
            layoutChanged = false;
        } else {
            layoutChanged = true;
        }
        contentLayout.allowMetered = z2;
        contentLayout.allowRoaming = z;
        if (layoutChanged) {
            Window window3 = contentLayout.window;
            WindowManager.LayoutParams attributes = window3.getAttributes();
            // Width is -2 when allowMetered is true and -1 otherwise; height is always -2.
            int i = -1;
            if (z2) {
                i = -2;
            }
            // setLayout is skipped when the width already matches, except on the first layout.
            if (i != attributes.width || !contentLayout.layoutInitialized) {
                window3.setLayout(i, -2);
                contentLayout.layoutInitialized = true;
            }
        }
        // Outside touches request a cancel only when retryable; since cancel is empty, dismissal
        // on an outside press comes from onTouchEvent.
        setCanceledOnTouchOutside(properties.retryable);
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setSoftInputMode(z ? 0 : Build.VERSION.SDK_INT < 31 ? 16 : 48);
        }
    }

    /**
     * Dismisses only on a tracked, uncancelled release of key code 111 while properties.enabled is
     * true; any other key goes to the default handling.
     */
    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (this.properties.enabled && keyEvent.isTracking() && !keyEvent.isCanceled() && i == 111) {
            this.onDismissRequest.invoke();
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    /**
     * The default handling always runs first, and its result is returned unless the outside-press
     * logic consumes the event.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (this.properties.retryable) {
            DialogContentLayout contentLayout = this.dialogLayout;
            boolean inside = false;
            // Coordinates that are NaN or infinite fail this check and count as outside.
            if (Math.abs(motionEvent.getX()) <= Float.MAX_VALUE && Math.abs(motionEvent.getY()) <= Float.MAX_VALUE) {
                // Only the content layout's first child is hit-tested; with no child, every touch
                // counts as outside.
                View childAt = contentLayout.getChildAt(0);
                if (childAt != null) {
                    // Bounds add the layout's own offset and both edges are inclusive: layout left
                    // 0, child left 20 and width 100 make x from 20 to 120 inside.
                    int left = childAt.getLeft() + contentLayout.getLeft();
                    int right = childAt.getWidth() + left;
                    int top = childAt.getTop() + contentLayout.getTop();
                    int bottom = childAt.getHeight() + top;
                    int x = MathUtil.roundToInt(motionEvent.getX());
                    if (left <= x && x <= right) {
                        int y = MathUtil.roundToInt(motionEvent.getY());
                        inside = top <= y && y <= bottom;
                    }
                }
            }
            if (!inside) {
                // a press that starts and ends outside the content dismisses the dialog
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked == 0) {
                    this.pressStartedOutside = true;
                    return true;
                }
                if (actionMasked == 1) {
                    if (this.pressStartedOutside) {
                        this.onDismissRequest.invoke();
                        this.pressStartedOutside = false;
                        return true;
                    }
                    return onTouchEvent;
                }
                // A cancel clears the flag, so a later release outside does not dismiss.
                if (actionMasked == 3) {
                    this.pressStartedOutside = false;
                }
                return onTouchEvent;
            }
        }
        int actionMasked2 = motionEvent.getActionMasked();
        // Touches inside, and all touches when not retryable, clear the flag on press, release or
        // cancel.
        if (actionMasked2 == 0 || actionMasked2 == 1 || actionMasked2 == 3) {
            this.pressStartedOutside = false;
        }
        return onTouchEvent;
    }
}
