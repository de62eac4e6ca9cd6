/*
 * Adapts a dismiss event to a ResultProvider: onDismiss invokes the stored callback once, and both
 * branches of the type switch do the same thing.
 */
package com.ixvonix.lib;

public final class DismissCallbackAdapter implements Zd {
public final int type;

    public final ResultProvider callback;

 public DismissCallbackAdapter(int type, ResultProvider callback) {
        this.type = type;
        this.callback = callback;
    }

 @Override
 public final void onDismiss() {
        switch (this.type) {

            case 0:
                callback.invoke();
                return;
            default:
                callback.invoke();
                return;
        }
    }
}
