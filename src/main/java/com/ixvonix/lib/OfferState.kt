package com.ixvonix.lib

/**
 * Whether the purchase that starts next is a discounted offer's: an offer's purchase sets it, a
 * full-price one (the check-in's weekly pass) clears it before its purchase flow starts.
 */
class OfferState {
    companion object {
        var discounted = false
            private set

        fun update(discounted: Boolean) {
            this.discounted = discounted
        }
    }
}
