/*
 * Abstract Android View base that also implements Themeable; its static setup fixes defaultValue
 * at 0 and constructs a Placeholder with argument 3.
 */
package unnamed;

import android.content.Context;
import android.view.View;

// unnamed/BaseSpeedView
public abstract class BaseSpeedView extends View implements Themeable {
  public static final int defaultValue;

  static {
    defaultValue = 0;
    Placeholder companion = new Placeholder(3);
  }

  public BaseSpeedView(Context context) {
    super(context);
  }
}
