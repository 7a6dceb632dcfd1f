/*
 * Computes how much of the display height lies inside a window's visible frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class WindowHeightCalculator {
	public static final WindowHeightCalculator INSTANCE = new WindowHeightCalculator();

	public final int calculateVisibleHeight(Window window) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int i = displayMetrics.heightPixels;
		Rect rect = new Rect();
		window.getDecorView().getWindowVisibleDisplayFrame(rect);
		// Subtracts the frame top plus any overflow of its bottom past the display; e.g. height
		// 2000, top 80, bottom 2100 gives 2000 - (80 + 100) = 1820.
		return i - (rect.top + (rect.bottom > i ? rect.bottom - i : 0));
	}
}
