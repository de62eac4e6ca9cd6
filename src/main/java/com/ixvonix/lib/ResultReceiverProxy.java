package com.ixvonix.lib;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A {@link ResultReceiverInterface} in another process, reached through its binder. */
public final class ResultReceiverProxy implements ResultReceiverInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** Tells the remote receiver it is done, one way: the call does not wait for the other side. */
    @Override
    public void notifyDone() {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException ignored) {
            // The other process is gone: nobody is left to tell.
        } finally {
            data.recycle();
        }
    }
}
