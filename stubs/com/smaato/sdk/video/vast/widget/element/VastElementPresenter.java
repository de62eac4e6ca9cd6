// Stands in for Smaato's SDK (the SDK can't be had): the presenter of a VAST element (companion or
// icon) and its Listener.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void detachView();

    void onConfigurationChanged();

    void onContentLoaded();

    void onContentStartedToLoad();

    void onRenderProcessGone();

    interface Listener {
        void onVastElementRendered();

        void onRenderProcessGone();
    }
}
