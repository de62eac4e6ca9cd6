/*
 * Continuation frame for a coroutine state machine that keeps its locals and label across
 * suspension. On resume it stores the result, flags the label, and re-enters FlowUtils.execute
 * with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

// 挂起函数的续体，保存状态机的标签与中间结果
public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateHolder stateHolder;
    public ResultHolder flowCollector;
    public Object result;
    public int labelState;

    public SuspendContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // 最高位标记为从挂起点恢复
        this.labelState |= Integer.MIN_VALUE;
        return FlowUtils.execute(null, this);
    }

}
