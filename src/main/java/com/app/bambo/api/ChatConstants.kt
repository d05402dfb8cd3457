/*
 * Holds fixed lowercase phrases for deal and offer events, such as awards, declines, sales,
 * cancellations by either party and deletion by the seller.
 */
package com.app.bambo.api

object ChatConstants {

    const val BAMBO_UP_TO_BUYER = "bamboup to buyer"
    const val AWARD_DEAL_TO_BUYER = "award deal to buyer"
    const val DECLINED = "declined"
    const val DEAL_SOLD = "deal sold"
    const val CANCELED_BY_BUYER = "canceled by buyer"
    const val CANCELED_BY_SELLER = "canceled by seller"
    const val OFFER_SENT_TO_SELLER = "offer sent to seller"
    const val DELETED_BY_SELLER = "deal deleted by seller"
    const val PENDING_BUYER_APPROVAL = "pending buyer approval"
    const val CANCEL_BY_SELLER = "cancel by seller"
}
