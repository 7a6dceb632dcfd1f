package unnamed;

import android.os.Bundle;

/** An event of the SDK, as its host receiver gets it: the broadcast's extras. */
public final class HostEvent {
    public final Bundle extras;

    public HostEvent(Bundle extras) {
        this.extras = extras;
    }
}
