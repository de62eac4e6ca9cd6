// Stands in for Google's data transport CCT backend factory (the library is not served by Maven
// Central): the backend that the backend registry builds by its class name; it builds nothing.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
