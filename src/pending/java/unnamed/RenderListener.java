/*
 * Callback taking a render target and four int arguments.
 */
package unnamed;

public interface RenderListener {
    void onRender(RenderTarget renderTarget, int i, int i2, int i3, int i4);
}
