// Stand-in for the Facebook SDK's task that runs a Graph request batch (GraphRequestAsyncTask,
// minified to com.facebook.G; not served here). There is no Facebook here: nothing is sent, and
// the batch ends with no responses.
package com.facebook;

import android.os.AsyncTask;

import java.util.Collections;
import java.util.List;

public final class G extends AsyncTask<Void, Void, List<Object>> {
    public final H batch;

    public G(H batch) {
        this.batch = batch;
    }

    @Override
    protected List<Object> doInBackground(Void... params) {
        return Collections.emptyList();
    }
}
