/*
 * Rewrites every bid in a decoded SeatBids so that each ${AUCTION_PRICE} placeholder in its ad
 * markup and billing URL becomes that bid's own price as text. New SeatBid and BidResponse objects
 * are built in the same seat and bid order, and the result is a new SeatBids.
 */
package com.moloco.sdk.internal.ortb;

import com.ixvonix.lib.CollectionUtils;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.Regex;
import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.ortb.model.SeatBid;
import com.moloco.sdk.internal.ortb.model.SeatBids;

import java.util.ArrayList;

public abstract class AuctionPriceMacro {
    /**
     * Matches the literal text ${AUCTION_PRICE}; the dollar sign and braces are escaped so the
     * regex reads them as plain characters, not as an anchor or a quantifier.
     */
    public static final Regex AUCTION_PRICE_REGEX = new Regex("\\$\\{AUCTION_PRICE\\}");

    public static final SeatBids applyAuctionPrice(SeatBids seatBids) {
        Intrinsics.checkNotNullParameter(seatBids, "<this>");
        Iterable<SeatBid> seatBidList = seatBids.getSeatBids();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(seatBidList, 10));
        for (SeatBid seatBid : seatBidList) {
            Iterable<BidResponse> bids = seatBid.getBids();
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(bids, 10));
            for (BidResponse bidResponse : bids) {
                float price = bidResponse.getPrice();
                String adm = bidResponse.getAdm();
                Float priceValue = Float.valueOf(price);
                Intrinsics.checkNotNullParameter(adm, "<this>");
                // String.valueOf on a Float gives Java float text, so a price of 1.5f becomes
                // "1.5" and 2f becomes "2.0"; the markup receives exactly that form.
                String priceText = String.valueOf(priceValue);
                Regex regex = AUCTION_PRICE_REGEX;
                // Price and ext are carried over unchanged, a null burl stays null, and a non-null
                // burl gets the same substitution as adm; for example, adm "win=${AUCTION_PRICE}"
                // with price 0.75 becomes "win=0.75".
                arrayList2.add(new BidResponse(regex.replace(adm, priceText == null ? "" : priceText), price, bidResponse.getBurl() != null ? regex.replace(bidResponse.getBurl(), String.valueOf(Float.valueOf(price)) != null ? String.valueOf(Float.valueOf(price)) : "") : null, bidResponse.getExt()));
            }
            arrayList.add(new SeatBid(arrayList2));
        }
        return new SeatBids(arrayList);
    }
}
