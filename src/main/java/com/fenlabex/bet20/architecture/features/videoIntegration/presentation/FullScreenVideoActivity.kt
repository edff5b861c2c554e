/*
 * Plays a broadcast link full screen in a media3 player view. onCreate sets up the full-screen
 * window, reads the link and orientation extras from the intent, and connects the stream holder
 * when the view model publishes match info. Each onResume opens the stream holder, builds a fresh
 * player and wires the play and volume buttons; each onPause closes the holder and releases that
 * player. Volume on or off is stored in the view model, so every toggle saves first and then reads
 * it back.
 */
package com.fenlabex.bet20.architecture.features.videoIntegration.presentation

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.d0_2
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.ExoPlayer

import base.BaseActivity

import com.fenlabex.bet20.R
import com.fenlabex.bet20.databinding.ActivityVideoIntegrationBinding

import j9.i0_2

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import session.SessionHolder

import stream.StreamHolder

import util.launchWithLifecycle
import util.toPlayerVolume

import videointegration.ExitFullScreenEvent
import videointegration.PlayerEventListener
import videointegration.VideoIntegrationViewModel

class FullScreenVideoActivity : BaseActivity() {
    /**
     * Null while paused, because releasePlayer clears it and onResume rebuilds it, so every use
     * goes through a safe call.
     */
    var player: i0_2? = null
    /**
     * Only the play button changes this, and a player rebuilt in onResume does not reset it.
     */
    var isPlaybackPaused = false
    lateinit var binding: ActivityVideoIntegrationBinding
    var broadcastLink: String? = null
    val playerListener = PlayerEventListener(2, this)
    val viewModel: VideoIntegrationViewModel by viewModel()
    val streamHolder: StreamHolder by inject()
    val sessionHolder: SessionHolder by inject()

    /**
     * The listener is removed before release, and the view is detached last so it keeps no
     * reference to the released player.
     */
    fun releasePlayer() {
        player?.removeListener(playerListener)
        player?.release()
        player = null
        binding.playerView.setPlayer(null)
    }

    fun updateVolumeIcon(isOn: Boolean) {
        val volumeOn: ImageView = binding.playerView.findViewById(R.id.volumeOn)
        val imageResource = when (isOn) {
            true -> R.drawable.ic_volume_up
            false -> R.drawable.ic_volume_off
        }
        volumeOn.setImageResource(imageResource)
    }

    /**
     * Off sets volume 0f, which mutes without pausing. On scales the system value through
     * toPlayerVolume. Does nothing when no player exists.
     */
    fun applyVolume(isOn: Boolean) {
        player?.apply {
            val volume = when {
                isOn -> calculateSystemVolume()
                else -> 0f
            }
            setVolume(volume)
        }
    }

    /**
     * Only a switch to portrait closes the screen. Other orientations fall through with no action.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                ExitFullScreenEvent()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.sendScreenPath()
        binding = ActivityVideoIntegrationBinding.inflate(layoutInflater).apply {
            setContentView(root)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            supportActionBar?.hide()
        }
        contentRoot = binding.container
        // Read once here, but used on every resume to load the player.
        broadcastLink = intent.getStringExtra("linkBroadcast")

        // Only the exact value "landscape" locks the orientation. A missing extra leaves it
        // unchanged.
        if (intent.getStringExtra("clickFullScreen") == "landscape") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }


        binding.playerView.findViewById<ImageView>(R.id.fullScreen)
            .setImageResource(R.drawable.ic_fullscreen_exit)

        // Stops playback before finishing, so nothing keeps playing until onPause releases the
        // player.
        binding.playerView.findViewById<ImageView>(R.id.fullScreen).setOnClickListener {
            player?.setPlayWhenReady(false)
            finish()
        }
        // A callback that finishes the activity is passed with the session events, and the launch
        // is bound to this activity's lifecycle.
        d0_2.J1({ finish() }, sessionHolder.sessionEvents).launchWithLifecycle(this)
        viewModel.matchInfo.observe(this) { matchInfo ->
            matchInfo?.let {
                streamHolder.connect(it.token, it.uuid)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.closeStream()
    }

    override fun onPause() {
        // The stream holder closes before super.onPause, and the player is released after it.
        streamHolder.close()
        super.onPause()
        releasePlayer()
    }

    override fun onRestart() {
        super.onRestart()
        // Any return from the stopped state closes the screen instead of resuming playback.
        finish()
    }

    override fun onResume() {
        streamHolder.open()
        super.onResume()
        // A player builder may be built only once.
        val builder = ExoPlayer.Builder(this)
        Assertions.checkState(!builder.buildCalled)
        builder.buildCalled = true
        player = i0_2(builder).apply {
            // The new player does not start on its own. Playback begins from the play button.
            setPlayWhenReady(false)
        }
        binding.playerView.setPlayer(player)
        player?.let {
            d0_2.j2(it, broadcastLink.toString())
        }
        player?.addListener(playerListener)
        updateVolumeIcon(viewModel.isVolumeOn())
        applyVolume(viewModel.isVolumeOn())

        binding.playerView.findViewById<ImageView>(R.id.play).setOnClickListener {
            if (isPlaybackPaused) {
                isPlaybackPaused=false
                player?.play()
            } else {
                player?.pause()
                isPlaybackPaused=true
            }
        }
        binding.playerView.findViewById<ImageView>(R.id.volumeOn).setOnClickListener {

            // The inverted state is saved first, so both reads below see the new value.
            viewModel.saveVolumeStatus(viewModel.isVolumeOn().not())
            applyVolume(viewModel.isVolumeOn())
            updateVolumeIcon(viewModel.isVolumeOn())
        }

        updateVolumeIcon(viewModel.isVolumeOn())
        applyVolume(viewModel.isVolumeOn())
    }

    private fun i0_2.calculateSystemVolume(): Float {
        return toPlayerVolume(B.g)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
