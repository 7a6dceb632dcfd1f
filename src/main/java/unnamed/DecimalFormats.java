/*
 * Creates two shared DecimalFormat instances once, when the class loads, both using root-locale
 * symbols. The first always prints six fraction digits. The second prints at most two fraction
 * digits and cuts off any extra digits instead of rounding them.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class DecimalFormats {

  public static final DecimalFormat sixDecimalFormat;

  public static final DecimalFormat truncatingFormat;

  static {
    Locale locale = Locale.ROOT;
    DecimalFormat decimalFormat = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(locale));
    sixDecimalFormat = decimalFormat;
    DecimalFormat decimalFormat2 = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(locale));
    truncatingFormat = decimalFormat2;
    // With DOWN, 1.239 prints as 1.23 and not 1.24. Neither pattern has a required integer digit,
    // so 0.5 prints as .5.
    decimalFormat2.setRoundingMode(RoundingMode.DOWN);
  }
}
