/*
 * Runs one of three static actions on the captured HTML ad object when the rendering library calls
 * onRun. Mode 0 calls g, mode 1 calls C, and every other mode calls D. The mode is fixed at
 * construction, so an instance always runs the same action.
 */
package com.ixvonix.lib;

public final class HtmlAdRunnable implements io.bidmachine.rendering.internal.n {
    public final io.bidmachine.rendering.internal.adform.html.a htmlAd;
    public final int mode;

    public HtmlAdRunnable(io.bidmachine.rendering.internal.adform.html.a aVar, int i) {
        this.mode = i;
        this.htmlAd = aVar;
    }

    @Override // io.bidmachine.rendering.internal.n
    public final void onRun() {
        switch (this.mode) {
            case 0:
                io.bidmachine.rendering.internal.adform.html.a.g(this.htmlAd);
                return;
            case 1:
                io.bidmachine.rendering.internal.adform.html.a.C(this.htmlAd);
                return;
            default:
                io.bidmachine.rendering.internal.adform.html.a.D(this.htmlAd);
                return;
        }
    }
}
