/*
 * Counts down outstanding work in an IntValueHolder and reports overall progress. Each success or
 * error decrements the holder, reports progress in the range 20 to 100 through
 * EventTracker2.updateProgress, and resumes the stored continuation with the remaining count.
 * Errors advance progress exactly as successes do. counter only selects a switch branch, and both
 * branches run the same steps.
 */
package com.ixvonix.lib;

public final class ProgressCompletion implements CompletionCallback {
    public final /* synthetic */ int counter;
    public final IntValueHolder progressState;
    public final int total;
    public final Continuation6 continuation;

    public /* synthetic */ ProgressCompletion(IntValueHolder progressState, int total, Continuation6 continuation, int i) {
        this.counter = i;
        this.progressState = progressState;
        this.total = total;
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess() {
        switch (this.counter) {
            case 0:
                this.progressState.value--;
                FlowUtils flowUtils = EventTracker2.instance;
                // Example: total 4 with the value falling from 4 to 3 gives (1 × 80) / 4 + 20 =
                // 40, and a value of 0 gives 100. Integer division rounds down, and a total of 0
                // throws ArithmeticException.
                EventTracker2.updateProgress(((this.total - this.progressState.value) * 80) / this.total + 20);
                this.continuation.resumeWith(Integer.valueOf(this.progressState.value));
                return;
            default:
                this.progressState.value--;
                FlowUtils flowUtils2 = EventTracker2.instance;
                EventTracker2.updateProgress(((this.total - this.progressState.value) * 80) / this.total + 20);
                this.continuation.resumeWith(Integer.valueOf(this.progressState.value));
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.counter) {
            case 0:
                // The error is only null-checked; it is not reported or passed on.
                Intrinsics.checkNotNullParameter(th, "error");
                this.progressState.value--;
                FlowUtils flowUtils = EventTracker2.instance;
                EventTracker2.updateProgress(((this.total - this.progressState.value) * 80) / this.total + 20);
                this.continuation.resumeWith(Integer.valueOf(this.progressState.value));
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "error");
                this.progressState.value--;
                FlowUtils flowUtils2 = EventTracker2.instance;
                EventTracker2.updateProgress(((this.total - this.progressState.value) * 80) / this.total + 20);
                this.continuation.resumeWith(Integer.valueOf(this.progressState.value));
                return;
        }
    }
}
