// Stands in for the support library's ParcelableVolumeInfo under the minified field names of the
// copy the app's code reads (the served androidx.media uses other names): a media session's volume
// (b volume type, c current volume, d audio stream, e control type, f maximum volume).
package android.support.v4.media.session;

public class ParcelableVolumeInfo {
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
}
