/*
 * Abstract ParcelableRecord2 base storing a label, which toString returns unchanged;
 * describeContents reports 0.
 */
package unnamed;

public abstract class LabeledItem implements ParcelableRecord2 {

    public final String label;

    public LabeledItem(String str) {
        this.label = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
