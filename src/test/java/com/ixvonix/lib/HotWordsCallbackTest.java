/*
 * Feeds hand-made Retrofit responses to AnalyticsLogger(16)'s onResponse and watches the static
 * HotWordStore live data. Only a response with error code 0 and a non-empty tag list may change
 * it.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norsalix.art.model.HotWord;
import com.norsalix.art.model.HotWords;
import com.norsalix.art.request.ResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HotWordsCallbackTest {
    /**
     * Always builds a successful HTTP response. Only the body's errorCode and tag list vary, so
     * each case reaches the callback's own checks on the body.
     */
    private static Response<ResultData<HotWords>> answer(int errorCode, List<HotWord> tags) {
        ResultData<HotWords> body = new ResultData<>();
        body.errorCode = errorCode;
        body.data = new HotWords(tags);
        return Response.success(body);
    }

    /** The server's hot words replace the held ones; a refused answer or an empty list leaves them. */
    @Test
    public void serverHotWordsReplaceTheHeldOnesOnlyWhenGiven() {
        List<HotWord> served = Collections.singletonList(new HotWord("Animals", "Animals"));
        // The store is static and outlives single tests, so the test compares against whatever it
        // held on entry rather than an assumed empty value.
        Object before = HotWordStore.hotWordsLiveData.getValue();

        // The Call is null; the test expects the callback not to use it.
        new AnalyticsLogger(16).onResponse(null, answer(404, served));
        new AnalyticsLogger(16).onResponse(null, answer(0, Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idle();
        // A same-instance check: neither the refused answer nor the empty one replaced the held
        // value.
        assertSame(before, HotWordStore.hotWordsLiveData.getValue());

        new AnalyticsLogger(16).onResponse(null, answer(0, served));
        shadowOf(Looper.getMainLooper()).idle();
        // The held value is the served list instance itself.
        assertSame(served, HotWordStore.hotWordsLiveData.getValue());
    }
}
