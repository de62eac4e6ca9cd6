/*
 * Client-side Binder proxy that turns each RemoteEventCallback call into a transaction on the
 * remote IBinder. Every method writes the interface token, then its arguments in a fixed order,
 * then calls transact with its own code. Most calls are one-way and return without waiting.
 * requestBundle, deliverBundle and deliverStringBundle instead wait for a reply parcel and rethrow
 * any exception sent back. Parcels are taken from the pool and recycled in finally.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteEventProxy implements RemoteEventCallback {
    /**
     * This must be set before any call, because every method transacts through it, and a null
     * value fails with NullPointerException.
     */
    public IBinder remote;

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final void onSecondBundleEvent(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The token lets the receiving stub check that the parcel was written for the same
            // interface descriptor.
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            DimenUtils.writeTyped(obtain, bundle, 0);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call returns
            // without waiting for the remote to handle it.
            this.remote.transact(11, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final void onThirdBundleEvent(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            DimenUtils.writeTyped(obtain, bundle, 0);
            // This differs from onSecondBundleEvent only by using code 12 instead of 11, which is
            // how the remote tells the two events apart.
            this.remote.transact(12, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final void onBoundsEvent(int i, int i2, int i3, int i4, int i5, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            // The five ints are written before the bundle, and the remote must read them in the
            // same order.
            obtain.writeInt(i);
            obtain.writeInt(i2);
            obtain.writeInt(i3);
            obtain.writeInt(i4);
            obtain.writeInt(i5);
            DimenUtils.writeTyped(obtain, bundle, 0);
            this.remote.transact(10, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final Bundle requestBundle(String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            obtain.writeString(str);
            DimenUtils.writeTyped(obtain, bundle, 0);
            this.remote.transact(7, obtain, obtain2, 0);
            // This is a two-way call (flag 0), so readException rethrows any exception the remote
            // wrote into the reply before the result is read.
            obtain2.readException();
            // The returned Bundle is read back from the reply with Bundle.CREATOR.
            return (Bundle) DimenUtils.readTyped(obtain2, Bundle.CREATOR);
        } finally {
            // Both parcels are recycled in the reverse of the order they were obtained, even when
            // transact or the read throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final void onStringEvent(String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            obtain.writeString(str);
            DimenUtils.writeTyped(obtain, bundle, 0);
            // Code 3, one-way, with the string written before the bundle.
            this.remote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final void onBundleEvent(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            DimenUtils.writeTyped(obtain, bundle, 0);
            this.remote.transact(9, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final void onPairEvent(int i, int i2, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            obtain.writeInt(i);
            obtain.writeInt(i2);
            DimenUtils.writeTyped(obtain, bundle, 0);
            // Code 8, one-way, with the two ints written before the bundle.
            this.remote.transact(8, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final void onIntEvent(int i, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            obtain.writeInt(i);
            DimenUtils.writeTyped(obtain, bundle, 0);
            // Code 2, one-way, with the int written before the bundle.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final void onUriEvent(int i, Uri uri, boolean z, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            obtain.writeInt(i);
            DimenUtils.writeTyped(obtain, uri, 0);
            // The boolean travels as an int, 1 for true and 0 for false, after the Uri and before
            // the bundle.
            obtain.writeInt(z ? 1 : 0);
            DimenUtils.writeTyped(obtain, bundle, 0);
            this.remote.transact(6, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final void deliverBundle(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            DimenUtils.writeTyped(obtain, bundle, 0);
            // This is two-way with no result, so the call blocks until the remote replies and
            // remote errors reach the caller through readException.
            this.remote.transact(4, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.RemoteEventCallback
    public final void deliverStringBundle(String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteEventCallback.DESCRIPTOR);
            obtain.writeString(str);
            DimenUtils.writeTyped(obtain, bundle, 0);
            // Works like deliverBundle, but with code 5 and a leading string.
            this.remote.transact(5, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
