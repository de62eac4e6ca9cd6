// Stands in for BidMachine's privacy sheet data (the SDK can't be had): whether the sheet was asked
// to show, as the native ad overlay's privacy icon sets it.
package io.bidmachine;

public class PrivacySheetData {
    private boolean shown;

    public void show() {
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }
}
