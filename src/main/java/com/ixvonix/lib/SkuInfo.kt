package com.ixvonix.lib

/** A store product's details: its id and its price in the currency's smallest unit (null until known). */
data class SkuInfo(val sku: String, val price: Int? = null)
