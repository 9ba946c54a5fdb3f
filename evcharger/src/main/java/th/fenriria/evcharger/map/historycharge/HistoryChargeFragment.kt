/*
 * Shows the user's charging history as a paged list in a RecyclerView and asks the presenter for
 * one more page each time the user scrolls to the end. onActivityCreated builds the presenter and
 * requests page 1, and the presenter calls back historyChargeResult, the progress methods,
 * showAlertFail or goToMaintain. Every page is appended to listData, which is shared across
 * responses, and a new adapter is built over the whole list each time. The fields mPage and
 * isLoading pace the paging: only a full page of 10 items allows another request, and that
 * permission is cleared as soon as the request is sent.
 */
package th.fenriria.evcharger.map.historycharge

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_history_charge.view.*
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.remote.HistoryCharge
import th.fenriria.evcharger.model.remote.response.HistoryChargeResponse
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class HistoryChargeFragment : Fragment(), HistoryChargeContact.View {
    private var mPreference: MeaPreferenceManager? = null
    private var mPresenter: HistoryChargePresenter? = null
    /**
     * Page number passed to the presenter. It starts at 1, the scroll listener raises it, and a
     * non-success status lowers it.
     */
    private var mPage = 1
    /**
     * True means the scroll listener may request the next page. It becomes true only after a full
     * page of 10 or after a non-success status.
     */
    private var isLoading = true
    /**
     * While true, an empty result hides the list. Any scroll or the first empty-result handling
     * sets it to false.
     */
    private var showTextNoHistory = true
    /**
     * Holds the items of every page loaded so far, in arrival order.
     */
    private var listData = ArrayList<HistoryCharge>()

    companion object {
        fun newInstance(): HistoryChargeFragment {
            return HistoryChargeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_history_charge, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // requireView() works here because onActivityCreated runs after onCreateView has returned
        // the inflated layout.
        closeFragment()
        mPreference = MeaPreferenceManager.newInstance(requireContext())
        mPresenter = HistoryChargePresenter(this, mPreference!!)

        // historyChargeResult casts the layout manager, so it must be set before a response is
        // handled.
        mPresenter?.requestHistoryChargeService(mPage)


        requireView().rv_history_charge.layoutManager = LinearLayoutManager(requireContext())
    }


    /**
     * Finishing with RESULT_OK lets the calling activity see that this screen was closed normally.
     */
    override fun closeFragment() {
        requireView().img_history_charge.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_OK)
            activity?.finish()
            activity?.overridePendingTransition(R.anim.none, R.anim.slide_down)
        }
    }

    override fun historyChargeResult(response: HistoryChargeResponse) {
        if (response.status == "success") {
            //ตรวจสอบข้อมูลที่ส่งกลับมา ถ้าครบ 10 ให้ isLoading เป็น true แต่ถ้าไม่ครบ ให้ isLoading เป็น false
            isLoading = try {
                // ถ้าอยู่ดีๆ ไม่มีข้อมูลส่งกลับมา จะ error ทันที
                if (response.result.size == 10) {
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
            // For example, with 10 items held and 10 more arriving, the list scrolls to position
            // 10, which is the first new item.
            val previousSize = listData.size
            response.result?.let { listData.addAll(it) }

            if (requireView().rv_history_charge != null) {
                // The adapter is replaced on every page. The scroll below keeps the view from
                // jumping back to the top.
                requireView().rv_history_charge.adapter =
                    AdapterHistoryCharge(listData)

                (requireView().rv_history_charge.adapter as AdapterHistoryCharge).notifyDataSetChanged()

                //scroll ไปยังตำแหน่งเดิมก่อนที่จะ load เพิ่ม
                //ตำแหน่งเดิมคือ จำนวนข้อมูลก่อนเพิ่มข้อมูลใหม่เข้ามา
                requireView().rv_history_charge.scrollToPosition(previousSize)

                // Each successful response adds another listener to the same RecyclerView.
                val layoutManager = requireView().rv_history_charge.layoutManager as LinearLayoutManager
                //scroll to end page ==> next page
                requireView().rv_history_charge.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            //จำนวนรายการที่มองเห็นอยู่
                            val visibleItemCount = layoutManager.childCount
                            // จำนวนรายการทั้งหมดที่ Load มาแล้ว
                            val totalItemCount = layoutManager.itemCount
                            //ตำแหน่งไอเทมแรกที่เห็นอยู่
                            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                            if (isLoading) {
                                // This fires when the last visible row reaches the end of the
                                // data. For example, first visible 5 plus 6 visible gives 11,
                                // which is at least a total of 10, so page 2 is requested.
                                if (pastVisibleItems + visibleItemCount >= totalItemCount) {
                                    // Cleared before the request, so further scroll events send
                                    // nothing until a full page arrives.
                                    isLoading = false
                                    mPage += 1
                                    mPresenter?.requestHistoryChargeService(mPage)
                                }
                            }
                            // After the first scroll, a later empty page no longer hides the list.
                            showTextNoHistory = false
                            super.onScrolled(recyclerView, dx, dy)
                        }
                    }
                )

                // หน้าแรกไม่มีข้อมูลเลย ให้ซ่อนรายการ
                if (showTextNoHistory && response.result.isNullOrEmpty()) {
                    // Only the first empty result hides the list, because the flag is cleared
                    // right after.
                    requireView().rv_history_charge.visibility = View.GONE
                    showTextNoHistory = false
                } else {
                    requireView().rv_history_charge.visibility = View.VISIBLE
                }
            }


        } else {
            showAlertFail()
            // Allows a later scroll to send the same page again.
            if (mPage > 1) {
                // Page 1 is never lowered, so mPage stays at 1 or more.
                mPage -= 1
            }
            // Re-enables paging so the scroll listener can send the request again.
            isLoading = true
        }
    }

    override fun hideProgressDialog() {
        // The safe call skips the change if the layout has no progress bar.
        requireView().progressBar_history?.visibility = View.GONE
    }

    override fun showProgressDialog() {
        requireView().progressBar_history?.visibility = View.VISIBLE
    }

    override fun showAlertFail() {
        // Because the dialog cannot be cancelled, only the OK button dismisses it.
        AlertDialog.Builder(requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setMessage(R.string.mistake)
            .setNegativeButton(R.string.ok, null)
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Passes the server's message to MaintainActivity under "TEXT_MAINTAIN_SERVICE" and then
     * finishes the hosting activity.
     */
    override fun goToMaintain(textError: String) {
        val intent = Intent(requireContext(), MaintainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("TEXT_MAINTAIN_SERVICE", textError)
        startActivity(intent)
        activity?.finish()
    }
}
