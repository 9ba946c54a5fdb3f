package common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.common.ViewUtils
import app.ui.common.FragmentViewBindingProperty
import com.component.view.SwitchIosView
import java.net.URL
import kotlin.concurrent.thread

// More of the view helpers the review screens import from this package.

/** The NavController of the nav host this fragment sits in. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/** Runs the action on a click, then blocks the view's clicks for 1.5 seconds. */
fun View.onSingleClick(action: () -> Any?) = ViewUtils.setOnClick(this, action)

/** Binding of this fragment's view, bound on first read and dropped when the view is destroyed. */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingProperty<T> =
    FragmentViewBindingProperty(this, viewBindingFactory)

/**
 * Loads the image at path (a URL or a file path) off the main thread and shows it; onSuccess gets the
 * bitmap once it is shown. A null/blank path or a failed load leaves the view as it is.
 */
fun ImageView.loadImage(path: String?, onSuccess: (Bitmap) -> Unit = {}) {
    if (path.isNullOrBlank()) return
    thread {
        val bitmap = runCatching {
            if (path.contains("://")) URL(path).openStream().use { BitmapFactory.decodeStream(it) }
            else BitmapFactory.decodeFile(path)
        }.getOrNull() ?: return@thread
        post {
            setImageBitmap(bitmap)
            onSuccess(bitmap)
        }
    }
}

/** Sets this view's background to the bitmap's average colour. */
fun View.setBackgroundDependColor(bitmap: Bitmap) {
    setBackgroundColor(Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0))
}

/** The switch's change listener as a function of the new checked state. */
var SwitchIosView.onCheckedChangeListener: ((Boolean) -> Unit)?
    get() = listener?.let { l -> { checked: Boolean -> l.onCheckedChanged(checked) } }
    set(value) {
        listener = value?.let { SwitchIosView.OnCheckedChangeListener { checked -> it(checked) } }
    }

/** Whether the switch is on; setting it moves the switch to the resting state of that side (4 on, 1 off). */
var SwitchIosView.isChecked: Boolean
    get() = checked
    set(value) {
        setState(if (value) 4 else 1)
    }
