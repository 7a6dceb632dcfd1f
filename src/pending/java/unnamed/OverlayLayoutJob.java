/*
 * Coroutine bodies that update an overlay window from settings, chosen by kind. Kind 0 sets the
 * list orientation; when the settings are enabled, it styles the overlay, adds or updates its root
 * view in the window manager, binds content and cancels the pending hide task, and when they are
 * disabled it removes the view. Kind 1 restyles the overlay and recolours each child's byte count
 * text. Any other kind rebinds, restyles and sets orientation, updating the layout only if the
 * view is attached. invoke makes a fresh copy with create and runs its body at once.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodor.app.internetspeedmonitor.R;

public final class OverlayLayoutJob extends SuspendBlock implements SuspendFunction2 {
   /**
    * 0 handles show and hide, 1 handles recolouring, and any other value refreshes an attached
    * overlay.
    */
   public final int kind;
   public final ConnectingAppOverlay overlay;
   public final OverlaySettings info;

   public OverlayLayoutJob(ConnectingAppOverlay overlay, OverlaySettings info, SuspendContinuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.overlay = overlay;
      this.info = info;
   }

   @Override
   public final SuspendContinuation create(SuspendContinuation completion, Object value) {
      int kind = this.kind;
      OverlaySettings info = this.info;
      ConnectingAppOverlay overlay = this.overlay;
      switch(kind) {
         case 0:
            return new OverlayLayoutJob(overlay, info, completion, 0);
         case 1:
            return new OverlayLayoutJob(overlay, info, completion, 1);
         default:
            return new OverlayLayoutJob(overlay, info, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      LaunchScope scope = (LaunchScope)scopeArg;
      SuspendContinuation completion = (SuspendContinuation)completionArg;
      switch(kind) {
         // Each kind runs the new copy's body immediately, with Unit as the resumed result.
         case 0:
            ((OverlayLayoutJob)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         case 1:
            ((OverlayLayoutJob)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         default:
            ((OverlayLayoutJob)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      ConnectingAppOverlay overlay = this.overlay;
      OverlaySettings info = this.info;
      UnitValue unit = UnitValue.INSTANCE;
      int index = 0;
      switch(kind) {
         case 0: {
            ServiceStateMapper.checkResult(result);
            FrameLayout rootView = overlay.rootView;
            ViewManager windowManager = overlay.windowManager;
            int initialInt = ConnectingAppOverlay.INITIAL_INT;
            LinearLayout appList = overlay.appList;
            int orientation = info.orientation;
            // LinearLayout orientation 1 is vertical and 0 horizontal, so setting 1 gives
            // vertical, 2 gives horizontal, and anything else keeps the current orientation.
            if(orientation != 1) {
               if(orientation == 2) {
                  appList.setOrientation(0);
               }
            } else {
               appList.setOrientation(1);
            }

            if(info.enabled) {
               // A destroyed overlay is left alone even when the settings are enabled.
               if(!overlay.destroyed) {
                  // Set before attaching and reset to false if adding the view fails, so it only
                  // stays true once the view is in the window.
                  overlay.visibleRequested = true;
                  overlay.applyStyle(info);
                  if(overlay.attached) {
                     try {
                        windowManager.updateViewLayout(rootView, overlay.layoutParams(info));
                     } catch (Exception e) {
                        // The view is no longer attached, so add it again
                        try {
                           windowManager.addView(rootView, overlay.layoutParams(info));
                           overlay.attached = true;
                        } catch (WindowManager.BadTokenException | SecurityException addError) {
                           overlay.visibleRequested = false;
                           return unit;
                        }
                     }
                  } else {
                     try {
                        // Only BadTokenException and SecurityException are caught; other failures
                        // from addView leave the job with an exception.
                        windowManager.addView(rootView, overlay.layoutParams(info));
                        overlay.attached = true;
                     } catch (WindowManager.BadTokenException | SecurityException e) {
                        overlay.visibleRequested = false;
                        return unit;
                     }
                  }

                  // Reached only after a successful update or add, since both failure paths return
                  // first.
                  overlay.bindContent(info);
                  overlay.handler.removeCallbacks(overlay.hideTask);
               }
            } else {
               // Styling runs even when disabled. Any failure while removing still marks the view
               // detached, so a later enable adds it afresh.
               overlay.applyStyle(info);
               if(overlay.attached) {
                  try {
                     windowManager.updateViewLayout(rootView, overlay.layoutParams(info));
                     windowManager.removeView(rootView);
                     overlay.attached = false;
                  } catch (Exception e) {
                     overlay.attached = false;
                  }
               }

               overlay.visibleRequested = false;
            }

            return unit;
         }
         case 1: {
            ServiceStateMapper.checkResult(result);
            int initialInt = ConnectingAppOverlay.INITIAL_INT;
            overlay.applyStyle(info);
            ViewGroup appList = overlay.appList;
            // Children without an R.id.app_bytes view are skipped.
            int childCount = appList.getChildCount();

            for(; index < childCount; ++index) {
               TextView bytesView = (TextView)appList.getChildAt(index).findViewById(R.id.app_bytes);
               if(bytesView != null) {
                  ColorTable palette = OverlayColors.PALETTE;
                  // The colour comes from the APP_TEXT role under the settings' colour theme.
                  bytesView.setTextColor(OverlayColors.colorFor(ColorRole.APP_TEXT, info.colorTheme));
               }
            }

            return unit;
         }
         default:
            ServiceStateMapper.checkResult(result);
            // Binds before styling, the reverse of kind 0, and never adds a missing view.
            if(!overlay.destroyed) {
               overlay.bindContent(info);
               overlay.applyStyle(info);
               LinearLayout appList = overlay.appList;
               int orientation = info.orientation;
               if(orientation != 1) {
                  if(orientation == 2) {
                     appList.setOrientation(0);
                  }
               } else {
                  appList.setOrientation(1);
               }

               if(overlay.attached) {
                  try {
                     overlay.windowManager.updateViewLayout(overlay.rootView, overlay.layoutParams(info));
                  } catch (Exception e) {
                     // A failed update only marks the view detached; kind 0 is what re-adds it.
                     overlay.attached = false;
                  }
               }
            }

            return unit;
      }
   }
}
