// Stands in for the Verve Atom SDK's model matcher (the SDK can't be had): only the callbacks it
// reports a prediction and its threshold through, and the body that runs a model's query (no model
// can be had here, so it predicts nothing).
package com.verve.atom.sdk.rules.matchers;

public final class MlModelMatcher {
    private MlModelMatcher() {
    }

    public static void d(com.verve.atom.sdk.models.cohorts.mlmodel.GenericMLQueryModel model, java.util.Map features) {
    }

    public interface PredictionCallback {
        void onSetPrediction(float prediction);
    }

    public interface PredictionThresholdCallback {
        void onThresholdCalculated(float threshold);
    }
}
