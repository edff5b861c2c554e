/*
 * Applies play, pause, mute and unmute commands received by broadcast to the player, then
 * refreshes the player view's controls.
 */
package com.fenlabex.videoplayer

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import unnamed.PlayerViewHelper

class PlayerControlReceiver(
    private val player: ExoPlayer,
    private val activity: Activity?,
    private val playerView: PlayerView
): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // Null intents and other actions are ignored entirely, so the controls are not refreshed
        // either.
        if (intent != null && intent.action == "broadcast_control") {

            // 1 = play, 2 = pause, 3 = mute, 4 = unmute
            when(intent.getIntExtra("control_type", -1)) {

                1 -> {
                    // The player is prepared before playback so that it can start from an idle
                    // state.
                    player.prepare()
                    player.setPlayWhenReady(true)
                }

                2 -> player.setPlayWhenReady(false)
                3 -> player.setVolume(0f)
                4 -> player.setVolume(1f)
            }

            // Runs for every value, including the -1 default, and is skipped when activity is
            // null.
            activity?.let { PlayerViewHelper.updateControls(it, playerView, true) }
        }
    }
}
