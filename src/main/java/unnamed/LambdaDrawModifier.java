/*
 * Compose draw node that runs a stored callback on the draw scope first and then draws the wrapped
 * content, so whatever the callback paints lies beneath that content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class LambdaDrawModifier extends Node implements DrawModifierNode {
  /**
   * Must be set before the first draw; it receives the ContentDrawScope as its only argument.
   */
  public Function1 drawAction;

  @Override
  public final void draw(ContentDrawScope drawScope) {
    this.drawAction.invoke(drawScope);
    drawScope.drawContent();
  }
}
