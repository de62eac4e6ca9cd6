package com.norsalix.art.activity;

/**
 * Posted to the finish screen's preview once it is laid out (its width sizes the picture): shows
 * the finished picture, then either lets the postponed shared-element transition run (a normal
 * task opened from the homepage; its end fades the buttons in) or fades the buttons in at once.
 */
public final class PreviewLoadRunnable implements Runnable {
    public final TaskFinishedActivity activity;
    public final String imagePath;
    public final boolean fromHomePage;

    public PreviewLoadRunnable(TaskFinishedActivity activity, String imagePath, boolean fromHomePage) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.fromHomePage = fromHomePage;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.showPreviewImage(imagePath);
        boolean postponed = fromHomePage && activity.getIntent().getIntExtra("extra_type", 0) == 0;
        if (postponed) {
            activity.supportStartPostponedEnterTransition();
        } else {
            activity.playButtonsAnimation();
        }
    }
}
