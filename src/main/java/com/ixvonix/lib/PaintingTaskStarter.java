/*
 * Invocable that reports the stored task to the owner's dataSource through onTaskChosen, passing
 * true only when mode is 1, and returns Bk1.a.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

public final class PaintingTaskStarter implements Invocable
{
    public final PaintingTaskBrief task;
    public final ListLongPressDialog owner;
    public final int mode;
    
    public PaintingTaskStarter(final ListLongPressDialog owner, final PaintingTaskBrief task, final int mode) {
        this.owner = owner;
        this.task = task;
        this.mode = mode;
    }
    
    @Override
    public final Object invoke() {
        final TaskItemCallbacks dataSource = this.owner.dataSource;
        // Without a dataSource the call does nothing but still returns Bk1.a.
        if (dataSource != null) {
            dataSource.onTaskChosen(this.task, this.mode == 1);
        }
        return Bk1.a;
    }
}
