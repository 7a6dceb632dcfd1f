/*
 * Watches the window insets applied to a view. When some inset types grow or shrink after layout,
 * it builds an AnimationState and a ValueAnimator running from 0 to 1, which a pre-draw listener
 * starts. lastInsets is the baseline that every call compares against: it is seeded from the root
 * insets in the constructor, fetched again when null, and replaced by the new insets on most
 * paths. Every path ends the same way: the raw insets are returned as they are if the view has the
 * tag_on_apply_window_listener tag, and otherwise go to the view's own onApplyWindowInsets.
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

/**
 * View.setOnApplyWindowInsetsListener 监听者注入
 */
public final class InsetsAnimationCallback implements View.OnApplyWindowInsetsListener {
    public final ListenerInfo callback;
    public WindowInsetsCompat lastInsets;


    public InsetsAnimationCallback(View v, ListenerInfo callback) {
        this.callback = callback;
        WeakHashMap weakHashMap = ViewTags.TAGS;
        WindowInsetsCompat rootWindowInsets = ViewCompatHelper.getRootWindowInsets(v);
        // With no root insets yet, lastInsets stays null and is fetched again on the first call
        // after layout.
        if (rootWindowInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // 按系统版本选择对应的构建器
            this.lastInsets = (sdk >= 36 ? new InsetsBuilder36(rootWindowInsets)
                    : sdk >= 35 ? new InsetsBuilder35(rootWindowInsets)
                    : sdk >= 34 ? new InsetsBuilder34(rootWindowInsets)
                    : sdk >= 31 ? new InsetsBuilder31(rootWindowInsets)
                    : sdk >= 30 ? new InsetsBuilder30(rootWindowInsets)
                    : sdk >= 29 ? new InsetsBuilder29(rootWindowInsets)
                    : new InsetsBuilderLegacy(rootWindowInsets)).build();
        } else {
            this.lastInsets = null;
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        // Before layout the insets are only recorded as the baseline and passed on; no animation
        // is built.
        if (!v.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.fromWindowInsets(windowInsets, v);
            Object tag = v.getTag(R.id.tag_on_apply_window_listener);
            if (tag != null) {
                return windowInsets;
            }

            return v.onApplyWindowInsets(windowInsets);
        }

        WindowInsetsCompat insets = WindowInsetsCompat.fromWindowInsets(windowInsets, v);
        InsetsImpl insetsImpl = insets.impl;
        WindowInsetsCompat lastInsetsCompat = this.lastInsets;

        if (lastInsetsCompat == null) {
            WeakHashMap tags = ViewTags.TAGS;
            lastInsetsCompat = ViewCompatHelper.getRootWindowInsets(v);
            this.lastInsets = lastInsetsCompat;
        }

        // 无法取得上次的 insets 时不做动画，直接分发
        if (lastInsetsCompat == null) {
            this.lastInsets = insets;
            Object tag = v.getTag(R.id.tag_on_apply_window_listener);
            if (tag != null) {
                return windowInsets;
            }

            return v.onApplyWindowInsets(windowInsets);
        } else {
            ListenerInfo listenerInfo = InsetsAnimationUtils.getListenerInfo(v);
            // Insets equal to those already held by the view's ListenerInfo are passed on without
            // animating, and lastInsets is left unchanged.
            if (listenerInfo != null && Objects.equals((WindowInsetsCompat) listenerInfo.insets, insets)) {
                Object tag = v.getTag(R.id.tag_on_apply_window_listener);
                if (tag != null) {
                    return windowInsets;
                }

                return v.onApplyWindowInsets(windowInsets);
            } else {
                // Interpolator priority: show of bit 8, then hide of bit 8, then show and then
                // hide of any bit in 519 (1, 2, 4 and 512). If only bits 16 to 256 changed, the
                // interpolator is null.
                Interpolator interpolator;
                // 界面动画编码集合
                int[] showAnimation = new int[1];
                int[] hideAnimation = new int[1];
                int animationMask = 1;

                // Tests each of the ten single-bit type masks 1, 2, 4 up to 512 against the
                // baseline.
                for (WindowInsetsCompat previous = this.lastInsets; animationMask <= 512; animationMask <<= 1) {

                    Insets2 currentInsets = insetsImpl.getInsets(animationMask);
                    Insets2 previousInsets = previous.impl.getInsets(animationMask);

                    // 任一边比上次大，则为显示
                    boolean interp = currentInsets.left > previousInsets.left || currentInsets.top > previousInsets.top || currentInsets.right > previousInsets.right || currentInsets.bottom > previousInsets.bottom;
                    // 任一边比上次小，则为隐藏
                    boolean nonInterp = currentInsets.left < previousInsets.left || currentInsets.top < previousInsets.top || currentInsets.right < previousInsets.right || currentInsets.bottom < previousInsets.bottom;

                    // A type that grew on one side and shrank on another, or did not change at
                    // all, lands in neither set. For example, bottom going from 0 to 300 for mask
                    // 8, with the other sides equal, sets 8 in showAnimation.
                    if (interp != nonInterp) {
                        if (interp) {
                            showAnimation[0] |= animationMask;
                        } else {
                            hideAnimation[0] |= animationMask;
                        }
                    }
                }

                int mask = showAnimation[0] | hideAnimation[0];
                // No type changed in a single direction, so the new insets become the baseline and
                // nothing is animated.
                if (mask == 0) {
                    this.lastInsets = insets;
                    Object tag = v.getTag(R.id.tag_on_apply_window_listener);
                    if (tag != null) {
                        return windowInsets;
                    }

                    return v.onApplyWindowInsets(windowInsets);
                } else {
                    // The old baseline is captured here because lastInsets is overwritten with the
                    // new insets before the animation runs.
                    WindowInsetsCompat lastInsetsCompat2 = this.lastInsets;
                    // 获取插值器
                    if ((showAnimation[0] & 8) != 0) {
                        interpolator = InsetsAnimationUtils.DECELERATE;
                    } else if ((hideAnimation[0] & 8) != 0) {
                        interpolator = InsetsAnimationUtils.ACCELERATE;
                    } else if ((showAnimation[0] & 519) != 0) {
                        interpolator = InsetsAnimationUtils.FAST_OUT;
                    } else if ((hideAnimation[0] & 519) != 0) {
                        interpolator = InsetsAnimationUtils.LINEAR_OUT;
                    } else {
                        interpolator = null;
                    }

                    // 获取动画时间
                    long duration = ((mask & 8) != 0) ? 160L : 250L;
                    // For example, a mask of 8 or 9 gets 160 ms, and a mask of 2 gets 250 ms.
                    AnimationState state = new AnimationState(mask, interpolator, duration);
                    // The fraction is set to 0 before the animator takes its duration from the
                    // state and before prepare is called.
                    state.impl.setFraction(0.0F);

                    // 创建插值动画对象
                    ValueAnimator animation = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(state.impl.getDurationMillis());

                    // 获取两次的最小值
                    Insets2 currentMasked = insetsImpl.getInsets(mask);
                    Insets2 previousMasked = lastInsetsCompat2.impl.getInsets(mask);
                    // Per side, the lower and upper bounds bracket both insets over the whole
                    // changed mask; for example, bottoms of 0 and 300 give 0 and 300.
                    int minLeft = Math.min(currentMasked.left, previousMasked.left);
                    int minTop = Math.min(currentMasked.top, previousMasked.top);
                    int minRight = Math.min(currentMasked.right, previousMasked.right);
                    int minBottom = Math.min(currentMasked.bottom, previousMasked.bottom);
                    Insets2 lowerBound = Insets2.of(minLeft, minTop, minRight, minBottom);

                    // 获取两次的最大值
                    int maxLeft = Math.max(currentMasked.left, previousMasked.left);
                    int maxTop = Math.max(currentMasked.top, previousMasked.top);
                    int maxRight = Math.max(currentMasked.right, previousMasked.right);
                    int maxBottom = Math.max(currentMasked.bottom, previousMasked.bottom);
                    Insets2 upperBound = Insets2.of(maxLeft, maxTop, maxRight, maxBottom);

                    // 动画的起止边界
                    AnimationPlan animationPlan = new AnimationPlan(4, lowerBound, upperBound);

                    InsetsAnimationUtils.prepare(v, state, insets, false);

                    // 增加插值变化监听
                    animation.addUpdateListener(new InsetsUpdateListener(state, insets, lastInsetsCompat2, mask, v));

                    // 动画结束监听
                    animation.addListener(new InsetsAnimatorListener(state, v));

                    // 准备好插值动画信息
                    AnimationStarter starter = new AnimationStarter(1, v, state, animationPlan, animation, false);

                    // 注册绘制前监听
                    if (v != null) {
                        // One listener watches both pre-draw and attach state, and it holds the
                        // starter, which carries the animator and the bounds.
                        PreDrawListener listener = new PreDrawListener(v, starter);
                        v.getViewTreeObserver().addOnPreDrawListener(listener);
                        v.addOnAttachStateChangeListener(listener);
                    } else {
                        ProtoSerialization.throwNullPointer("view == null");
                    }

                    // The new insets become the baseline at once, so an event that arrives
                    // mid-animation is compared with the target, not the start.
                    this.lastInsets = insets;
                    Object tag = v.getTag(R.id.tag_on_apply_window_listener);
                    if (tag != null) {
                        return windowInsets;
                    }

                    return v.onApplyWindowInsets(windowInsets);
                }
            }
        }
    }
}
