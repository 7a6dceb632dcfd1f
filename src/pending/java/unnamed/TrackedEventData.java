/*
 * Parcelable record of a named event with its params, origin, and start and end times in
 * milliseconds. A copy constructor reuses another event's name, params and origin with new times.
 * writeToParcel emits fields 2 to 6 inside an object header.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class TrackedEventData extends AbstractParcelable {
    public final long startMillis;

    public static final Parcelable.Creator<TrackedEventData> CREATOR = new ParcelCreator(24);

    public final String name;

    public final EventParams params;

    public final long endMillis;

    public final String origin;

    public TrackedEventData(String name, EventParams params, String origin, long startMillis, long endMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public TrackedEventData(TrackedEventData source, long startMillis, long endMillis) {
        // A null source fails with NullPointerException before any field is read.
        Intrinsics.checkNotNull(source);
        name = source.name;
        params = source.params;
        origin = source.origin;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public String toString() {
        String paramsText = String.valueOf(params);
        String originText = origin;
        int originLength = String.valueOf(originText).length();
        String nameText = name;
        // Capacity adds 13 for "origin=" (7) plus ",name=" (6), and 8 for ",params=", to the three
        // text lengths; a null origin or name counts as the 4 characters of "null".
        StringBuilder builder = new StringBuilder(originLength + 13 + String.valueOf(nameText).length() + 8 + paramsText.length());
        DataActivityMapper.appendFields(builder, "origin=", originText, ",name=", nameText);
        return BuilderHelper.joinParts(builder, ",params=", paramsText);
    }

    public void writeToParcel(Parcel out, int flags) {
        int header = AppHelpers.beginObjectHeader(out, 20293);
        AppHelpers.writeStringField(out, 2, name);
        AppHelpers.writeParcelableField(out, 3, params, flags);
        AppHelpers.writeStringField(out, 4, origin);
        // The 8 given with ids 5 and 6 matches the size in bytes of the long that writeLong writes
        // next.
        AppHelpers.writeShortPairField(out, 5, 8);
        out.writeLong(startMillis);
        AppHelpers.writeShortPairField(out, 6, 8);
        out.writeLong(endMillis);
        // Must come last, closing the header with the position beginObjectHeader returned.
        AppHelpers.finishObjectHeader(out, header);
    }
}
