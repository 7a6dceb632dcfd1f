/*
 * Watches inset changes on a view. When a laid-out view's inset types grow or shrink, it runs a
 * 0-to-1 value animation between the old and new insets, then passes the insets on. lastInsets
 * holds the last seen snapshot: it is seeded from the root insets at construction and usually
 * replaced after each dispatch. Each inset type is compared one bit at a time to find which types
 * changed and in which direction. The animation is started by a pre-draw listener. The insets go
 * to the view's own onApplyWindowInsets only when the listener tag on the view is unset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.synodor.app.internetspeedmonitor.R;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
  public final InsetsCallback callback;
  /**
   * Snapshot that the next dispatch compares against; it is null until root insets or a first
   * dispatch provide one.
   */
  public InsetsSnapshot lastInsets;

  /**
   * The root insets are copied through the builder that matches the running API level. When no
   * root insets exist, the snapshot stays null and is fetched again on the first dispatch.
   */
  public InsetsListener(View view, InsetsCallback insetsCallback) {
    this.callback = insetsCallback;
    WeakHashMap registry = ViewTags.registry;
    InsetsSnapshot rootInsets = InsetsHelper.getRootInsets(view);
    InsetsSnapshot copy;
    if (rootInsets != null) {
      int sdkInt = Build.VERSION.SDK_INT;
      // Checks run from the highest level down, so each device takes the newest builder it
      // supports; for example, API 33 falls through to the 31 builder.
      copy = (sdkInt >= 36 ? new InsetsBuilderApi36(rootInsets)
          : sdkInt >= 35 ? new InsetsBuilderApi35(rootInsets)
          : sdkInt >= 34 ? new InsetsBuilderApi34(rootInsets)
          : sdkInt >= 31 ? new InsetsBuilderApi31(rootInsets)
          : sdkInt >= 30 ? new InsetsBuilderApi30(rootInsets)
          : sdkInt >= 29 ? new InsetsBuilderApi29(rootInsets) : new InsetsBuilderBase(rootInsets)).build();
    } else {
      copy = null;
    }
    this.lastInsets = copy;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
    InsetsSnapshot compat;
    // A view that is not laid out skips all animation; its insets are only recorded as the new
    // baseline.
    if (view.isLaidOut()) {
      compat = InsetsSnapshot.toCompat(windowInsets, view);
      InsetsImpl impl = compat.impl;
      InsetsSnapshot lastInsets = this.lastInsets;
      if (lastInsets == null) {
        WeakHashMap registry = ViewTags.registry;
        lastInsets = InsetsHelper.getRootInsets(view);
        this.lastInsets = lastInsets;
      }
      // With no earlier snapshot there is nothing to animate from, so the current insets become
      // the baseline.
      if (lastInsets == null) {
        this.lastInsets = compat;
        // When the listener tag is unset, the view's default handling applies the insets; when it
        // is set, they are returned unchanged.
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
          return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
      }
      InsetsCallback callback = InsetsAnimations.getCallback(view);
      // If the callback on the view already holds equal insets, no animation starts, and
      // lastInsets is deliberately left as it was.
      if (callback != null && Objects.equals((InsetsSnapshot) callback.insets, compat)) {
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
          return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
      }
      int[] iArr = new int[1];
      int[] iArr2 = new int[1];
      InsetsSnapshot windowInsetsCompat = this.lastInsets;
      // Collects the inset types that grew (iArr) or shrank (iArr2) since the last dispatch
      for (int i = 1; i <= 512; i <<= 1) {
        InsetValues current = impl.getInsets(i);
        InsetValues previous = windowInsetsCompat.impl.getInsets(i);
        // A type counts as grown when any side increased and as shrunk when any side decreased. If
        // its sides moved both ways, or not at all, the two flags are equal and the type is
        // skipped. For example, a bottom of 0 before and 48 now, with the other sides equal, gives
        // true and false, so the bit goes into iArr.
        boolean notLessOrEqual = !(current.left <= previous.left && current.top <= previous.top
            && current.right <= previous.right && current.bottom <= previous.bottom);
        boolean notGreaterOrEqual = !(current.left >= previous.left && current.top >= previous.top
            && current.right >= previous.right && current.bottom >= previous.bottom);
        if (notLessOrEqual != notGreaterOrEqual) {
          if (notLessOrEqual) {
            iArr[0] = i | iArr[0];
          } else {
            iArr2[0] = i | iArr2[0];
          }
        }
      }
      int i2 = iArr[0];
      int i3 = iArr2[0];
      int i4 = i2 | i3;
      // No type changed in a single direction, so the new insets are stored and passed on without
      // animating.
      if (i4 == 0) {
        this.lastInsets = compat;
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
          return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
      }
      InsetsSnapshot windowInsetsCompat2 = this.lastInsets;
      // Bit 8 is checked before mask 519 (bits 1, 2, 4 and 512), and growth is checked before
      // shrinkage. Any change that includes bit 8 therefore takes a primary interpolator, and if
      // neither group is set the interpolator is null.
      Interpolator interpolator = (i2 & 8) != 0 ? InsetsAnimations.growPrimaryInterpolator
          : (i3 & 8) != 0 ? InsetsAnimations.shrinkPrimaryInterpolator
          : (i2 & 519) != 0 ? InsetsAnimations.growSecondaryInterpolator
          : (i3 & 519) != 0 ? InsetsAnimations.shrinkSecondaryInterpolator : null;
      // Animations whose mask includes bit 8 last 160 ms; all others last 250 ms.
      InsetsAnimation insetsAnimation = new InsetsAnimation(i4, interpolator, (i4 & 8) != 0 ? 160L : 250L);
      insetsAnimation.controller.setFraction(0.0f);
      // The controller starts at fraction 0, and the animator runs from 0 to 1 over the
      // controller's own duration.
      ValueAnimator valueAnimatorDuration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(insetsAnimation.controller.getDuration());
      InsetValues insets = impl.getInsets(i4);
      InsetValues insets2 = windowInsetsCompat2.impl.getInsets(i4);
      // The lower and upper bounds take the smaller and larger of the old and new value for each
      // side, over all changed types combined. For example, an old bottom of 0 and a new bottom of
      // 48 give bounds of 0 and 48.
      InsetValues insetsOf = InsetValues.of(Math.min(insets.left, insets2.left), Math.min(insets.top, insets2.top), Math.min(insets.right, insets2.right), Math.min(insets.bottom, insets2.bottom));
      InsetValues insetsOf2 = InsetValues.of(Math.max(insets.left, insets2.left), Math.max(insets.top, insets2.top), Math.max(insets.right, insets2.right), Math.max(insets.bottom, insets2.bottom));
      Dispatch dispatch = new Dispatch(6, insetsOf, insetsOf2);
      // The start is dispatched with the new insets before the animator has listeners. The update
      // listener receives both snapshots and the changed mask, and the end listener receives the
      // animation and the view.
      InsetsAnimations.dispatchStart(view, insetsAnimation, compat, false);
      valueAnimatorDuration.addUpdateListener(new UpdateListener(insetsAnimation, compat, windowInsetsCompat2, i4, view));
      valueAnimatorDuration.addListener(new AnimationListener(insetsAnimation, view));
      AnimationRunnable animationRunnable = new AnimationRunnable(1, view, insetsAnimation, dispatch, valueAnimatorDuration, false);
      // The runnable that starts the animator is queued to run on the view's next pre-draw. The
      // same runner is also registered as an attach-state listener on the view.
      if (view != null) {
        PreDrawRunner preDrawRunner = new PreDrawRunner(view, animationRunnable);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawRunner);
        view.addOnAttachStateChangeListener(preDrawRunner);
      } else {
        Errors.fail("view == null");
      }
      // The new insets become the baseline only after the animation is queued, so the next call
      // compares against them.
      this.lastInsets = compat;
      if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
        return view.onApplyWindowInsets(windowInsets);
      }
      return windowInsets;
    } else {
      compat = InsetsSnapshot.toCompat(windowInsets, view);
      this.lastInsets = compat;
      if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
        return windowInsets;
      }
      return view.onApplyWindowInsets(windowInsets);
    }
  }
}
