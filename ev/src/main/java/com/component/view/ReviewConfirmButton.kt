package com.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The confirm button of the review header. buttonState "1" enables it; "0" (nothing to send) and
 * "2" (sending) disable it. A click hands the view to clickItemListener.
 */
class ReviewConfirmButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    var clickItemListener: ((android.view.View) -> Unit)? = null

    var buttonState: String = "0"
        set(value) {
            field = value
            isEnabled = value == "1"
        }

    init {
        isEnabled = false
        setOnClickListener { v -> clickItemListener?.invoke(v) }
    }
}
