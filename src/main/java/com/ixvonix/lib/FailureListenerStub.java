/*
 * A Huawei task failure listener that ignores every reported exception.
 */
package com.ixvonix.lib;

import com.huawei.hmf.tasks.OnFailureListener;

public final class FailureListenerStub implements OnFailureListener {
    @Override
    public void onFailure(Exception exception) {
    }
}
