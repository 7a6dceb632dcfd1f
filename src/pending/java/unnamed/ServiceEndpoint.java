/*
 * A Parcelable holding a name, a url, an optional binder and an extras bundle. writeToParcel and
 * the Parcel constructor must stay in step: the two strings first, then a presence byte and the
 * binder, then the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ServiceEndpoint implements Parcelable {
    public static final Parcelable.Creator<ServiceEndpoint> CREATOR = new w19(20);
    public final IBinder binder;

    public final Bundle extras;

    public final String name;

    public final String url;

    public ServiceEndpoint(String name, String url, IBinder binder) {
        // A null name or url throws NullPointerException with its message; a null binder is allowed.
        Objects.requireNonNull(name, "name cannot be null");
        this.name = name;
        Objects.requireNonNull(url, "url cannot be null");
        this.url = url;
        this.binder = binder;
        // Extras always start empty when the object is built directly; only a parcel can carry
        // other extras.
        this.extras = Bundle.EMPTY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.url);
        IBinder binder = this.binder;
        if (binder != null) {
            // The 1 byte tells the reader that a binder follows, so it knows whether to call
            // readStrongBinder.
            dest.writeByte((byte) 1);
            dest.writeStrongBinder(binder);
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeBundle(this.extras);
    }

    public ServiceEndpoint(Parcel in) {
        String name = in.readString();
        // A parcel with no name or url throws NullPointerException here rather than leaving a null
        // field.
        Objects.requireNonNull(name);
        this.name = name;
        String url = in.readString();
        Objects.requireNonNull(url);
        this.url = url;
        if (in.readByte() != 0) {
            this.binder = in.readStrongBinder();
        } else {
            this.binder = null;
        }
        // Uses this class's loader so that parcelable values inside the bundle can be resolved.
        Bundle extras = in.readBundle(ServiceEndpoint.class.getClassLoader());
        // A null bundle from the parcel falls back to Bundle.EMPTY, so extras is never null.
        if (extras != null) {
            this.extras = extras;
            return;
        }
        this.extras = Bundle.EMPTY;
    }
}
