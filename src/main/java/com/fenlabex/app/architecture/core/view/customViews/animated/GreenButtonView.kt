/*
 * Hosts an animated login button layout inside a LinearLayout, inflating it once when constructed
 * and exposing its binding. setClickListener puts a ButtonTouchListener and the caller's click
 * listener on the same button frame, and setText sets the label.
 */
package com.fenlabex.app.architecture.core.view.customViews.animated

import listeners.ButtonTouchListener
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.fenlabex.app.databinding.LayoutAnimatedLoginButtonBinding

class GreenButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * during construction.
     */
    val binding: LayoutAnimatedLoginButtonBinding =
        LayoutAnimatedLoginButtonBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("ClickableViewAccessibility")
    fun setClickListener(listener: View.OnClickListener) {
        // Each call replaces any touch and click listeners already set on the frame.
        binding.buttonFrame.setOnTouchListener(ButtonTouchListener(1))
        binding.buttonFrame.setOnClickListener(listener)
    }

    fun setText(textId: Int) {
        binding.buttonLabel.setText(textId)
    }
}
