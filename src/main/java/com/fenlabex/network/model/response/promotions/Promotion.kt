package com.fenlabex.network.model.response.promotions

/** A promotion the backend offers: its title, text and the page with its details. */
data class Promotion(val id: Int, val title: String, val description: String?, val url: String)

data class PromotionsResponse(val items: List<Promotion> = emptyList())
