/*
 * Shows the picker's title and a list of PickItem rows. A tap on a row finishes the host activity
 * with that item as the result. The presenter is injected by setPresenter and started once the
 * activity exists, and the presenter's start then fills the views.
 */
package th.fenriria.evcharger.signup.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import th.fenriria.evcharger.R

class PickItemFragment : Fragment(),PickItemContract.View {
    /**
     * The presenter must be set before onActivityCreated and onDestroy, or accessing it throws.
     */
    private lateinit var presenter:PickItemContract.Presenter;
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pick_item,container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starting here ensures the inflated view exists, because displayTitle and displayItems
        // use requireView.
        presenter.start()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun setPresenter(presenter: PickItemContract.Presenter) {
        this.presenter = presenter
    }

    override fun displayTitle(title: String) {
        val view = requireView().findViewById<TextView>(R.id.title)
        view.text = title
    }

    override fun displayItems(items: Array<PickItem>) {
        val pick = requireView().findViewById<ListView>(R.id.list_pick_item)
        // Each row inflates item_picker, and its text comes from the view with id text via
        // PickItem.toString.
        pick.adapter = ArrayAdapter<PickItem>(requireActivity(),R.layout.item_picker,androidx.media.R.id.text ,items)

        val listen = object : AdapterView.OnItemClickListener{
            override fun onItemClick(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The adapter holds PickItem values, so the cast matches what the adapter stores
                // at that position.
                val pickItem:PickItem = parent.getItemAtPosition(position) as PickItem
                returnItem(pickItem)
            }

        }
        pick.onItemClickListener = listen
    }

    override fun returnItem(item: PickItem) {
        val intent = Intent()
        // The caller reads the choice from the "ITEM" extra, together with RESULT_OK.
        intent.putExtra("ITEM",item)
        val activity:FragmentActivity = requireActivity()
        activity.setResult(Activity.RESULT_OK,intent)
        activity.finish()
    }

    override fun isAttach(): Boolean {
        // This reports whether the fragment is currently added to an activity.
        return this.isAdded
    }

}
