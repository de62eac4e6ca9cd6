/*
 * Rebuilds a fetch2 DownloadNotification from a Parcel, reading values in a fixed order that must
 * match how they were written: a status code, three ints, four longs, then two strings. newArray
 * supplies the typed array that Parcel reading needs.
 */
package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.tonyodev.fetch2.DownloadNotification;

public final class DownloadNotificationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // A null parcel fails this check before any value is read.
        Checks.checkNotNullParameter(parcel, "source");
        // The parcelled status code is one below the stored status value; unknown codes map to 1.
        int status;
        // For example, a parcelled 4 stores 5, while 0, a negative code or anything above 9 falls
        // to the default and stores 1.
        switch (parcel.readInt()) {
            case 1:
                status = 2;
                break;
            case 2:
                status = 3;
                break;
            case 3:
                status = 4;
                break;
            case 4:
                status = 5;
                break;
            case 5:
                status = 6;
                break;
            case 6:
                status = 7;
                break;
            case 7:
                status = 8;
                break;
            case 8:
                status = 9;
                break;
            case 9:
                status = 10;
                break;
            default:
                status = 1;
                break;
        }
        // The three ints and four longs go unchanged into fields c to e and f to i, in the order
        // read.
        int readInt2 = parcel.readInt();
        int readInt3 = parcel.readInt();
        int readInt4 = parcel.readInt();
        long readLong = parcel.readLong();
        long readLong2 = parcel.readLong();
        long readLong3 = parcel.readLong();
        long readLong4 = parcel.readLong();
        String readString = parcel.readString();
        // A null first string becomes "", so j is never null; k gets the same treatment below.
        if (readString == null) {
            readString = "";
        }
        String readString2 = parcel.readString();
        DownloadNotification downloadNotification = new DownloadNotification();
        downloadNotification.b = status;
        downloadNotification.c = readInt2;
        downloadNotification.d = readInt3;
        downloadNotification.e = readInt4;
        downloadNotification.f = readLong;
        downloadNotification.g = readLong2;
        downloadNotification.h = readLong3;
        downloadNotification.i = readLong4;
        downloadNotification.j = readString;
        if (readString2 == null) {
            readString2 = "";
        }
        downloadNotification.k = readString2;
        return downloadNotification;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Slots start as null; a negative size makes array creation throw
        // NegativeArraySizeException.
        return new DownloadNotification[i];
    }
}
