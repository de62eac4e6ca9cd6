/*
 * Reads Parcelable objects back through ParcelCreator's kinds. Kind 5 restores a Material
 * RangeDateSelector, and kind 7 restores a RemoteMessage from fields written by hand. Each test
 * writes the parcel, rewinds it to position 0 and reads it back.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.RangeDateSelector;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /** A date range written by Material's selector comes back whole through kind 5. */
    @Test
    public void rangeSelectorKeepsItsSelection() {
        // One day in milliseconds, so the selection runs from day 3 to day 5.
        long day = 86_400_000L;
        RangeDateSelector written = new RangeDateSelector();
        written.setSelection(new Pair<>(3 * day, 5 * day));
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Rewinding to 0 lets the creator read from the start of what was just written.
        parcel.setDataPosition(0);

        RangeDateSelector read = (RangeDateSelector) new ParcelCreator(5).createFromParcel(parcel);

        assertEquals(new Pair<>(3 * day, 5 * day), read.getSelection());
        parcel.recycle();
    }

    /** Kind 7 keeps the bundle (field 2) of a safe-parcelled message and skips the other fields. */
    @Test
    public void remoteMessageKeepsOnlyItsBundleField() {
        Parcel parcel = Parcel.obtain();
        // The outer header's size is filled in by the last endField, so it covers both nested
        // fields.
        int objectStart = beginField(parcel, 20293);
        // Field 3 carries a string that the creator must skip.
        int skipped = beginField(parcel, 3);
        parcel.writeString("skipped");
        endField(parcel, skipped);
        int bundleField = beginField(parcel, 2);
        Bundle bundle = new Bundle();
        bundle.putString("title", "New picture");
        parcel.writeBundle(bundle);
        endField(parcel, bundleField);
        endField(parcel, objectStart);
        parcel.setDataPosition(0);

        RemoteMessage message = (RemoteMessage) new ParcelCreator(7).createFromParcel(parcel);

        // The bundle field arrives intact, so the skipped field before it did not shift the read.
        assertEquals("New picture", message.bundle.getString("title"));
        parcel.recycle();
    }

    /** A field header whose size follows in the next int, filled in by endField. */
    private static int beginField(Parcel parcel, int id) {
        // Puts the id in the low 16 bits and sets all of the high 16 bits.
        parcel.writeInt(0xFFFF0000 | id);
        // Writes a placeholder for the size, overwritten later by endField.
        parcel.writeInt(0);
        // Returns the position just after the placeholder, where the field's payload starts.
        return parcel.dataPosition();
    }

    /**
     * Writes the field's length into its placeholder and returns to the end. For example, a
     * payload running from position 8 to 20 writes 12 at position 4, and writing resumes at 20.
     */
    private static void endField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
