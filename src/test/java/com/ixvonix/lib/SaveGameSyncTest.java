// No account signs in under the Play services stand-ins, so a saved-games client can't be had in a
// test: a save that succeeds isn't tested here.
package com.ixvonix.lib;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.norsalix.art.model.SaveGameHintData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveGameSyncTest {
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
