/*
 * Numeric keypad view: construction inflates eleven key views and labels them, then
 * setOnKeysPressed sends the pressed key's shown label to one callback, while setOnDelete wires
 * deletion separately. Keys do nothing until those setters are called, and each call replaces the
 * listeners set earlier.
 */
package com.fenlabex.app.architecture.features.betslip.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenlabex.app.databinding.ViewKeyboardBinding
import listeners.ConsumingTouchListener

class KeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewKeyboardBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )

    /**
     * Lists every key for setOnKeysPressed; order doesn't matter since each key reports its own
     * label, e.g. keyInput3 sends "2".
     */
    private val keyInputs = arrayListOf(
        binding.keyInput1,
        binding.keyInput2,
        binding.keyInput3,
        binding.keyInput4,
        binding.keyInput5,
        binding.keyInput6,
        binding.keyInput7,
        binding.keyInput8,
        binding.keyInput9,
        binding.keyInput10,
        binding.keyInput11
    )

    init {
        // DEFAULT_INDEX is 0, so the first key shows and sends "0", while keyInput11 sends ".".
        binding.keyInput1.textView.text = DEFAULT_INDEX.toString()
        binding.keyInput2.textView.text = "1"
        binding.keyInput3.textView.text = "2"
        binding.keyInput4.textView.text = "3"
        binding.keyInput5.textView.text = "4"
        binding.keyInput6.textView.text = "5"
        binding.keyInput7.textView.text = "6"
        binding.keyInput8.textView.text = "7"
        binding.keyInput9.textView.text = "8"
        binding.keyInput10.textView.text = "9"
        binding.keyInput11.textView.text = "."
    }

    fun setOnKeysPressed(onPressed: (text: String) -> Unit) {
        for (key in keyInputs) {
            key.root.setOnClickListener {
                // The label is read at click time, so relabeling a key changes what it sends.
                onPressed(key.textView.text.toString())
            }
            key.root.setOnTouchListener(ConsumingTouchListener(2))
        }
    }

    /**
     * Delete is wired to the inner frame, not to a key; a new call replaces the earlier handler.
     */
    fun setOnDelete(onDelete: () -> Unit) {
        binding.inner.setOnClickListener {
            onDelete()
        }
        binding.inner.setOnTouchListener(ConsumingTouchListener(2))
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
