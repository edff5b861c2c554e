// The start command (README): starts the app as its launcher does, against the stand-in server
// and a data file, prints the texts of the screen it reaches and writes a PNG of it.
//   -Dstart.data=FILE  -Dstart.link=URI  -Dstart.extras=key=value,key=value  -Dstart.png=FILE
package com.fenlabex.stubs

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    @Test
    fun start() {
        val runner = AppRunner(File(System.getProperty("start.data", "stubs/server/data/new-user.json")))
        val extras = System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        val activity = runner.start(System.getProperty("start.link")?.takeIf { it.isNotBlank() }, extras)
        val png = File(System.getProperty("start.png", "target/screen.png"))
        AppRunner.writePng(activity, png)
        println("== ${activity.javaClass.simpleName} ==")
        AppRunner.texts(activity).forEach { println(it) }
        println("== PNG: ${png.absolutePath} ==")
        runner.stop()
    }
}
