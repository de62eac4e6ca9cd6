/*
 * Keeps a FirebaseMessaging instance in one final field so it can be passed around.
 */
package com.ixvonix.lib;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingHolder {
    public final FirebaseMessaging messaging;

    public MessagingHolder(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }
}
