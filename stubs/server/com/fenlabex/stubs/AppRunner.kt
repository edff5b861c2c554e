// Runs the app under Robolectric as its launcher starts it, against the stand-in server, and
// reads what the screen it reaches shows. Used by the tests and by the start command.
package com.fenlabex.stubs

import Gc.StartDestination
import Gc.StartNavigator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestDriver
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.fenlabex.app.architecture.features.start.splash.presentation.StartActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import pin.PinViewModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

class AppRunner(data: JsonObject) {
    constructor(file: File) : this(JsonParser.parseString(file.readText()).asJsonObject)

    val server = StandInServer(data).start()
    private val app: Context = ApplicationProvider.getApplicationContext()

    init {
        app.getSharedPreferences("environment", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl).commit()
        // What this device already holds: a stored session, the secret for signing in again.
        data.getAsJsonObject("device")?.let { device ->
            device["token"]?.let { app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("access_token", it.asString).commit() }
            device["secret_password"]?.let { app.getSharedPreferences("key_values", Context.MODE_PRIVATE).edit().putString("secret_password", it.asString).commit() }
            device["pin"]?.let { app.getSharedPreferences("key_values", Context.MODE_PRIVATE).edit().putString(PinViewModel.PIN_KEY, PinViewModel.hash(it.asString)).commit() }
        }
        // WorkManager with the app's worker factory; work runs when a test's driver says so.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(factory).setExecutor(SynchronousExecutor()).build())
    }

    /** The lifecycle of the last activity started, to send it to the background and back. */
    lateinit var controller: ActivityController<out Activity>

    /** Starts StartActivity with the link and extras, follows the activities it opens; returns the last. */
    fun start(link: String? = null, extras: Map<String, String> = emptyMap()): Activity {
        val intent = Intent(app, StartActivity::class.java)
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        extras.forEach { (key, value) -> intent.putExtra(key, value.toBooleanStrictOrNull() ?: value) }
        controller = Robolectric.buildActivity(StartActivity::class.java, intent).setup()
        val activity: Activity = controller.get()
        settle()
        return follow(activity)
    }

    /** Follows the activities the activity opened, starting each; returns the last. */
    fun follow(from: Activity): Activity {
        var activity = from
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            val target = next.component?.let { Class.forName(it.className) } ?: break
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(target as Class<Activity>, next).setup()
            activity = controller.get()
            settle()
        }
        return activity
    }

    /** Lets the main thread and the server calls run for a while, and on until no call is under way. */
    fun settle(millis: Long = 1500) {
        val calls = (KoinJavaComponent.getOrNull<Retrofit>(Retrofit::class.java)?.callFactory() as? OkHttpClient)?.dispatcher
        var end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            if ((calls?.runningCallsCount() ?: 0) > 0) end = maxOf(end, System.currentTimeMillis() + 300)
        }
    }

    /** Has WorkManager's test driver run the scheduled work and waits until the run is over. */
    fun runWork(id: UUID, trigger: TestDriver.(UUID) -> Unit) {
        val work = WorkManager.getInstance(app)
        val next = work.getWorkInfoById(id).get()!!.nextScheduleTimeMillis
        WorkManagerTestInitHelper.getTestDriver(app)!!.trigger(id)
        val end = System.currentTimeMillis() + 30_000
        fun running() = work.getWorkInfoById(id).get()!!.let { it.state == WorkInfo.State.RUNNING || it.nextScheduleTimeMillis == next }
        while (running() && System.currentTimeMillis() < end) settle(50)
        settle(200)
    }

    /** Lets the app run until [done], for at most [millis]. */
    fun settleUntil(millis: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) settle(100)
    }

    fun settleUntil(activity: Activity, text: String) = settleUntil { text in texts(activity) }

    /** Sends the start flow's router to [destination], as a screen's button would, and lets it show. */
    fun navigate(destination: StartDestination) {
        KoinJavaComponent.get<StartNavigator>(StartNavigator::class.java).navigate(destination)
        settle()
    }

    /**
     * Runs what the main thread still holds before the server stops: a message left there when the test ends is
     * dropped, and Compose's dispatcher would then wait for it, and show no change, in the tests that follow.
     */
    fun stop() {
        ShadowLooper.idleMainLooper()
        server.stop()
    }

    companion object {
        /** The texts the activity shows, from its views and its Compose content. */
        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            // Compose content, then the views it holds (AndroidView's).
            view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode) + children(view).flatMap { texts(it) }
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> children(view).flatMap { texts(it) }
            else -> emptyList()
        }

        private fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }) +
                node.children.flatMap { texts(it) }

        /** The fragment the start flow shows now. */
        fun screen(activity: Activity): Fragment? = (activity as FragmentActivity).supportFragmentManager.fragments.lastOrNull()

        /** The Compose nodes on the screen, each with the texts of its subtree. */
        private fun nodes(view: View): List<SemanticsNode> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode) + children(view).flatMap { nodes(it) }
            view is ViewGroup -> children(view).flatMap { nodes(it) }
            else -> emptyList()
        }

        private fun children(view: View): List<View> = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it) } }.orEmpty()

        /** Clicks the view (not Compose content) that shows the text, or the clickable view around it. */
        fun clickView(root: View, text: String) {
            fun find(view: View): View? = if (view is TextView && view.text.toString() == text && view.isShown) view else children(view).firstNotNullOfOrNull { find(it) }
            generateSequence(find(root) ?: error("No view shows \"$text\"")) { it.parent as? View }.first { it.isClickable }.performClick()
        }

        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

        /** The innermost node that has the action and shows the text. */
        private fun find(root: View, text: String, has: (SemanticsNode) -> Boolean): SemanticsNode =
            nodes(root).filter { has(it) && text in texts(it) }.minByOrNull { texts(it).size }
                ?: error("Nothing on the screen shows \"$text\": ${texts(root)}")

        /** Clicks the control that shows the text. */
        fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

        /** Clicks the control that shows the text in this view (a dialog's window, say). */
        fun click(root: View, text: String) {
            find(root, text) { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        }

        /** Types the value into the input labelled with the text. */
        fun type(activity: Activity, label: String, value: String) = type(activity.window.decorView, label, value)

        fun type(root: View, label: String, value: String) {
            find(root, label) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        }

        /** The window of the dialog the activity showed last. */
        fun dialog(activity: Activity): View =
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView

        /** Types the value into the first input on the screen. */
        fun enterText(activity: Activity, value: String) {
            val node = nodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }
            node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        }

        /** The web view the screen shows. */
        fun webView(view: View): WebView? = view as? WebView ?: children(view).firstNotNullOfOrNull { webView(it) }

        fun writePng(activity: Activity, file: File) {
            file.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
