package com.ixvonix.lib;

/** An app-quality session event (Firebase sessions), as it is handed to the transport. */
public class SessionEvent {
}
