package com.ixvonix.lib;

/**
 * Under one name: the similar tasks of a My Works page (an instance), and Kotlin standard library
 * and kotlinx.coroutines functions that the compiled Kotlin code calls under this name (statics).
 *
 * An entry is one page's similar tasks (mode 0 in progress, 1 achieved, 2 the collection): the
 * content server is asked for tasks like the page's works (getSimilarResources), and the answer is
 * filtered and ranked as TaggedCallback's similar branch does (tasks already started left out);
 * state holds the outcome (a ResourceState2 of the SimilarResource). A load starts when the state
 * gains an observer while a refresh is due, or on reload.
 */
public final class SimilarEntry {
    public final int mode;
    public final SimilarState state = new SimilarState(this);
    public boolean needsRefresh;
    public boolean loading;

    public SimilarEntry(int mode) {
        this.mode = mode;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /** Whether the task is among the similar tasks shown. */
    public boolean contains(String taskId) {
        Object value = state.getValue();
        if (value instanceof ResourceState2 && ((ResourceState2) value).data instanceof com.norsalix.art.model.SimilarResource) {
            for (com.norsalix.art.model.PaintingTaskBrief brief : ((com.norsalix.art.model.SimilarResource) ((ResourceState2) value).data).getList()) {
                if (taskId.equals(brief.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Asks for the similar tasks again; while a load runs only a forced reload starts another. */
    public void reload(boolean force) {
        if (loading && !force) {
            return;
        }
        needsRefresh = false;
        loading = true;
        state.postValue(new ResourceState2(LoadState.LOADING, null, null));
        io.reactivex.Single.fromCallable(this::load)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(resource -> {
                    loading = false;
                    state.setValue(new ResourceState2(LoadState.SUCCESS, resource, null));
                }, error -> {
                    loading = false;
                    Logger2.logError("SimilarEntry", "filterSimilar onError: " + error);
                    state.setValue(new ResourceState2(LoadState.ERROR, null, error.getMessage()));
                });
    }

    /** The ids of the page's works: the tasks in progress, finished, or collected (by mode). */
    private java.util.List<String> workIds() {
        if (mode == 2) {
            return new java.util.ArrayList<>(FlagStore.getCollectedIds());
        }
        String status = mode == 0 ? "Processing" : "Done";
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (com.norsalix.art.database.entity.ExecuteState executeState : FlagStore.getExecuteStates()) {
            if (status.equals(executeState.status)) {
                ids.add(executeState.id);
            }
        }
        return ids;
    }

    /** Blocking: the server's answer for the page's works, filtered (TaggedCallback's similar branch). */
    private com.norsalix.art.model.SimilarResource load() throws Exception {
        retrofit2.Response<com.norsalix.art.request.ResultData<com.norsalix.art.model.SimilarResource>> response =
                CommonApiProvider.INSTANCE.getApi().getSimilarResources(new com.norsalix.art.model.SimilarResourceQuery(workIds(), 0)).execute();
        com.norsalix.art.request.ResultData<com.norsalix.art.model.SimilarResource> body = response.body();
        if (body == null || !(body.data instanceof com.norsalix.art.model.SimilarResource)) {
            throw new java.io.IOException("no similar resources: " + response.message());
        }
        Object[] outcome = new Object[1];
        new TaggedCallback(3, body.data, this).loadTaskList(new ResultEmitter() {
            @Override
            public void onSuccess(Object value) {
                outcome[0] = value;
            }

            @Override
            public void onError(Throwable error) {
                outcome[0] = error;
            }
        });
        if (outcome[0] instanceof Throwable) {
            throw new java.io.IOException(((Throwable) outcome[0]).getMessage());
        }
        return (com.norsalix.art.model.SimilarResource) outcome[0];
    }

    /** The entry's outcome; a due refresh starts when the first observer becomes active. */
    public static final class SimilarState extends androidx.lifecycle.MutableLiveData<Object> {
        public final SimilarEntry entry;

        SimilarState(SimilarEntry entry) {
            this.entry = entry;
        }

        public void post(Object value) {
            postValue(value);
        }

        @Override
        protected void onActive() {
            if (entry.needsRefresh) {
                entry.reload(false);
            }
        }
    }

    public static <T> java.util.List<T> take(T[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Byte> take(byte[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Short> take(short[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Integer> take(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Long> take(long[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Float> take(float[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Double> take(double[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Boolean> take(boolean[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List<java.lang.Character> take(char[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static <T> java.util.List<T> take(java.lang.Iterable<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.take(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> take(kotlin.sequences.Sequence<? extends T> p0, int p1) {
        return kotlin.sequences.SequencesKt.take(p0, p1);
    }

    public static java.lang.CharSequence take(java.lang.CharSequence p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static java.lang.String take(java.lang.String p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static <T> kotlinx.coroutines.flow.Flow<T> take(kotlinx.coroutines.flow.Flow<? extends T> p0, int p1) {
        return kotlinx.coroutines.flow.FlowKt.take(p0, p1);
    }
}
