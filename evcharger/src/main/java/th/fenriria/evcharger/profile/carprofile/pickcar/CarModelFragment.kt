/*
 * Shows a titled list of car model items taken from the host activity's intent and hands the
 * tapped item back to that activity's caller. Extras TITLE and PICK_ITEMS fill the title and list;
 * a row click stores the item under ITEM_MODEL_CONNECTOR, sets RESULT_OK and finishes the
 * activity.
 */
package th.fenriria.evcharger.profile.carprofile.pickcar

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.CarModelPickItem

class CarModelFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pick_item, container, false)
    }

    /**
     * Runs after onCreateView, so requireView finds the inflated layout; if the activity or its
     * intent is null, nothing is displayed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.intent?.let {
            val title = it.getStringExtra("TITLE") ?: "No DATA"
            displayTitle(title)

            // PICK_ITEMS must be present: the !! throws if the extra is missing, unlike TITLE,
            // which falls back to "No DATA".
            val items = it.getParcelableArrayListExtra<CarModelPickItem>("PICK_ITEMS")!!
            displayItems(items)
        }
    }

    private fun displayTitle(title: String) {
        requireView().findViewById<TextView>(R.id.title).apply {
            text = title
        }
    }

    private fun displayItems(items: ArrayList<CarModelPickItem>) {
        val context = requireActivity()
        val adapter = ArrayAdapterModel(context, items, R.layout.item_picker)
        requireView().findViewById<ListView>(R.id.list_pick_item).apply {
            this.adapter = adapter
        }
        requireView().findViewById<ListView>(R.id.list_pick_item).apply {
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                returnItem(adapter.getItem(position))
            }
        }
    }

    private fun returnItem(item: CarModelPickItem) {
        val intent = Intent()
        // The cast selects the Parcelable overload of putExtra, so the caller reads the item back
        // as a Parcelable.
        intent.putExtra("ITEM_MODEL_CONNECTOR", item as Parcelable)
        requireActivity().apply {
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {

        fun newInstance() = CarModelFragment()
    }
}
