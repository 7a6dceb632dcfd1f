/*
 * Runs one of two window updates on an AppSpeedOverlay, chosen by mode. Mode 0 applies visibility:
 * when settings.visible is true and the overlay is not paused it styles the overlay and adds or
 * relayouts its root view in the window manager; when false it removes the view. Any other mode
 * restyles and relayouts a view that is already added, never adding one. Both modes update
 * overlay.added after their window calls, and mode 0 also manages overlay.pending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class OverlayUpdateCoroutine extends SuspendLambda implements Function2 {
    public final int mode;
    public final AppSpeedOverlay overlay;
    public final LogData settings;

    public OverlayUpdateCoroutine(AppSpeedOverlay appSpeedOverlay, LogData logData, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.overlay = appSpeedOverlay;
        this.settings = logData;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Any non-zero mode is copied as 1, which behaves the same because invokeSuspend only
        // distinguishes 0 from everything else.
        switch (this.mode) {
            case 0:
                return new OverlayUpdateCoroutine(this.overlay, this.settings, continuation, 0);
            default:
                return new OverlayUpdateCoroutine(this.overlay, this.settings, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Builds a fresh copy for this continuation and runs its body at once; the body shown
        // never suspends, and its return value is dropped in favour of Unit.
        switch (this.mode) {
            case 0:
                final Unit unit = Unit.INSTANCE;
                ((OverlayUpdateCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                final Unit unit2 = Unit.INSTANCE;
                ((OverlayUpdateCoroutine) create(continuation, scope)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // Rethrows if obj carries a failure result.
                ResultKt.throwOnFailure(obj);
                FrameLayout frameLayout = this.overlay.root;
                ViewManager viewManager = this.overlay.windowManager;
                final LinearLayout linearLayout = this.overlay.container;
                final int orientation = this.settings.orientation;
                // Orientation 1 sets the container vertical and 2 horizontal (LinearLayout values
                // 1 and 0); any other value leaves it unchanged.
                if (orientation != 1) {
                    if (orientation == 2) {
                        linearLayout.setOrientation(0);
                    }
                } else {
                    linearLayout.setOrientation(1);
                }
                // While paused a visible request does nothing beyond the orientation change above.
                if (this.settings.visible) {
                    if (!this.overlay.paused) {
                        // pending is raised before the window call and lowered again on every
                        // failure path.
                        this.overlay.pending = true;
                        this.overlay.applyBackground(this.settings);
                        if (!this.overlay.added) {
                            try {
                                viewManager.addView(frameLayout, this.overlay.createLayoutParams(this.settings));
                                this.overlay.added = true;
                            } catch (final WindowManager.BadTokenException | SecurityException unused) {
                                // Only these two exceptions are caught: pending drops, added stays
                                // false, and the early return skips the placeholders and the
                                // hideRunnable cancel.
                                this.overlay.pending = false;
                                return Unit.INSTANCE;
                            }
                        } else {
                            try {
                                viewManager.updateViewLayout(frameLayout, this.overlay.createLayoutParams(this.settings));
                            } catch (final Exception unused) {
                                // If relayout throws, the view is added afresh, with the same two
                                // exceptions ending the update early.
                                try {
                                    viewManager.addView(frameLayout, this.overlay.createLayoutParams(this.settings));
                                    this.overlay.added = true;
                                } catch (final WindowManager.BadTokenException | SecurityException ignored) {
                                    this.overlay.pending = false;
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        this.overlay.showPlaceholders(this.settings);
                        // Cancels a hide that may have been posted, so it does not take down the
                        // overlay just shown.
                        this.overlay.handler.removeCallbacks(this.overlay.hideRunnable);
                    }
                } else {
                    // Hiding runs even while paused.
                    this.overlay.applyBackground(this.settings);
                    if (this.overlay.added) {
                        try {
                            // Any failure in the relayout or removal still marks the view as not
                            // added, so the next visible update adds it again.
                            viewManager.updateViewLayout(frameLayout, this.overlay.createLayoutParams(this.settings));
                            viewManager.removeView(frameLayout);
                            this.overlay.added = false;
                        } catch (final Exception unused) {
                            this.overlay.added = false;
                        }
                    }
                    this.overlay.pending = false;
                }
                break;
            default:
                ResultKt.throwOnFailure(obj);
                // Does nothing while paused, and only relayouts when added; a failed relayout
                // clears added without retrying an add.
                if (!this.overlay.paused) {
                    this.overlay.showPlaceholders(this.settings);
                    this.overlay.applyBackground(this.settings);
                    final LinearLayout containerLayout = this.overlay.container;
                    final int settingsOrientation = this.settings.orientation;
                    if (settingsOrientation != 1) {
                        if (settingsOrientation == 2) {
                            containerLayout.setOrientation(0);
                        }
                    } else {
                        containerLayout.setOrientation(1);
                    }
                    if (this.overlay.added) {
                        try {
                            this.overlay.windowManager.updateViewLayout(this.overlay.root, this.overlay.createLayoutParams(this.settings));
                        } catch (final Exception unused) {
                            this.overlay.added = false;
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
