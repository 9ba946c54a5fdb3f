/*
 * Wraps the inflated toolbar layout in a frame and exposes its title text and close button. Every
 * constructor path ends in one that calls init, so the child views exist before any setter runs.
 * The setters look up the child views by id on each call.
 */
package th.fenriria.evcharger.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import th.fenriria.evcharger.R

class MeaToolbar : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs,
        defStyleAttr, defStyleRes
    ) {
        init(context)
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.textViewToolbarTitle).apply {
            text = title
        }
    }

    fun setTitle(titleResId:Int) {
        findViewById<TextView>(R.id.textViewToolbarTitle).apply {
            setText(titleResId)
        }
    }


    fun init(context: Context) {
        inflate(context, R.layout.toolbar, this)
    }
    fun setOnClickCloseListener(listener:OnClickListener?){
        findViewById<ImageButton>(R.id.buttonClose).setOnClickListener(listener)
        // Passing null clears the listener and also hides the close button, so the button is shown
        // only while a listener is set.
        if(listener==null){
            findViewById<ImageButton>(R.id.buttonClose).visibility = GONE
        }else{
            findViewById<ImageButton>(R.id.buttonClose).visibility = VISIBLE
        }
    }

}
