/*
 * Value holder for notification options, with equals, hashCode and toString built from all nine
 * fields. Only clickIntent, cancelOnClick and sticky can change after construction. The other
 * fields keep their defaults, and contacts is a new empty list for each instance. Because hashCode
 * reads the mutable fields, changing one of them after the object is placed in a hash-based
 * collection changes its hash.
 */
package com.ixvonix.lib;

import android.app.PendingIntent;

import java.util.ArrayList;

public final class NotificationMeta {
    /**
     * Mutable, and part of equals and hashCode together with cancelOnClick and sticky.
     */
    public PendingIntent clickIntent = null;
    public final PendingIntent clearIntent = null;
    public boolean cancelOnClick = true;
    public final String category = null;
    public final String group = null;
    public final boolean localOnly = false;
    public boolean sticky = false;
    public final long timeout = 0;
    public final ArrayList contacts = new ArrayList();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationMeta) {
                NotificationMeta notificationMeta = (NotificationMeta) obj;
                // Intents, strings and contacts are compared with Checks.areEqual, while the
                // booleans and the timeout are compared with ==.
                return Checks.areEqual(this.clickIntent, notificationMeta.clickIntent) && Checks.areEqual(this.clearIntent, notificationMeta.clearIntent) && this.cancelOnClick == notificationMeta.cancelOnClick && Checks.areEqual(this.category, notificationMeta.category) && Checks.areEqual(this.group, notificationMeta.group) && this.localOnly == notificationMeta.localOnly && this.sticky == notificationMeta.sticky && this.timeout == notificationMeta.timeout && Checks.areEqual(this.contacts, notificationMeta.contacts);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        PendingIntent pendingIntent = this.clickIntent;
        int hashCode = (pendingIntent != null ? pendingIntent.hashCode() : 0) * 31;
        PendingIntent pendingIntent2 = this.clearIntent;
        // With the defaults, the null intents each add 0 and cancelOnClick adds 1, so this value
        // is (0 + 0) * 31 + 1, then * 31 = 31.
        int hashCode2 = (((hashCode + (pendingIntent2 != null ? pendingIntent2.hashCode() : 0)) * 31) + (this.cancelOnClick ? 1 : 0)) * 31;
        String str = this.category;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.group;
        // The chain continues with null category and group adding 0, and each boolean adding 1 or
        // 0 before the next * 31. The timeout is folded in through combineHash, and the contacts
        // list's hash is added last.
        return this.contacts.hashCode() + ExceptionUtils.combineHash((((((hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.localOnly ? 1 : 0)) * 31) + (this.sticky ? 1 : 0)) * 31, 31, this.timeout);
    }

    public final String toString() {
        return "Meta(clickIntent=" + this.clickIntent + ", clearIntent=" + this.clearIntent + ", cancelOnClick=" + this.cancelOnClick + ", category=" + this.category + ", group=" + this.group + ", localOnly=" + this.localOnly + ", sticky=" + this.sticky + ", timeout=" + this.timeout + ", contacts=" + this.contacts + ')';
    }
}
