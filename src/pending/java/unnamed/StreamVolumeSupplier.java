/*
 * Function0 that returns a value for streamType. Kind 0 gets it from d on the b of the owner's xk0
 * e field, cast to t96. Other kinds return AudioManager.getStreamVolume from the owner's
 * CameraSensorMonitor d value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.media.AudioManager;

public final class StreamVolumeSupplier
implements Function0 {
    public final int kind;
    public final Object owner;
    public final int streamType;

    /**
     * The second argument becomes streamType and the third becomes kind.
     */
    public StreamVolumeSupplier(Object owner, int n, int n2) {
        this.kind = n2;
        this.owner = owner;
        this.streamType = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return ((AudioManager)((CameraSensorMonitor)this.owner).d.getValue()).getStreamVolume(this.streamType);
            }
            // Kind 0 leaves the switch and reaches the final return.
            case 0: 
        }
        return ((t96)((xk0)this.owner).e).b.d(this.streamType);
    }
}
