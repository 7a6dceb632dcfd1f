/*
 * Forwards discardDisplayList to the RenderNode, dropping its recorded drawing.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeCompat {

  public static void discardDisplayList(RenderNode renderNode) {
    renderNode.discardDisplayList();
  }
}
