/*
 * Three-method contract: seek, startLoading with listener and period arguments, and bindSource,
 * which may throw SeekException.
 */
package com.ixvonix.lib;

public interface PlayerSource {

    void seek();

    void startLoading(Xf1 transferListener, a90 mediaSourceEventListener, xi1 mediaPeriodId);

    void bindSource(int availabilityState, ExtractorInput extractorOutput) throws SeekException;
}
