/*
 * Immutable pair of an integer code and a URL string that can be written to an Android Parcel and
 * printed as text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AitInfo implements ParcelableRecord2 {
    public static final Parcelable.Creator<AitInfo> CREATOR = new CreatorFactory(3);
    public final int controlCode;

    public final String url;

    public AitInfo(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String urlInfo = this.url;
        int length = urlInfo.length();
        // The capacity is 22 characters of fixed text plus 11, the most an int can print as (for
        // example -2147483648); the builder still grows if the url is longer.
        StringBuilder builder = new StringBuilder(length + 33);
        builder.append("Ait(controlCode=");
        builder.append(this.controlCode);
        builder.append(",url=");
        builder.append(urlInfo);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The url is written before controlCode, so whatever reads this parcel through CREATOR has
        // to read them in that same order.
        dest.writeString(this.url);
        dest.writeInt(this.controlCode);
    }
}
