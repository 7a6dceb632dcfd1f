package unnamed;

public interface Orientable {
    /**
     * Spacing is 0 unless an implementation overrides this method.
     */
    public default float getSpacing() {
        return 0.0F;
    }

    public void onLayout(
            DensityScope scope,
            int containerJustify,
            int[] size,
            LayoutDir layoutDirection,
            int[] outPosition);
}
