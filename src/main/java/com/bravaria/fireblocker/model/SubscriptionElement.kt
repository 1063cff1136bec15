package com.bravaria.fireblocker.model

/**
 *  Class to transfer subscription data
 */
class SubscriptionElement (
    var productType: String,
    var productId: String,
    var productPrice: String
)
