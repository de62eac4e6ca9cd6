// Stands in for the Verve Atom SDK's usage record (the SDK can't be had): one usage, by name and
// time; nothing is sent anywhere.
package com.verve.atom.sdk.models;

public class UsageModel {
    public String name;
    public long timestamp;
}
