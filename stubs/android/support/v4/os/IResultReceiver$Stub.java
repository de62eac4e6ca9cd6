// Stands in for the support library's IResultReceiver.Stub under the flattened name of the app's
// minified copy (the served androidx core uses other names): b is its first transaction code.
package android.support.v4.os;

public class IResultReceiver$Stub {
    public static final int b = 1;
}
