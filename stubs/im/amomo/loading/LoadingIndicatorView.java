// Stand-in for im.amomo.loading.LoadingIndicatorView (an animated loading-indicator view library,
// not served by Maven Central): the banner views show and hide it while an ad loads; this one is a
// plain view that draws nothing.
package im.amomo.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoadingIndicatorView extends View {
    public LoadingIndicatorView(Context context) {
        super(context);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
