/*
 * Passes an initial config and forced SIMD levels unchanged to the abstract base.
 */
package unnamed;

public final class RenderConfig2 extends AbstractRenderConfig {
    public RenderConfig2(final ConfigHolder initialConfig, final SimdLevel[] forcedSimdLevels) {
        super(initialConfig, forcedSimdLevels);
    }
}
