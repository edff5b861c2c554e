/*
 * Builds one fixed CasinoGame sample; JvmName gives Java callers the class name CasinoGameKt.
 */
@file:JvmName("CasinoGameKt")

package com.fenlabex.network.model.response.casino

import unnamed.GameAttributes

private fun generateGame(): CasinoGame {
    val producer = Producer(0, "ProducerName", "ProducerText")
    val rtp = Rtp("1337.1%", RtpDirection.UP)
    val attribute = GameAttributes.of(228)
    return CasinoGame(
        id = 0,
        gameProviderId = "228",
        extGameId = "1488",
        name = "CasinoGame",
        rtp = rtp,
        producer = producer,
        attribute = attribute
    )
}

/**
 * Built once when this file's class loads; every caller shares that instance.
 */
val casinoGameTestData: CasinoGame = generateGame()
