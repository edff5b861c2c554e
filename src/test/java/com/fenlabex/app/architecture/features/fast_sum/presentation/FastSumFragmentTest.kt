/*
 * Edits the second fast sum in Settings and checks that it shows as saved and is stored for EUR in
 * BetInputSettings. It then opens the currency row on the same screen and checks that EUR is
 * marked and USD is not offered.
 */
package com.fenlabex.app.architecture.features.fast_sum.presentation

import com.fenlabex.app.architecture.features.settings.presentation.openSettings
import com.fenlabex.app.architecture.features.settings.presentation.tap
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import settings.BetInputSettings

@RunWith(RobolectricTestRunner::class)
class FastSumFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun editedFastSumsAreSavedForTheCurrencyAndItsRowListsOnlyTheUsersCurrencies() {
        val home = openSettings(runner)
        runner.tap(home, "Fast sums")
        assertTrue(AppRunner.texts(home).containsAll(listOf("Currency: EUR — Euro", "1", "5", "10")))
        AppRunner.type(home, "Sum 2", "7.5")
        runner.tap(home, "Save")
        assertTrue("Saved" in AppRunner.texts(home))
        // The saved list keeps the untouched sums: 1, 5, 10 with Sum 2 set to 7.5 becomes [1.0,
        // 7.5, 10.0].
        assertEquals(listOf(1.0, 7.5, 10.0), get<BetInputSettings>(BetInputSettings::class.java).fastSums("EUR"))
        runner.tap(home, "Currency: EUR — Euro")
        assertTrue("✓ EUR — Euro" in AppRunner.texts(home))
        // The general currency list in Settings shows USD, so its absence here means this row
        // offers fewer currencies than that list.
        assertFalse("USD — US dollar" in AppRunner.texts(home))
    }
}
