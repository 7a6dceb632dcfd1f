package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalrobex.sdk.core.service.TardisService;

/** The host service's binder: hands each call on to its messenger's binder. */
public final class ServiceBinder extends Binder {
    public final TardisService service;
    public final IBinder binder;

    public ServiceBinder(TardisService service, IBinder binder) {
        this.service = service;
        this.binder = binder;
    }

    @Override
    public String getInterfaceDescriptor() {
        try {
            return binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return binder.queryLocalInterface(descriptor);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return binder.transact(code, data, reply, flags);
    }
}
