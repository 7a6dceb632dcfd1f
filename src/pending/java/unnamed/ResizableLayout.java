/*
 * A layout node holding an aspect ratio, width and height specs and optional content. It registers
 * one layout delegate at construction and applies its height spec to a value handler.
 */
package unnamed;

public final class ResizableLayout extends AggregateNode implements PropertyNode {
   public ContentNode contentView;
   public float aspectRatio;
   public WidthSpec widthSpec;
   public HeightSpec heightSpec;
   /**
    * Created and added as a delegate in the constructor, then kept for direct access.
    */
   public final LayoutDelegate layout;

   public ResizableLayout(float aspectRatio, WidthSpec widthSpec, HeightSpec heightSpec) {
      this.aspectRatio = aspectRatio;
      this.widthSpec = widthSpec;
      this.heightSpec = heightSpec;
      ErrorCallback callback = new ErrorCallback(15, this);
      LayoutDelegate delegate = new LayoutDelegate(new FloatSourceWrapper(), callback);
      this.addDelegate(delegate);
      this.layout = delegate;
   }

   @Override
   public boolean shouldClip() {
      return false;
   }

   @Override
   public boolean isAnimating() {
      return false;
   }

   @Override
   public void applyTo(ValueHandler handler) {
      // Only the height spec is passed on here.
      ValueHandlers.applySpec(handler, this.heightSpec);
   }
}
