/*
 * One animator listener whose kind picks both the target type and the reaction. Kind 0 resets an
 * ActionBarOverlayLayout when its animation ends or is cancelled. Kind 1 tints an
 * AnimatedTintDrawable from its callbacks' sources at start and at end. Kind 2 restores a
 * FocusRingDrawable on cancel, and kind 3 forwards all three events to AnimationCallbacks. Any
 * event a kind does not handle falls to the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.ArrayList;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * Cast to the type matching kind at each event, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public void onAnimationCancel(final Animator animator) {
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                // Clears z and resets j; the end handler runs the same two steps.
                layout.z = null;
                layout.j = false;
                return;
            }
            case 2: {
                super.onAnimationCancel(animator);
                FocusRingDrawable drawable = (FocusRingDrawable) target;
                // Sets k back to 1.0 and redraws; start and end leave this target untouched.
                drawable.k = 1.0F;
                drawable.invalidateSelf();
                return;
            }
            case 3:
                ((AnimationCallbacks) target).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.z = null;
                layout.j = false;
                return;
            }
            case 1: {
                AnimatedTintDrawable drawable = (AnimatedTintDrawable) target;
                // Copied so that callbacks can change drawable.callbacks without disturbing the
                // loop. Each non-null tint list replaces the one set before it, so the last one
                // wins.
                ArrayList list = new ArrayList<>(drawable.callbacks);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList tintList = ((TintCallback) list.get(i)).source.tintList;
                    if (tintList != null) {
                        drawable.setTintList(tintList);
                    }
                }
                return;
            }
            case 3:
                ((AnimationCallbacks) target).onEnd();
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        switch (kind) {
            case 1: {
                AnimatedTintDrawable drawable = (AnimatedTintDrawable) target;
                ArrayList list = new ArrayList<>(drawable.callbacks);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    TintSource source = ((TintCallback) list.get(i)).source;
                    ColorStateList tintList = source.tintList;
                    if (tintList != null) {
                        // Applies the color for the source's drawable state, or the list's default
                        // color when that state has no entry. Later sources override earlier ones.
                        drawable.setTint(tintList.getColorForState(source.drawableState, tintList.getDefaultColor()));
                    }
                }
                return;
            }
            case 3:
                ((AnimationCallbacks) target).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public MultiAnimatorListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixed to kind 3; only the callback is kept as the target.
     */
    public MultiAnimatorListener(final AnimationCallbacks callback, final View targetView) {
        this.kind = 3;
        this.target = callback;
    }
}
