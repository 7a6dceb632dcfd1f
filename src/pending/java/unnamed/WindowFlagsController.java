/*
 * Sets light or dark system bar appearance through the window's insets controller, passing either
 * a flag value or zero.
 */
package unnamed;

import android.view.Window;

public final class WindowFlagsController extends InsetsControllerApi30 {
    @Override

    public final void setLightNavigationBars(boolean isLight) {
      // isLight true sends 16 and false sends 0; the same setter is called either way.
      AppearanceUtils.setNavigationBarsAppearance(insetsController, isLight ? 16 : 0);
    }

    @Override

    public final void setLightStatusBars(boolean isLight) {
      // Status bars use the value 8 rather than the navigation bars' 16.
      AppearanceUtils.setStatusBarsAppearance(insetsController, isLight ? 8 : 0);
    }

    @Override

    public final void resetAppearance() {
      AppearanceUtils.resetAppearance(insetsController);
    }

    public WindowFlagsController(Window window, TaggedHolder3 onProcessListener) {
      super(window, onProcessListener);
    }
}
