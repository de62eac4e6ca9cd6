// Stands in for the Moloco SDK's metrics database (the SDK can't be had).
package com.moloco.sdk.acm.db;

public class i {
}
