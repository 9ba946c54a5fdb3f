package filter.events

import android.view.View
import com.ixnelio.R
import view.binding.ButtonFrameListBinding

/**
 * The filter screen's loading view (progressView in fragment_filter). The binding class is shared
 * with other screens and holds no field for it, so it is found under the binding's root.
 */
internal val ButtonFrameListBinding.loadingView: View
    get() = root.findViewById<View>(R.id.progressView)
