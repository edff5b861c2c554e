/*
 * Plays the onboarding steps one at a time. A saveable index picks the step. A timed effect keyed
 * on that index moves to the next step after the step's duration. The step's button can go to the
 * next step, skip to login, or go to registration. Going past the last step also ends at login.
 * Background draws the step's image or video behind the text and keeps its loading or playback
 * tied to the background's url.
 */
package com.fenlabex.app.architecture.features.start.onboarding.presentation

import Gc.StartDestination
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.start.onboarding.domain.model.OnboardingBackground
import com.fenlabex.app.architecture.features.start.onboarding.domain.model.OnboardingConfigDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.BackgroundType
import unnamed.NavigationHint
import java.net.URL

/**
 * The onboarding steps in turn: each shows its background, text and button, and moves on by
 * itself after its duration (seconds). After the last step, or on skip, the start flow goes on to
 * sign-in.
 */
@Composable
fun OnboardingContent(paddings: PaddingValues, config: OnboardingConfigDomain?, fragment: OnboardingFragment) {
    val steps = config?.steps.orEmpty()
    // rememberSaveable keeps the current step across activity recreation.
    var index by rememberSaveable { mutableIntStateOf(0) }
    // Nothing is drawn when there are no steps or the index is out of range.
    val step = steps.getOrNull(index) ?: return
    val finish = { fragment.viewModel.navigateToLogin() }
    // Advances the index, or finishes on the last step; with three steps, a next() at index 2 goes
    // to login.
    val next = { if (index < steps.lastIndex) index++ else finish() }

    // Keyed on index, so any step change cancels a pending delay and starts the new step's timer.
    // A manual next() therefore never lets the old timer fire as well.
    LaunchedEffect(index) {
        // A zero or negative duration turns off auto-advance for that step, so only its button
        // moves on.
        if (step.duration > 0) {
            // The duration is in seconds; 5 gives a 5000 ms wait.
            delay(step.duration * 1000L)
            next()
        }
    }
    Box(Modifier.fillMaxSize().background(colorResource(R.color.bgBasicPrimary))) {
        Background(step.background)
        Column(
            modifier = Modifier.fillMaxSize().padding(paddings).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(step.text, style = MaterialTheme.typography.h5, color = colorResource(R.color.textPrimary))
            // One-based progress; the second of three steps shows 2 and 3.
            Text(stringResource(R.string.onboarding_progress, index + 1, steps.size), color = colorResource(R.color.textPrimary))
            step.primaryButton?.let { button ->
                Button(onClick = {
                    when (button.navigationHint) {
                        NavigationHint.NEXT -> next()
                        NavigationHint.SKIP -> finish()
                        // Does the same as SKIP.
                        NavigationHint.LOGIN -> fragment.viewModel.navigateToLogin()
                        NavigationHint.REGISTRATION -> fragment.viewModel.navigate(StartDestination.Registration)
                    }
                }) { Text(button.title) }
            }
        }
    }
}

/**
 * Draws a step's background, a downloaded image or a looping silent video, filling the screen
 * behind the step's content.
 */
@Composable
private fun Background(background: OnboardingBackground) {
    when (background.type) {
        BackgroundType.IMAGE -> {
            // Keyed on the url, so a new step with a different url downloads again and an
            // unchanged url keeps the loaded bitmap.
            val image by produceState<ImageBitmap?>(null, background.url) {
                value = withContext(Dispatchers.IO) {
                    // Any network or decode failure, or data BitmapFactory cannot decode, gives
                    // null, and no image is drawn.
                    runCatching { URL(background.url).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
                }
            }
            image?.let { Image(it, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        }
        BackgroundType.VIDEO -> {
            val context = LocalContext.current
            // One player per url. A new url builds a new player, and the old one is released by
            // the DisposableEffect below.
            val player = remember(background.url) {
                ExoPlayer.Builder(context).build().apply {
                    setMediaItem(MediaItem.fromUri(background.url))
                    // Loops the single item, muted, and starts playing as soon as it is ready.
                    repeatMode = Player.REPEAT_MODE_ONE
                    volume = 0f
                    playWhenReady = true
                    prepare()
                }
            }
            // Keyed on the player, so the player is released both when this leaves the composition
            // and when it is replaced.
            DisposableEffect(player) { onDispose { player.release() } }
            // Playback controls are hidden, so the video cannot be paused or scrubbed.
            AndroidView(factory = { PlayerView(it).apply { useController = false; this.player = player } }, modifier = Modifier.fillMaxSize())
        }
    }
}
