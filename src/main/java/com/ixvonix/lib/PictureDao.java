/*
 * Holds the Room database and an insertion adapter built with argument 2; the database must be
 * non-null.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;

public final class PictureDao {
    public final RoomDatabase __db;
    public final LuckyFlopCountWriter __insertionAdapterOfGalleryPictureRoom;

    public PictureDao(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.__db = roomDatabase;
        this.__insertionAdapterOfGalleryPictureRoom = new LuckyFlopCountWriter(2);
    }
}
