package unnamed;

/**
 * Interface for views whose shape is set from a shape appearance model.
 */
public interface ShapeAppearanceAware {
    /**
     * Sets the shape appearance model on the view.
     */
    void setShapeAppearanceModel(ShapeAppearance model);
}
