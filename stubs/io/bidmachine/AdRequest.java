// Stands in for BidMachine's ad request (the SDK can't be had): the factories of its request parts, each giving a new request.
package io.bidmachine;

public class AdRequest {
    public static Object e() {
        return new AdRequest();
    }

    public static Object c() {
        return new AdRequest();
    }

    public static Object i() {
        return new AdRequest();
    }
}
