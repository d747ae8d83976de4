/*
 * Client side of a Binder interface. Stub.asInterface turns an IBinder into a BankService,
 * returning the local object in the same process and wrapping remote binders in Proxy. Each Proxy
 * method writes the interface token and its arguments into a Parcel and calls transact with a
 * fixed code. It rethrows any remote exception through readException, reads the reply and recycles
 * both parcels. The codes and argument order must match the service side.
 */
package tsm.bank.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BankService extends IInterface {

    abstract class Stub extends Binder implements BankService {
        public static BankService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface is non-null only when the binder was registered in this process
            // under this descriptor, and then calls skip marshalling.
            IInterface local = binder.queryLocalInterface("cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
            if (local != null && local instanceof BankService) {
                return (BankService) local;
            }
            // A cross-process binder, so every call goes through transact.
            return new Proxy(binder);
        }

        public static final class Proxy implements BankService {
            public IBinder remote;

            public Proxy(IBinder binder) {
                super();
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sends code 4 with only the token. Any nonzero reply int maps to true.
             */
            public final boolean isLimitAdTrackingEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
                    // Flag 0 makes a blocking two-way call, so the reply is filled before transact
                    // returns.
                    this.remote.transact(4, data, reply, 0);
                    // Must come before reading the result because the reply starts with an
                    // exception header. A remote exception is rethrown here.
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    // Parcels come from a pool, so both are recycled even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Sends code 8 with str. The result starts true and becomes false only when the reply
             * int is 0.
             */
            public final boolean isTrusted(String str) throws RemoteException {
                boolean result = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeString(str);
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            /**
             * Code 2 sends the bytes and returns a new array read from the reply. The parameter is
             * reassigned, so the caller's array is left unchanged.
             */
            public final byte[] process(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeByteArray(bytes);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    bytes = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return bytes;
            }

            /**
             * Code 7 writes the bytes before str, and the service must read them in that order.
             */
            public final byte[] processWithKey(byte[] bytes, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
                    data.writeByteArray(bytes);
                    data.writeString(str);
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    bytes = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return bytes;
            }
        }
    }
}
