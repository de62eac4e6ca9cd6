// Stands in for the Dravivan SDK's initialization settings (the SDK can't be had).
package com.dravivan.sdk;

public class InitConfiguration {
}
