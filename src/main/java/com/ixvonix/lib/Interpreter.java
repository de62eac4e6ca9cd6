/*
 * Closeable contract giving Tensors by index and one run taking an input array and output map.
 */
package com.ixvonix.lib;

import java.util.Map;

public interface Interpreter extends AutoCloseable {
    Tensor getInputTensor(int i);

    Tensor getOutputTensor(int i);

    void runForMultipleInputsOutputs(Object[] objArr, Map map);
}
