// Stands in for the OkHttp 3 copy bundled in the Dravivan SDK (the SDK can't be had): only
// CipherSuite's name order, as OkHttp defines it - names compared from their fifth character, so
// that "TLS_" and "SSL_" names of one suite sort together, then the shorter name first.
package dravivan.okhttp3;

public final class CipherSuite {
    private CipherSuite() {
    }

    public static int a(String first, String second) {
        int limit = Math.min(first.length(), second.length());
        for (int i = 4; i < limit; i++) {
            char a = first.charAt(i);
            char b = second.charAt(i);
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        int lengthA = first.length();
        int lengthB = second.length();
        if (lengthA != lengthB) {
            return lengthA < lengthB ? -1 : 1;
        }
        return 0;
    }
}
