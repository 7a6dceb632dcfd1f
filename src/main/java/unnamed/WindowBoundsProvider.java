/*
 * Supplies an activity's bounds. DEFAULT_PROVIDER is the LogTags singleton, and getBounds may
 * throw any of the declared reflection exceptions.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

/**
 * Retrieves the display bounds for an activity.
 */
public interface WindowBoundsProvider {

  LogTags DEFAULT_PROVIDER = LogTags.INSTANCE;

  Rect getBounds(
      Activity activity)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException,
          NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
