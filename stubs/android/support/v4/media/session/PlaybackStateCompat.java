// Stands in for the support library's PlaybackStateCompat as the app's minified copy reads it from
// a parcel (the served androidx.media keeps this constructor private): the state, position, speed
// and last update time of a media session, in the order the support library writes them.
package android.support.v4.media.session;

import android.os.Parcel;

public class PlaybackStateCompat {
    public final int a;
    public final long b;
    public final float c;
    public final long d;

    public PlaybackStateCompat(Parcel parcel) {
        this.a = parcel.readInt();
        this.b = parcel.readLong();
        this.c = parcel.readFloat();
        this.d = parcel.readLong();
    }
}
