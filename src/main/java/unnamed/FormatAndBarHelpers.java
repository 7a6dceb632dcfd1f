/*
 * Static one-call helpers for two platform APIs. Each ICU number formatter method returns a
 * formatter with one setting changed (rounding or unit width) and leaves the input formatter as it
 * was. The inset methods change system bar appearance or behavior on a WindowInsetsController.
 */
package unnamed;

import android.icu.number.LocalizedNumberFormatter;
import android.icu.number.NumberFormatter;
import android.icu.number.NumberFormatterSettings;
import android.view.WindowInsetsController;

import java.math.RoundingMode;

public abstract class FormatAndBarHelpers {
    public static NumberFormatterSettings withHalfUpRounding(LocalizedNumberFormatter formatter) {
        return formatter.roundingMode(RoundingMode.HALF_UP);
    }

    public static NumberFormatterSettings withFullUnitName(LocalizedNumberFormatter formatter) {
        return formatter.unitWidth(NumberFormatter.UnitWidth.FULL_NAME);
    }

    public static NumberFormatterSettings withShortUnitName(LocalizedNumberFormatter formatter) {
        return formatter.unitWidth(NumberFormatter.UnitWidth.SHORT);
    }

    public static NumberFormatterSettings withIsoCodeUnits(LocalizedNumberFormatter formatter) {
        return formatter.unitWidth(NumberFormatter.UnitWidth.ISO_CODE);
    }

    /**
     * setSystemBarsAppearance changes only the bits named in the mask, so codeStyle equal to
     * APPEARANCE_LIGHT_NAVIGATION_BARS turns light navigation bars on and 0 turns them off; the
     * status bar variant below works the same way.
     */
    public static void setLightNavigationBars(WindowInsetsController controller, int codeStyle) {
        controller.setSystemBarsAppearance(codeStyle, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int codeStyle) {
        controller.setSystemBarsAppearance(codeStyle, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setTransientBarsBySwipe(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * With appearance 0, every flag set in codeStyle is cleared and flags outside it stay as they
     * were.
     */
    public static void clearSystemBarsAppearance(WindowInsetsController controller, int codeStyle) {
        controller.setSystemBarsAppearance(0, codeStyle);
    }
}
