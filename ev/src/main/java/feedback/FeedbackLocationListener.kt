/*
 * Handles a fragment result carrying the chosen charging station. It stores the bundle's
 * locationId in fragment.stationName and its EVSE list in fragment.evseDetails, then updates the
 * station and charger type labels and the submit button.
 */
package feedback

import android.os.Bundle
import android.view.View
import com.cytalor.R
import com.cytalor.domain.model.EvseDetailModel
import com.cytalor.presenter.feedback.FeedbackFragment
import ui.binding2.FragmentFeedbackBinding

internal class FeedbackLocationListener(
    private val binding: FragmentFeedbackBinding,
    private val fragment: FeedbackFragment
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val selected = bundle.getString("selected")
        val locationId = bundle.getString("locationId").orEmpty().apply {
            fragment.stationName = this
        }
        // The cast to a non-null ArrayList needs the bundle to carry an "evses" list.
        val evses = bundle.getParcelableArrayList<EvseDetailModel>("evses") as ArrayList<EvseDetailModel>
        fragment.evseDetails = evses
        with(binding) {
            // The attachment views are only ever shown here; a null selection leaves them as they
            // were.
            selected?.let {
                attachLayout.visibility = View.VISIBLE
                attachDivider.visibility = View.VISIBLE
            }
            // Checked before the label is overwritten, so the charger type text resets only when
            // the selection differs from what is shown.
            if (stationTextView.text != selected) {
                val addText = fragment.resources.getString(R.string.add_another_charging_point)
                chargerTypeTextView.text = addText
            }
            stationTextView.text = selected
            fragment.updateSubmitButton()
        }
    }
}
