/*
 * Applies a row and column to the host's renderer, or queues itself again on the host when no
 * target is attached yet.
 */
package com.ixvonix.lib;

public final class PendingPointTask implements VoidCallback {
    public final PointTaskHost owner;
    public final int row;
    public final int column;

    @Override
    public final void run() {
        final PointTaskHost owner = this.owner;
        final int row = this.row;
        final int column = this.column;
        // Until a target is attached, queue a copy of this task for later.
        if (owner.target == null) {
            owner.pendingTasks.add(new PendingPointTask(owner, row, column));
        }
        else {
            // The column is offset by 0.99 before it is passed, so column 3 becomes 3.99f while
            // row stays whole.
            owner.renderer.applyPosition(row, column + 0.99f);
        }
    }

    public PendingPointTask(final PointTaskHost owner, final int row, final int column) {
        this.owner = owner;
        this.row = row;
        this.column = column;
    }
}
