package messages

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener

private const val FRAGMENT_MESSAGE = "fragment message"

/**
 * Receives the messages the start flow's other screens send. A message sent while no screen
 * listens waits until one registers; registering again replaces the previous callback.
 */
fun Fragment.addFragmentMessageCallback(callback: (Bundle) -> Unit) {
    setFragmentResultListener(FRAGMENT_MESSAGE) { _, message -> callback(message) }
}

/** Sends a message to the screen of the start flow that listens (see addFragmentMessageCallback). */
fun FragmentManager.sendFragmentMessage(message: Bundle) {
    setFragmentResult(FRAGMENT_MESSAGE, message)
}
