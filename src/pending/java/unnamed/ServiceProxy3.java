/*
 * Client side of a Binder interface. Each call writes RemoteService.DESCRIPTOR as the interface
 * token, then its arguments, then calls transact with a fixed code and flags 0, so it waits for
 * the reply. readException rethrows any exception reported by the remote side, and the int reply
 * is turned into a boolean. Both parcels are recycled in finally, even when transact or
 * readException throws. remote is a public field and must be non-null before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy3 implements RemoteService {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final boolean registerCallback(RemoteCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken(RemoteService.DESCRIPTOR);
         data.writeStrongInterface(callback);
         // Transaction code 3 carries the callback written as a strong interface.
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         int value = reply.readInt();
         boolean nonZero = true;
         // Any non-zero reply, such as 5, gives true; only 0 gives false.
         if (value == 0) {
            nonZero = false;
         }

         result = nonZero;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public final boolean isActive() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken(RemoteService.DESCRIPTOR);
         // The only argument after the token for transaction 2 is a fixed 0L.
         data.writeLong(0L);
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         int value = reply.readInt();
         result = true;
         if (value == 0) {
            result = false;
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
}
