// Stand-in for the Facebook SDK's shrunk class com.facebook.bolts.h (Bolts, not served here in this
// form): the unchecked exception the app throws where no branch of a choice matches (with no
// message), or with a reason and a code.
package com.facebook.bolts;

public class h extends RuntimeException {
    public final int code;

    public h() {
        super();
        this.code = 0;
    }

    public h(String message, int code) {
        super(message);
        this.code = code;
    }
}
