/*
 * Parcelable frame tagged "----" that carries domain, description and data strings. The Parcel
 * constructor and writeToParcel must keep the same order (domain, then description, then data), or
 * fields are swapped on reading. equals and hashCode cover all three fields and accept nulls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class CustomFrame extends TaggedFrame {
    /**
     * Android rebuilds instances from a Parcel through this CREATOR.
     */
    public static final Parcelable.Creator<CustomFrame> CREATOR = new ParcelableFactory(28);
    public final String data;
    public final String description;
    public final String domain;

    public CustomFrame(Parcel parcel) {
        super("----");
        String string = parcel.readString();
        int sdkInt = AndroidBuildInfo.sdkInt;
        this.domain = string;
        this.description = parcel.readString();
        this.data = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CustomFrame.class != obj.getClass()) {
            return false;
        }
        CustomFrame customFrame = (CustomFrame) obj;
        return Intrinsics.areEqual(this.description, customFrame.description) && Intrinsics.areEqual(this.domain, customFrame.domain) && Intrinsics.areEqual(this.data, customFrame.data);
    }

    @Override
    public final int hashCode() {
        String domain = this.domain;
        // 527 is 17 * 31. With all three fields null, the hash is 527 * 31 * 31 = 506447.
        int domainHash = (527 + (domain != null ? domain.hashCode() : 0)) * 31;
        String description = this.description;
        int descriptionHash = (domainHash + (description != null ? description.hashCode() : 0)) * 31;
        String data = this.data;
        return descriptionHash + (data != null ? data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        // 23 is the length of ": domain=" (9) plus ", description=" (14), so the builder starts
        // near its final size. The data string is not part of the text.
        int length = StringLengths.addLength(23, id);
        String domain = this.domain;
        int length2 = StringLengths.addLength(length, domain);
        String description = this.description;
        StringBuilder sb = new StringBuilder(StringLengths.addLength(length2, description));
        sb.append(id);
        sb.append(": domain=");
        sb.append(domain);
        sb.append(", description=");
        sb.append(description);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.data);
    }

    public CustomFrame(String domain, String description, String data) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.data = data;
    }
}
