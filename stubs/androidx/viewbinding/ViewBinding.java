// Stand-in for androidx.viewbinding.ViewBinding (AndroidX view binding, from Google's Maven
// repository, not served here): a generated binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
