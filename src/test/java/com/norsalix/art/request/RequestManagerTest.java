// Checks the app's client (Retrofit, OkHttp 3 and its cache) on okio 3 against the local content server.
package com.norsalix.art.request;

import static org.junit.Assert.assertEquals;

import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.LibraryTaskList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    /** The library's categories come through the app's own client (Retrofit, OkHttp and its cache on okio). */
    @Test
    public void theLibraryCategoriesComeFromTheContentServer() throws Exception {
        ContentServer server = new ContentServer(0);
        server.start();
        try {
            CommonApi api = RequestManager.createCommonApi(RequestManager.INSTANCE, server.getBaseUrl());
            Response<ResultData<LibraryTaskList>> response = api.getLibraryTaskList("library", 1).execute();
            LibraryTaskList list = (LibraryTaskList) response.body().data;
            List<String> keys = new ArrayList<>();
            for (LibraryTaskData data : list.getTaskList()) {
                keys.add(data.getKey());
            }
            assertEquals(List.of("animal", "flower", "mandala"), keys);
        } finally {
            server.stop();
        }
    }
}
