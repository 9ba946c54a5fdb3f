/*
 * Shows the registered RFIDs in a RecyclerView and opens RfidManageActivity to add or edit one.
 * Lifecycle events go to a presenter set through setPresenter: start and stop follow onStart and
 * onStop, destroyed comes before the view is torn down, and created is called on each load. The
 * presenter answers through displayRfids, which hides the progress bar that loadRfids showed. A
 * successful return from the manage screen triggers another load.
 */
package th.fenriria.evcharger.rfid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.Rfid
import th.fenriria.evcharger.rfid.adapter.RfidAdapter
import th.fenriria.evcharger.util.AppConstants

class RfidFragment : Fragment(), RfidContract.ViewListener {

    companion object {
        fun newInstance(): RfidFragment {
            return RfidFragment()
        }
    }

    private lateinit var presenter: RfidContract.PresenterListener

    /**
     * The fragment holds this adapter rather than the view, so the same adapter is reattached when
     * the view is recreated.
     */
    private val adapter = RfidAdapter()

    override fun setPresenter(presenter: RfidContract.PresenterListener) {
        this.presenter = presenter
    }

    /**
     * Reports isAdded, which is true only while the fragment is attached to an activity.
     */
    override fun isAttach(): Boolean = isAdded

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * The presenter is notified while the view still exists, before super tears it down.
     */
    override fun onDestroyView() {
        presenter.destroyed()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rfid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewRfid).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewRfid).adapter = adapter

        // An RFID may only be deleted while more than one is registered
        adapter.listener = { item, _ ->
            startActivityForResult(
                RfidManageActivity.getIntent(requireContext(), adapter.itemCount > 1, item), AppConstants.REQUEST_RFID_MANAGE
            )
        }

        // Loading is skipped when no presenter has been set yet, because loadRfids calls into it.
        if (::presenter.isInitialized) {
            loadRfids()
        }

        requireView().findViewById<ImageView>(R.id.buttonClose).setOnClickListener { requireActivity().finish() }
        requireView().findViewById<FloatingActionButton>(R.id.buttonAddRfid).setOnClickListener {
            // Adding passes deletable false and no Rfid, so the rfid extra is null; for a tapped
            // item the flag is true only when the adapter holds two or more items.
            startActivityForResult(RfidManageActivity.getIntent(requireContext(), false), AppConstants.REQUEST_RFID_MANAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for REQUEST_RFID_MANAGE reloads the list, so a cancelled or unrelated
        // result leaves it unchanged.
        if (Activity.RESULT_OK == resultCode && requestCode == AppConstants.REQUEST_RFID_MANAGE) {
            loadRfids()
        }
    }

    override fun displayRfids(rfids: List<Rfid>) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        adapter.setItems(rfids)
    }

    /**
     * The progress bar stays visible until the presenter calls displayRfids.
     */
    private fun loadRfids() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        presenter.created()
    }
}
