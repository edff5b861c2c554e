/*
 * Checks that the bottom bar's More control opens the More section, and that its Sports row leads
 * on to the pre-match screen. The bottom bar is a Compose view, so clickMoreButton walks its
 * semantics tree instead of the view hierarchy. Each step is followed by runner.settle, and then
 * the navigator's current screen and the shown texts are asserted.
 */
package com.fenlabex.app.architecture.features.more.morePresentation

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.all
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MoreScreen
import unnamed.PrematchScreen

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    /** The More button: the bottom bar's control that shows no text. */
    private fun clickMoreButton(activity: HomeActivity) {
        // The bar's first child is cast to a Compose root. Its unmerged semantics tree keeps each
        // node separate, so a clickable node and the text nodes under it can be told apart.
        val root = (activity.binding.bottomBar.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Picks the first clickable node with no Text property anywhere in the nodes all(node)
        // yields. first throws if no node qualifies, and the !! fails if the OnClick action
        // carries no lambda.
        all(root).first { node -> SemanticsActions.OnClick in node.config && all(node).none { SemanticsProperties.Text in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        runner.settle()
    }

    @Test
    fun moreButtonOpensTheSectionsAndARowOpensItsSection() {
        val activity = runner.start() as HomeActivity
        clickMoreButton(activity)
        assertEquals(MoreScreen, activity.navigator.currentScreen())
        assertTrue(AppRunner.screen(activity) is MoreFragment)
        val texts = AppRunner.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("More", "Casino", "Sports", "Live", "My bets", "Profile")))

        AppRunner.click(activity, "Sports")
        runner.settle()
        assertEquals(PrematchScreen, activity.navigator.currentScreen())
    }
}
