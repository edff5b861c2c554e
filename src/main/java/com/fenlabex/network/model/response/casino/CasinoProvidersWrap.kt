package com.fenlabex.network.model.response.casino

data class CasinoProvidersWrap(
    val top: List<CasinoProvider> = emptyList(),
    val others: List<CasinoProvider> = emptyList(),
) {
    fun getAllProviders(): List<CasinoProvider> {
        val list = ArrayList<CasinoProvider>()

        // Top providers come first, sorted by title and marked as top
        list.addAll(top.sortedBy { it.title }.map { it.copy(isTop = true) })
        list.addAll(others.sortedBy { it.title })

        // distinctBy keeps the first match, so a title in both lists stays as the top copy.
        return list.distinctBy { it.title } // Combined top and others, no duplicates
    }
}
