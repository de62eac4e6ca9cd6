package com.ixvonix.lib;

/** Takes the result kept for it (CaseDispatcher case 23 hands it over when the work failed). */
public interface ResultReceiver2 {
    void receive(Object result);
}
