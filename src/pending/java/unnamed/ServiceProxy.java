package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderProxyBase implements HsdpServiceProxy {
    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final void sendBundle(String first, String second, String third, Bundle bundle, BinderCallback callback) {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        int flag = ParcelHelper.flag;
        // marks the bundle as present
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        if (callback == null) {
            data.writeStrongBinder(null);
        } else {
            data.writeStrongBinder(callback);
        }
        transact(data, 2);
    }
}
