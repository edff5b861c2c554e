package com.fenlabex.app.architecture.features.start.updateapp.presentation

import androidx.lifecycle.ViewModel

/** Shared by StartActivity's update screens; holds nothing of its own yet. */
class ShareViewModel : ViewModel()
