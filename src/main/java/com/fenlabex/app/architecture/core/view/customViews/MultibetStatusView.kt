/*
 * LinearLayout subclass that inflates its bound layout into itself when constructed and offers
 * nothing further.
 */
package com.fenlabex.app.architecture.core.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenlabex.app.databinding.ViewMultibetStatusesBinding

class MultibetStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        val binding = ViewMultibetStatusesBinding.inflate(LayoutInflater.from(context), this, true)
        // Empties the binding root right after inflation, so none of the layout's child views
        // remain there.
        binding.root.removeAllViews()
    }
}
