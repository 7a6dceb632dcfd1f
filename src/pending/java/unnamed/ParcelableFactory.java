/*
 * Parcelable.Creator shared by many parcelable types, with kind choosing which one both methods
 * produce. createFromParcel rebuilds an object from the parcel, either through the type's parcel
 * constructor or by reading fields inline. newArray allocates an array of the same type. Kinds 0
 * to 28 each have a case; any other kind yields LinearLayoutSavedState from both methods. Each
 * inline read sequence must follow the order in which the fields were written to the parcel.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableFactory(int kind) {
        super();
        this.kind = kind;
    }

    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        Object intent;
        CheckableSavedState checkable;
        String message;
        int code;
        switch(this.kind) {
            case 28: {
                return new RecordedState(parcel);
            }
            case 27: {
                parcel.getClass();
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // getClass throws NullPointerException for a missing IntentSender. Java evaluates
                // arguments left to right, so the optional Intent and then the two ints are read
                // in that order.
                parcelable.getClass();
                return new IntentSenderRequestData(((IntentSender) parcelable), (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 26: {
                return new PreservedState(parcel);
            }
            case 25: {
                return new HeldState(parcel);
            }
            case 24: {
                return new KeptState(parcel);
            }
            case 23: {
                TimedBounds record = new TimedBounds();
                // The fields are zeroed first, then read as a long timestamp, a byte type and a
                // parcelable bounds, using CoordinateBounds' class loader.
                record.timestamp = 0;
                record.type = 0;
                record.timestamp = parcel.readLong();
                record.type = parcel.readByte();
                record.bounds = (CoordinateBounds) parcel.readParcelable(CoordinateBounds.class.getClassLoader());
                return record;
            }
            case 22: {
                return new FragmentData(parcel);
            }
            case 21: {
                // Defaults are set first and then overwritten. Reads run in order: active, added,
                // back stack array, index, primary fragment, state keys, states, launched
                // fragments. A reordering would misread every later field.
                FragmentManagerData state = new FragmentManagerData();
                state.primaryNavActiveWho = null;
                state.backStackStateKeys = new ArrayList();
                state.backStackStates = new ArrayList();
                state.active = parcel.createStringArrayList();
                state.added = parcel.createStringArrayList();
                state.backStack = ((BackStackRecordData[]) parcel.createTypedArray(BackStackRecordData.CREATOR));
                state.backStackIndex = parcel.readInt();
                state.primaryNavActiveWho = parcel.readString();
                state.backStackStateKeys = parcel.createStringArrayList();
                state.backStackStates = parcel.createTypedArrayList(BackStackData.CREATOR);
                state.launchedFragments = parcel.createTypedArrayList(LaunchedFragmentData.CREATOR);
                return state;
            }
            case 20: {
                LaunchedFragmentData info = new LaunchedFragmentData();
                // Reads who before requestCode.
                info.who = parcel.readString();
                info.requestCode = parcel.readInt();
                return info;
            }
            case 19: {
                return new PackedState(parcel);
            }
            case 18: {
                return new BundledState(parcel);
            }
            case 17: {
                return new RetainedState(parcel);
            }
            case 16: {
                return new CachedState(parcel);
            }
            case 15: {
                return new ParceledState(parcel);
            }
            case 14: {
                return new RestorableState(parcel);
            }
            case 13: {
                // Only a single int is read; no parcel constructor is involved.
                return new IndexState(parcel.readInt());
            }
            case 12: {
                return new SnapshotState(parcel);
            }
            case 11: {
                return new FrozenState(parcel);
            }
            case 10: {
                return new StoredState(parcel);
            }
            case 9: {
                return new ArchivedState(parcel);
            }
            case 8: {
                return new PersistedState(parcel);
            }
            case 7: {
                CoordinateBounds bounds = new CoordinateBounds();
                // Four doubles, read in left, top, right, bottom order.
                bounds.left = parcel.readDouble();
                bounds.top = parcel.readDouble();
                bounds.right = parcel.readDouble();
                bounds.bottom = parcel.readDouble();
                return bounds;
            }
            case 6: {
                return new SavedStateEntry(parcel);
            }
            case 5: {
                return new BackStackData(parcel);
            }
            case 4: {
                return new BackStackRecordData(parcel);
            }
            case 3: {
                // The message is read before the code even though the constructor takes the code
                // first. getClass rejects a null string.
                message = parcel.readString();
                message.getClass();
                code = parcel.readInt();
                return new CodedMessage(code, ((String) message));
            }
            case 2: {
                checkable = new CheckableSavedState(parcel);
                // The checked byte follows the fields the CheckableSavedState constructor reads,
                // and any nonzero byte means true.
                if(parcel.readByte() != 0) {
                    flag = true;
                }

                checkable.checked = flag;
                return checkable;
            }
            case 1: {
                return new SavedViewState(parcel);
            }
            case 0: {
                parcel.getClass();
                // Reads the code, then an int presence marker. A nonzero marker means an Intent
                // follows; zero means null.
                code = parcel.readInt();
                if(parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                else {
                    intent = null;
                }

                return new ActivityResultRecord(((Intent) intent), code);
            }
        }

        // Fallback for every kind without a case: two ints, then an int where only 1 means true,
        // unlike case 2, where any nonzero byte counts.
        LinearLayoutSavedState layoutState = new LinearLayoutSavedState();
        layoutState.anchorPosition = parcel.readInt();
        layoutState.anchorOffset = parcel.readInt();
        if(parcel.readInt() == 1) {
            flag = true;
        }

        layoutState.anchorLayoutFromEnd = flag;
        return layoutState;
    }

    public final Object[] newArray(int size) {
        Object[] array;
        // Each kind must allocate the same element type that createFromParcel returns for it, so
        // typed-array reads can store the results.
        switch(this.kind) {
            case 28: {
                array = new RecordedState[size];
                break;
            }
            case 27: {
                array = new IntentSenderRequestData[size];
                break;
            }
            case 26: {
                array = new PreservedState[size];
                break;
            }
            case 25: {
                array = new HeldState[size];
                break;
            }
            case 24: {
                array = new KeptState[size];
                break;
            }
            case 23: {
                array = new TimedBounds[size];
                break;
            }
            case 22: {
                array = new FragmentData[size];
                break;
            }
            case 21: {
                array = new FragmentManagerData[size];
                break;
            }
            case 20: {
                array = new LaunchedFragmentData[size];
                break;
            }
            case 19: {
                array = new PackedState[size];
                break;
            }
            case 18: {
                array = new BundledState[size];
                break;
            }
            case 17: {
                array = new RetainedState[size];
                break;
            }
            case 16: {
                array = new CachedState[size];
                break;
            }
            case 15: {
                array = new ParceledState[size];
                break;
            }
            case 14: {
                array = new RestorableState[size];
                break;
            }
            case 13: {
                array = new IndexState[size];
                break;
            }
            case 12: {
                array = new SnapshotState[size];
                break;
            }
            case 11: {
                array = new FrozenState[size];
                break;
            }
            case 10: {
                array = new StoredState[size];
                break;
            }
            case 9: {
                array = new ArchivedState[size];
                break;
            }
            case 8: {
                array = new PersistedState[size];
                break;
            }
            case 7: {
                array = new CoordinateBounds[size];
                break;
            }
            case 6: {
                array = new SavedStateEntry[size];
                break;
            }
            case 5: {
                array = new BackStackData[size];
                break;
            }
            case 4: {
                array = new BackStackRecordData[size];
                break;
            }
            case 3: {
                array = new CodedMessage[size];
                break;
            }
            case 2: {
                array = new CheckableSavedState[size];
                break;
            }
            case 1: {
                array = new SavedViewState[size];
                break;
            }
            case 0: {
                array = new ActivityResultRecord[size];
                break;
            }
            default: {
                // Matches the LinearLayoutSavedState fallback in createFromParcel.
                array = new LinearLayoutSavedState[size];
            }
        }

        return array;
    }
}
