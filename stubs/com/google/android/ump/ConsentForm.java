// Stand-in for Google's User Messaging Platform (see ConsentInformation): a consent form. No form
// is ever due on this machine, so none is loaded or shown.
package com.google.android.ump;

public interface ConsentForm {
}
