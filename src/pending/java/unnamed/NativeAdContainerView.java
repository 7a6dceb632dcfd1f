/*
 * Frame layout for native ads that keeps an inner full-size content layout attached and above
 * every other child. It registers the ad's asset views with an ads_mobile_sdk.p32 container under
 * fixed string keys. Each setter passes a view and its key to the container's a method, and the
 * matching getter returns what the container's b gives for the same key, so every pair must share
 * one key. Touches seen in onInterceptTouchEvent are handed to the ad's tracking and gesture
 * objects behind config flags, but they are never intercepted.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

import java.lang.ref.WeakReference;

public abstract class NativeAdContainerView extends FrameLayout {
   public final ads_mobile_sdk.p32 nativeContainer;
   public final FrameLayout contentLayout;

   public NativeAdContainerView(AdActivity context) {
      super(context);
      FrameLayout contentLayout = new FrameLayout(context);
      // -1, -1 makes the content layout match the parent in both directions.
      contentLayout.setLayoutParams(new LayoutParams(-1, -1));
      this.addView(contentLayout);
      this.contentLayout = contentLayout;
      // The container is built with both this view and the content layout.
      this.nativeContainer = new ads_mobile_sdk.p32(this, contentLayout);
   }

   public final ChoicesView getAdChoicesView() {
      View view = this.nativeContainer.b("3011");
      // Anything under the choices key that is not a ChoicesView reads as null.
      return view instanceof ChoicesView ? (ChoicesView)view : null;
   }

   public final View getCallToActionView() {
      return this.nativeContainer.b("3002");
   }

   public final View getHeadlineView() {
      return this.nativeContainer.b("3001");
   }

   public final View getIconView() {
      return this.nativeContainer.b("3003");
   }

   public final ads_mobile_sdk.p32 getNativeAdViewContainer() {
      return this.nativeContainer;
   }

   public final View getStarRatingView() {
      return this.nativeContainer.b("3009");
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent ev) {
      ev.getClass();
      ads_mobile_sdk.p32 container = this.nativeContainer;
      container.getClass();
      // Everything below runs under the container's monitor, and only when container.d.get() is
      // false and the container has an ad with a non-null tracker.
      synchronized(container) {
         if (!container.d.get()) {
            InternalNativeAd internalAd = container.i;
            if (internalAd != null) {
               ads_mobile_sdk.j12 tracker = internalAd.l;
               if (tracker != null) {
                  BaseAdConfig adConfig = internalAd.s;
                  adConfig.getClass();
                  ads_mobile_sdk.ir logEventParams = ads_mobile_sdk.ir.a;
                  // Passing the touch to the tracker's a method is opt-in, because this flag
                  // defaults to false.
                  if ((Boolean)adConfig.getFlag("gads:report_touch_event_on_intercept_touch:enabled", Boolean.FALSE, logEventParams)) {
                     tracker.a(container.b, ev);
                  }

                  InternalNativeAd currentAd = container.i;
                  if (currentAd != null) {
                     BaseAdConfig currentConfig = currentAd.s;
                     currentConfig.getClass();
                     // This flag defaults to true. When it is on, the ad's touch handler gets the
                     // event, and if tracker.e() is nonzero the gesture detector gets it too,
                     // after tracker.f is pointed weakly at this view.
                     if ((Boolean)currentConfig.getFlag("gads:native_ad_view:on_intercept_touch_event:enabled", Boolean.TRUE, logEventParams)) {
                        InternalNativeAd latestAd = container.i;
                        if (latestAd != null) {
                           ads_mobile_sdk.tk0 touchHandler = latestAd.t;
                           if (touchHandler != null) {
                              touchHandler.a(ev);
                           }
                        }

                        if (tracker.e() != 0) {
                           tracker.f = new WeakReference<>(this);
                           GestureDetector detector = container.g;
                           if (detector != null) {
                              detector.onTouchEvent(ev);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Always returns false, so children keep receiving every touch.
      return false;
   }

   public final void setAdChoicesView(ChoicesView adChoicesView) {
      this.nativeContainer.a(adChoicesView, "3011");
   }

   public final void setCallToActionView(View callToActionView) {
      this.nativeContainer.a(callToActionView, "3002");
   }

   public final void setHeadlineView(View headlineView) {
      this.nativeContainer.a(headlineView, "3001");
   }

   public final void setIconView(View iconView) {
      this.nativeContainer.a(iconView, "3003");
   }

   public final void setStarRatingView(View starRatingView) {
      this.nativeContainer.a(starRatingView, "3009");
   }

   @Override
   public final void addView(View child, int index, ViewGroup.LayoutParams params) {
      // Every insertion raises the content layout again, so newly added views sit beneath it.
      super.addView(child, index, params);
      super.bringChildToFront(this.contentLayout);
   }

   @Override
   public final void bringChildToFront(View child) {
      super.bringChildToFront(child);
      FrameLayout contentLayout = this.contentLayout;
      // Raising any other child is followed by raising the content layout again, so it stays the
      // topmost child.
      if (!Intrinsics.areEqual(contentLayout, child)) {
         super.bringChildToFront(contentLayout);
      }

   }

   @Override
   public final void removeAllViews() {
      super.removeAllViews();
      // Re-adds the content layout after a full clear so that it survives the clear.
      super.addView(this.contentLayout);
   }

   @Override
   public final void removeView(View view) {
      // Requests to remove the content layout itself are ignored.
      if (!Intrinsics.areEqual(this.contentLayout, view)) {
         super.removeView(view);
      }

   }
}
