/*
 * Forwards MediaCodec frame-rendered callbacks to a video renderer. Below API 30 the timestamp is
 * posted to the holder's handler. From API 30 on it is handled at once on the callback thread,
 * provided the holder is still the renderer's active one.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final RenderHandlerHolder frameRenderedListenerOwner;

    @Override
    public final void onFrameRendered(final MediaCodec codec, final long presentationTimeUs, final long nanoTime) {
        RenderHandlerHolder frameRenderedListenerOwner;
        frameRenderedListenerOwner = this.frameRenderedListenerOwner;
        Handler handler = frameRenderedListenerOwner.handler;
        if (AndroidBuildInfo.sdkInt < 30) {
            // The timestamp is split into two ints and handed to the handler thread.
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
        } else {
            final VideoRenderer videoRenderer = frameRenderedListenerOwner.renderer;
            // Callbacks from a holder other than the renderer's activeHolder are dropped without
            // effect.
            if (frameRenderedListenerOwner != videoRenderer.activeHolder) {
            } else {
                // Long.MAX_VALUE marks end of stream rather than a rendered frame, so none of the
                // frame steps run.
                if (presentationTimeUs == Long.MAX_VALUE) {
                    videoRenderer.endOfStream = true;
                } else {
                    try {
                        videoRenderer.handleRenderedTimestamp(presentationTimeUs);
                        videoRenderer.processFrame();
                        videoRenderer.notifyFrameRendered();
                        videoRenderer.onVideoFrameRendered(presentationTimeUs);
                    } catch (RendererException e) {
                        // The failure is stored on the renderer instead of being thrown out of the
                        // codec callback.
                        videoRenderer.renderError = e;
                    }
                }
            }
        }
    }

    public FrameRenderedListener(final RenderContext context, final RenderHandlerHolder owner) {
        this.frameRenderedListenerOwner = owner;
    }
}
