package com.ixvonix.lib;

/** A result kept for whoever asks after the work ends (CaseDispatcher case 23 reads it on an error). */
public final class ResultHolder2 {
    public Object result;
}
