/*
 * Compound view that inflates the progress button layout into itself as root, then binds it; the
 * binding object is not kept.
 */
package com.fenlabex.app.architecture.core.view.customViews

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlabex.app.R
import com.fenlabex.app.databinding.ViewProgressButtonBinding

class ProgressButtonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_progress_button, this)
        ViewProgressButtonBinding.bind(this)
    }
}
