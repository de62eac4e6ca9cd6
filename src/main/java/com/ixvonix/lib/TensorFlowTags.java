/*
 * Holds one shared constant that pairs the TensorFlow Lite package name with an application tag.
 */
package com.ixvonix.lib;

public abstract class TensorFlowTags {

    public static final QueryClickListener TFLITE_APP = new QueryClickListener("org.tensorflow.lite", "application");
}
