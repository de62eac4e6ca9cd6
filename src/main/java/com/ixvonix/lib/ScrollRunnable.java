package com.ixvonix.lib;

/**
 * Scrolls a page's list to a position, posted so that it runs after the list's layout manager and
 * items are set; kind picks the page: 7, the daily badge page (today's task when a push opened it).
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public ScrollRunnable(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                FragmentTaskBinding binding = ((DailyBadgeFragment) target).binding;
                if (binding != null) {
                    binding.rvPaintList.scrollToPosition(position);
                }
                return;
            }
            default:
                throw new IllegalStateException("no scroll of kind " + kind);
        }
    }
}
