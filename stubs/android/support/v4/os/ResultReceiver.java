// Stands in for the support library's ResultReceiver as the app's minified copy builds it from a
// parcel (the served androidx core uses other names): b is the receiver in the process that made
// it.
package android.support.v4.os;

import com.ixvonix.lib.ResultReceiverInterface;

public class ResultReceiver {
    public ResultReceiverInterface b;
}
