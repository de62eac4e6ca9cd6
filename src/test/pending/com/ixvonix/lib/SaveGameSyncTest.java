// Waits for the knot (SaveGameSync, CacheMap, SaveGameHintData and TaskRequest come in with it): move
// to src/test/java/com/ixvonix/lib/ then. Not yet run.
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.games.Games;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameHintData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveGameSyncTest {
    @Test
    public void aKindUploadedFromTheDeviceIsFetchedBack() {
        Context context = RuntimeEnvironment.getApplication();
        CacheMap.snapshotsClient = Games.getSnapshotsClient(context, null);
        Prefs.putInt(7, "prefRewardHintCount", context);

        Object[] saved = {null};
        SaveGameSync.uploadLocal(context, "type_hint", new ResultEmitter() {
            @Override
            public void onSuccess(Object value) {
                saved[0] = value;
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(saved[0] instanceof SaveGameHintData);

        SaveGameBaseData[] fetched = {null};
        CacheMap.fetchSavedData(context, "type_hint", new SaveGameCallback() {
            @Override
            public void onSuccess(SaveGameBaseData data) {
                fetched[0] = data;
            }

            @Override
            public void onError(Exception error) {
                throw new AssertionError(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fetched[0]);
        assertEquals(7, ((SaveGameHintData) fetched[0]).getHintCount());
    }

    @Test
    public void withoutASignedInAccountASaveFails() {
        Context context = RuntimeEnvironment.getApplication();
        CacheMap.snapshotsClient = null;
        Throwable[] failure = {null};
        SaveGameSync.save(context, "type_hint", new SaveGameHintData(), new ResultEmitter() {
            @Override
            public void onSuccess(Object value) {
                throw new AssertionError("saved without an account");
            }

            @Override
            public void onError(Throwable error) {
                failure[0] = error;
            }
        });
        assertNotNull(failure[0]);
    }
}
