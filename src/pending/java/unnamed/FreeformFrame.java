/*
 * Parcelable LabeledItem built with "----" passed to LabeledItem and holding three nullable
 * strings; equality and hashing cover all three, and parceling writes and reads them in one fixed
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class FreeformFrame extends LabeledItem {
    public final String domain;
    public final String description;
    public final String value;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != FreeformFrame.class) return false;
        FreeformFrame frame = (FreeformFrame) other;
        return Intrinsics.areEqual(description, frame.description)
                && Intrinsics.areEqual(domain, frame.domain)
                && Intrinsics.areEqual(value, frame.value);
    }

    @Override
    public int hashCode() {
        // Starts at 527, that is 17 * 31, and adds each non-null field's hash before multiplying
        // by 31; with all three fields null the result is 527 * 31 * 31 = 506447. Null fields add
        // nothing, in line with Intrinsics.areEqual treating two nulls as equal.
        int code = 527;
        if (domain != null) code += domain.hashCode();
        code = code * 31;
        if (description != null) code += description.hashCode();
        code = code * 31;
        if (value != null) code += value.hashCode();
        return code;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append(label).append(": domain=").append(domain).append(", description=").append(description)
                .toString();
    }

    /**
     * The label is not written; the Parcel constructor passes "----" again and reads the three
     * strings back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(domain);
        dest.writeString(description);
        dest.writeString(value);
    }

    public FreeformFrame(Parcel in) {
        super("----");
        domain = in.readString();
        description = in.readString();
        value = in.readString();
    }

    public FreeformFrame(String domain, String description, String value) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }
    public static final Parcelable.Creator<FreeformFrame> CREATOR = new CreatorFactory(28);
}
