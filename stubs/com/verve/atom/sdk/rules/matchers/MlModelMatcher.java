// Stands in for the Verve Atom SDK's model matcher (the SDK can't be had): only the callbacks it
// reports a prediction and its threshold through.
package com.verve.atom.sdk.rules.matchers;

public final class MlModelMatcher {
    private MlModelMatcher() {
    }

    public interface PredictionCallback {
        void onSetPrediction(float prediction);
    }

    public interface PredictionThresholdCallback {
        void onThresholdCalculated(float threshold);
    }
}
