// Stand-in for Google's User Messaging Platform (see ConsentInformation): debug settings of a
// consent update; the app passes none.
package com.google.android.ump;

public class ConsentDebugSettings {
}
