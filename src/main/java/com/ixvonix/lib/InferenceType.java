package com.ixvonix.lib;

/**
 * 推理来源类型。
 */
public enum InferenceType {
    /**
     * 手动。
     */
    MANUAL,

    /**
     * 推理。
     */
    INFERENCE
}
