@file:JvmName("Views")

package extension

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.common.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation

/** Click handler that ignores repeat taps for a moment (see ViewUtils.setOnClick). */
fun View.onClick(action: () -> Unit) = ViewUtils.setOnClick(this, action)

/**
 * Loads url into the view with Glide. placeholder is shown when the load fails, and also while
 * it runs when addPlaceHolder is set; transformations are applied in order.
 */
fun ImageView.load(
    url: String?,
    placeholder: Int,
    transformations: List<Transformation<Bitmap>> = emptyList(),
    addPlaceHolder: Boolean = false
) {
    var request = Glide.with(this).load(url).error(placeholder)
    if (addPlaceHolder) request = request.placeholder(placeholder)
    if (transformations.isNotEmpty()) request = request.transform(MultiTransformation(transformations))
    request.into(this)
}
