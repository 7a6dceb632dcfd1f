/*
 * Captures an activity's hash code, canonical class name and launch Intent as a value object. It
 * writes them to a Parcel as three numbered fields inside one header block. Equality compares all
 * three fields, while the hash uses only the id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityInfo extends ParcelableBase {

    public final int activityId;
    public final String activityName;
    public final Intent intent;

    public ActivityInfo(int activityId, String activityName, Intent intent) {
        this.activityId = activityId;
        this.activityName = activityName;
        this.intent = intent;
    }

    /**
     * getCanonicalName() returns null for local and anonymous classes, so activityName may be
     * null; equals compares it with Objects.equals.
     */
    public static ActivityInfo fromActivity(Activity activity) {
        return new ActivityInfo(
            activity.hashCode(),
            activity.getClass().getCanonicalName(),
            activity.getIntent()
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActivityInfo)) {
            return false;
        }
        ActivityInfo other = (ActivityInfo) obj;
        return activityId == other.activityId &&
            Objects.equals(activityName, other.activityName) &&
            Objects.equals(intent, other.intent);
    }

    /**
     * Hashing on activityId alone agrees with equals, since equal instances always share the same
     * id.
     */
    @Override
    public final int hashCode() {
        return activityId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 is written as a header with size 4 followed by the raw int. The begin/finish
        // pair must enclose every field write.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(activityId);
        ParcelWriter.writeString(parcel, 2, activityName);
        ParcelWriter.writeParcelable(parcel, 3, intent, flags);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    public static final Parcelable.Creator<ActivityInfo> CREATOR = new ParcelableCreators(2);
}
