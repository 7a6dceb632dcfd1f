package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable holder for a list of items. writeToParcel opens an object header, writes the list as
 * field 1 and then closes the header.
 */
public final class ParcelableItemList extends SafeParcelableBase {

    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelCreator(23);

    public final List items;

    public ParcelableItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is what finishObjectHeader needs to complete the header, so every
        // field write must sit between these two calls.
        int objectHeaderPos = AppHelpers.beginObjectHeader(dest, 20293);
        AppHelpers.writeParcelableListField(dest, 1, this.items);
        AppHelpers.finishObjectHeader(dest, objectHeaderPos);
    }

}
