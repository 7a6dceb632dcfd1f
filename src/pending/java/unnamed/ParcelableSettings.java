/*
 * Parcelable value made of a format, two flags, an id array, an int and an extras array. It is
 * written as a header-framed object with numbered fields and read back through a shared creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableCreator(10);
    public final FormatInfo format;
    public final boolean hasAudio;
    public final boolean hasVideo;
    public final int[] ids;
    public final int flags;
    public final int[] extras;

    public ParcelableSettings(FormatInfo formats, boolean audio, boolean video, int[] ids2, int flags, int[] extras) {
        this.format = formats;
        this.hasAudio = audio;
        this.hasVideo = video;
        this.ids = ids2;
        this.flags = flags;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens an object header whose position is later passed to finishObjectHeader; the fields
        // written in between are tagged 1 to 6.
        int headerPosition = AppHelpers.beginObjectHeader(parcel, 20293);
        AppHelpers.writeParcelable(parcel, 1, this.format, i);
        // Each boolean gets its own header and is then written as an int, 1 for true and 0 for
        // false.
        AppHelpers.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.hasAudio ? 1 : 0);
        AppHelpers.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.hasVideo ? 1 : 0);
        AppHelpers.writeIntArray(parcel, 4, this.ids);
        AppHelpers.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flags);
        AppHelpers.writeIntArray(parcel, 6, this.extras);
        AppHelpers.finishObjectHeader(parcel, headerPosition);
    }
}
