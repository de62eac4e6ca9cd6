// Stand-in for androidx.activity.BackEventCompat (androidx.activity 1.8+), which can't be used here
// (see EdgeToEdge): a back gesture's event, held by the back-progress animators. No predictive back
// gesture reaches them on these API levels, so none is ever made.
package androidx.activity;

public final class BackEventCompat {
    private BackEventCompat() {
    }
}
