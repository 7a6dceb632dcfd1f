/*
 * Touch listener that schedules the controller's dismiss runnable 250 ms after a press inside the
 * showing popup, and cancels it when the finger lifts. It uses the controller's handler, runnable
 * and popup, and returns false so the touch still reaches the view.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupController owner;

    public PopupTouchListener(PopupController popupController) {
        this.owner = popupController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PopupController popupController = this.owner;
        DismissRunnable dismissRunnable = popupController.dismissRunnable;
        Handler handler = popupController.handler;
        PopupWindow popupWindow = popupController.popupWindow;
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Action 0 is ACTION_DOWN; x must lie in [0, width) and y in [0, height), so x 120 on a
        // 100 px popup schedules nothing.
        if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
            handler.postDelayed(dismissRunnable, 250);
        } else if (action == 1) {
            handler.removeCallbacks(dismissRunnable);
        }
        return false;
    }
}
