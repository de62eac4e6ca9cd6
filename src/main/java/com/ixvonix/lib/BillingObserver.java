package com.ixvonix.lib;

import androidx.lifecycle.Observer;

/** The result of a purchase made from the recommend-list finish screen, logged. */
public final class BillingObserver implements Observer<Boolean> {
    @Override
    public void onChanged(Boolean success) {
        AnalyticsLogger.logEvent(Boolean.TRUE.equals(success) ? "TaskFinishedActivity_Purchase_Success" : "TaskFinishedActivity_Purchase_Fail");
    }
}
