/*
 * Rebuilds a CompletedDownload from a Parcel, as its Parcelable.Creator. createFromParcel reads
 * nine values and assigns them to the object's fields. The reads must follow the exact order in
 * which the parcel was written. newArray returns a null-filled array of the requested size.
 */
package com.ixvonix.lib

import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2.CompletedDownload
import com.tonyodev.fetch2core.Extras

class CompletedDownloadCreator : Parcelable.Creator<CompletedDownload> {
    override fun createFromParcel(source: Parcel): CompletedDownload {
        val firstString = source.readString() ?: ""
        val secondString = source.readString() ?: ""
        val intValue = source.readInt()
        val firstLong = source.readLong()
        @Suppress("UNCHECKED_CAST")
        val headers = source.readSerializable() as Map<String, String>
        val nullableString = source.readString()
        val secondLong = source.readLong()
        val created = source.readLong()
        @Suppress("UNCHECKED_CAST")
        val extrasMap = source.readSerializable() as Map<String, String>
        return CompletedDownload().apply {
            b = firstString
            c = secondString
            d = intValue
            e = firstLong
            f = headers
            g = nullableString
            h = secondLong
            i = created
            // The second map is wrapped in Extras instead of being stored as a plain map.
            j = Extras(extrasMap)
        }
    }

    override fun newArray(size: Int): Array<CompletedDownload?> = arrayOfNulls(size)
}
