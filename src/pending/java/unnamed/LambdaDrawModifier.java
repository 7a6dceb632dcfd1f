package unnamed;

public final class LambdaDrawModifier extends Node implements CacheDrawModifier {
  public Function1 drawAction;

  @Override
  public final void draw(DrawScope drawScope) {
    // The action draws before the content, so the content is painted over its output.
    this.drawAction.invoke(drawScope);
    drawScope.drawContent();
  }
}
