// Stands in for Smaato's SDK (the SDK can't be had): the SDK repository's ad request; no request is made here, so the consumer hears nothing.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkRepository {
    public static void h(SmaatoSdkRepository repository, String adSpaceId, Consumer consumer) {
    }
}
