/*
 * Binder stub for a Google Play services location status callback that decodes a status and a
 * location and hands both, with the stored helper, to PathNumberParser.deliverResult.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class LocationStatusStub extends BaseAdapter2 {
    public final TaskCompletionHelper callback;

    public LocationStatusStub(TaskCompletionHelper taskCompletionHelper) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 4);
        this.callback = taskCompletionHelper;
    }

    @Override
    public final boolean onTransact(Parcel data, int code) {
        // Only transaction code 1 is handled; any other code returns false as unhandled.
        if (code != 1) {
            return false;
        }
        Status status = (Status) b09.a(data, Status.CREATOR);
        Location location = (Location) b09.a(data, Location.CREATOR);
        b09.b(data);
        PathNumberParser.deliverResult(status, location, this.callback);
        return true;
    }
}
