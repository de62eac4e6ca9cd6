/*
 * Holds a record for Room and LoganSquare made of the strings skuId, purchaseToken and orderId and
 * the ints autoRenewing and purchaseState. Instances are compared and hashed over all five fields.
 */
package com.norsalix.art.database.entity;

import androidx.room.Entity;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;

import java.io.Serializable;

@Entity
@JsonObject
public final class IabInfo implements Serializable {

    public String skuId;

    public String purchaseToken;

    public int autoRenewing;

    public int purchaseState;

    public String orderId;

    public IabInfo() {
        // Defaults are empty strings and zeros, which the JSON mapper keeps for absent keys.
        this("", "", 0, 0, "");
    }

    // Each set bit in defaultMask replaces the matching argument with its default value; orderId is always empty
    public IabInfo(String id, String purchaseToken, int autoRenewing, int purchaseState, int defaultMask) {
        // Bits 1, 2, 4 and 8 select skuId, purchaseToken, autoRenewing and purchaseState. For
        // example, mask 6 keeps skuId and purchaseState as passed but sets purchaseToken to empty
        // and autoRenewing to 0.
        this((defaultMask & 1) != 0 ? "" : id, (defaultMask & 2) != 0 ? "" : purchaseToken, (defaultMask & 4) != 0 ? 0 : autoRenewing, (defaultMask & 8) != 0 ? 0 : purchaseState, "");
    }

    /**
     * The parameter id is stored in skuId.
     */
    public IabInfo(String id, String purchaseToken, int autoRenewing, int purchaseState, String orderId) {
        this.skuId = id;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IabInfo)) return false;
        IabInfo iabInfo = (IabInfo) other;
        if (!Checks.areEqual(skuId, iabInfo.skuId)) return false;
        if (!Checks.areEqual(purchaseToken, iabInfo.purchaseToken)) return false;
        if (autoRenewing != iabInfo.autoRenewing) return false;
        if (purchaseState != iabInfo.purchaseState) return false;
        if (!Checks.areEqual(orderId, iabInfo.orderId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // skuId, purchaseToken and orderId must be non-null here, because hashCode is called on
        // each of them directly.
        int result = skuId.hashCode();
        result = 31 * result + purchaseToken.hashCode();
        result = 31 * result + Integer.hashCode(autoRenewing);
        result = 31 * result + Integer.hashCode(purchaseState);
        result = 31 * result + orderId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // skuId is printed under the label id.
        return ("IabInfo(id=" + skuId + ", purchaseToken=" + purchaseToken + ", autoRenewing=" + autoRenewing + ", purchaseState=" + purchaseState + ", orderId=" + orderId + ")");
    }

}
