/*
 * Saved-state base that wraps a parent Parcelable and writes only that parent to a parcel, with
 * EMPTY_STATE marking an absent parent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
	public static final EmptyState EMPTY_STATE = new EmptyState();
	public static final Parcelable.Creator<BaseSavedState> CREATOR = new ParcelableCreator(1);

	public final Parcelable superState;

	/**
	 * Null is rejected, while EMPTY_STATE is stored as null.
	 */
	public BaseSavedState(Parcelable superState) {
		Parcelable parcelable;
		if (superState == null) {
			Logger4.fail("superState must not be null");
			throw null;
		}
		if (superState != EMPTY_STATE) {
			parcelable = superState;
		} else {
			parcelable = null;
		}
		this.superState = parcelable;
	}

	@Override // android.os.Parcelable
	public final int describeContents() {
		return 0;
	}

	@Override // android.os.Parcelable
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(this.superState, flags);
	}

	public BaseSavedState() {
		this.superState = null;
	}

	public BaseSavedState(Parcel in, ClassLoader loader) {
		Parcelable readParcelable = in.readParcelable(loader);
		// A null read back becomes EMPTY_STATE, so state written by the no-argument constructor
		// returns as EMPTY_STATE, not null.
		this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
	}
}
