// Stands in for the support library's RatingCompat as the app's minified copy builds it (the served
// androidx.media keeps this constructor private): a rating's style and value.
package android.support.v4.media;

public class RatingCompat {
    public final int a;
    public final float b;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.a = ratingStyle;
        this.b = ratingValue;
    }
}
