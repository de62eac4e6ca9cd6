/*
 * Checks that both ways of uploading saved games end with LoginManager.syncState set to FAILED
 * when no account is signed in: the service started by recording an event, and the job service.
 * Each test polls syncState while idling the main looper because the upload ends asynchronously.
 * jobParameters, also used by the local push test, builds the JobParameters the platform normally
 * supplies.
 */
package com.norsalix.art.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Looper;

import com.ixvonix.lib.EventTracker2;
import com.ixvonix.lib.LoginManager;

import java.lang.reflect.Constructor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved game's uploads: of a changed part, started as the app starts it, and the job's of all parts. */
@RunWith(RobolectricTestRunner.class)
public class SavedGamesServiceTest {

    @After
    public void forgetTheState() {
        // syncState is static, so it is reset after each test; otherwise a FAILED left from one
        // test would satisfy the next test's wait at once.
        LoginManager.setState(null, "NONE");
    }

    @Test
    public void withNoAccountSignedInTheUploadEndsFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Recording this event starts SavedGamesService, which the next lines read from the queue
        // of started services.
        EventTracker2.record(app, "type_diamond");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SavedGamesService.class.getName(), started.getComponent().getClassName());

        // The recorded Intent is passed on, so the service gets the same extras the app sent.
        Robolectric.buildService(SavedGamesService.class, started).create().startCommand(0, 1);
        // Up to 50 rounds of idling plus a 20 ms sleep, about one second, before the final
        // assertion decides.
        for (int i = 0; i < 50 && !"FAILED".equals(LoginManager.syncState); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("FAILED", LoginManager.syncState);
    }

    @Test
    public void theSavedGamesJobWithNoAccountSignedInEndsFailed() throws Exception {
        SavedGamesJobService service = Robolectric.buildService(SavedGamesJobService.class).create().get();

        // onStartJob returns false, so the job holds no further running time, yet the state still
        // turns FAILED afterwards.
        assertFalse(service.onStartJob(jobParameters(SavedGamesJobService.JOB_ID)));
        for (int i = 0; i < 100 && !"FAILED".equals(LoginManager.syncState); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("FAILED", LoginManager.syncState);
    }

    /** The parameters the system hands a job (their constructor is hidden): the job's id, nothing else. */
    static JobParameters jobParameters(int jobId) throws Exception {
        // Picks the last declared constructor with more than one parameter; if there is none,
        // getParameterTypes below throws a NullPointerException.
        Constructor<?> constructor = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (c.getParameterTypes().length > 1) {
                constructor = c;
            }
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idSet = false;
        for (int i = 0; i < types.length; i++) {
            // The first int parameter receives the job id, and every later int gets 0.
            if (types[i] == int.class) {
                args[i] = idSet ? 0 : jobId;
                idSet = true;
            } else if (types[i] == boolean.class) {
                // Parameters of other reference types stay null; for a constructor (int, Bundle,
                // boolean) the arguments would be {jobId, null, false}.
                args[i] = false;
            } else if (types[i] == long.class) {
                args[i] = 0L;
            }
        }
        // Needed because the constructor is hidden from app code.
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(args);
    }
}
