// Stands in for the Facebook SDK's com.facebook.GraphRequest (not served here): only its parcelable
// resource wrapper, a file or content Uri put into a request's parameters.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

public class GraphRequest {

    /** A resource (a file descriptor or a Uri) with its mime type, as a request parameter. */
    public static final class ParcelableResourceWithMimeType<R extends Parcelable> implements Parcelable {
        public final String mimeType;
        public final R resource;

        public ParcelableResourceWithMimeType(R resource) {
            this(resource, null);
        }

        public ParcelableResourceWithMimeType(R resource, String mimeType) {
            this.resource = resource;
            this.mimeType = mimeType;
        }

        @Override
        public int describeContents() {
            return 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(mimeType);
            out.writeParcelable(resource, flags);
        }
    }
}
