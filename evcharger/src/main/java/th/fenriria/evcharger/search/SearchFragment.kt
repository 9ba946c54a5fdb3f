/*
 * Drives a search screen: edits in the search box become keyword requests to a
 * SearchContract.Presenter, and the presenter calls back into the SearchContract.View methods here
 * to show progress, results, a not-found message or the maintenance screen. Requests start either
 * at once from the text watcher or through TextChangeHandler, which delivers a posted message
 * carrying the keyword to searchWith. setPresenter must run before onActivityCreated, because the
 * initial query and any text set from the launching intent already call mPresenter. Picking a
 * result returns it to the host activity as a RESULT_OK extra named SEARCH and closes that
 * activity.
 */
package th.fenriria.evcharger.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.fragment_search.*
import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.SearchResultItem
import th.fenriria.evcharger.update.MaintainActivity
import th.fenriria.evcharger.util.preference.MeaPreferenceContact
import th.fenriria.evcharger.util.preference.MeaPreferenceManager

class SearchFragment : Fragment(), SearchContract.View {
    private lateinit var mPresenter: SearchContract.Presenter
    /**
     * Created in onActivityCreated before the text watcher is attached, so it is non-null whenever
     * the watcher fires.
     */
    private var handler : Handler? = null
    private lateinit var mPreference: MeaPreferenceContact

    private lateinit var inputManager: InputMethodManager
    /**
     * The SEARCH string extra from the launching intent; showSearchResult compares result names
     * against it.
     */
    private var searchText : String? = null

    /**
     * Results whose name exactly equals searchText, recomputed on every showSearchResult call;
     * null until the first result arrives.
     */
    private var resultItemTmp : List<SearchResultItem>? = null
    /**
     * True until the first showSearchResult, which hides the keyboard once and then sets it to
     * false.
     */
    private var isFistOpen = true


    /**
     * Lazy because mPreference is only set in onActivityCreated, and the first access at the
     * adapter assignment comes after that; the logged-in flag is read once, so a later token
     * change does not reach the adapter.
     */
    private val searchAdapter: SearchAdapter by lazy { SearchAdapter(mPreference.userToken.isNotEmpty()) }

    companion object {
        /**
         * Text at least this long is requested at once in onTextChanged and again after
         * TYPING_DELAY; shorter text is searched through a message posted without delay.
         */
        const val NUMBER_OF_CHARACTER = 3
        const val SEARCH_WHAT = 1001
        /**
         * Milliseconds of quiet after the last edit before the delayed search runs; each edit
         * removes the pending message, so only the last keyword in a burst of typing is delivered.
         */
        const val TYPING_DELAY = 1000L
        /**
         * Bundle key that carries the keyword from the text watcher to TextChangeHandler.
         */
        const val EXTRA_KEYWORD = "Search.KEYWORD"
        @JvmStatic
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    // Holds the fragment weakly so a pending message cannot leak it
    private class TextChangeHandler(fragment: SearchFragment): Handler() {

        private val reference: WeakReference<SearchFragment> = WeakReference(fragment)

        /**
         * Only messages tagged SEARCH_WHAT run a search; a missing keyword becomes an empty
         * string.
         */
        override fun handleMessage(msg: Message) {
            if (msg.what == SEARCH_WHAT) {
                reference.get()?.searchWith(msg.data.getString(EXTRA_KEYWORD) ?: "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mPreference = MeaPreferenceManager.newInstance(requireContext()) as MeaPreferenceContact
        handler = TextChangeHandler(this)
        // Token is captured once here; the clear button and the watcher test this snapshot for the
        // logged-in check but send the current mPreference.userToken.
        val token = mPreference.userToken
        inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(edit_text_search.windowToken, 0)
        // Returning false leaves the action to default handling; the search key only closes the
        // keyboard, because requests already follow the text.
        edit_text_search.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                inputManager.hideSoftInputFromWindow(edit_text_search.windowToken, 0)
            }
            false
        }
        clear_search.visibility = View.GONE
        clear_search.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN)
        clear_search.setOnClickListener {
            // Setting empty text also runs the text watcher; the clear button then resets to the
            // hint view and, for a logged-in user, sends an empty-keyword request.
            edit_text_search.setText("")
            list_search_result.visibility = View.GONE
            detail_search.visibility = View.VISIBLE
            if(token.isNotEmpty()){
                mPresenter.requestSearch("",mPreference.userToken, mPreference.language)
            }
        }
        search_back_button.setOnClickListener {
            inputManager.hideSoftInputFromWindow(edit_text_search.windowToken, 0)
            requireActivity().finish()
        }
        edit_text_search.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable) {
                Log.d("afterTextChanged", "s : $s")
                // Every edit first cancels any pending search, so only the latest keyword is
                // delivered.
                handler?.apply {
                    removeMessages(SEARCH_WHAT)
                    if(s.isEmpty()){

                        detail_search.text = getString(R.string.detail_search)
                    }
                    val data = Bundle()
                    data.putString(EXTRA_KEYWORD, s.toString())
                    val msg = Message()
                    msg.what = SEARCH_WHAT
                    msg.data = data
                    // Under three characters the keyword goes out with no delay; for example,
                    // typing "ab" posts "ab" right away and searchWith requests it. Emptying the
                    // box while logged in also hides the clear button and sends an empty-keyword
                    // request.
                    if(s.length < NUMBER_OF_CHARACTER){
                        sendMessage(msg)
                        clear_search.visibility = View.VISIBLE
                        if (s.isEmpty()) {
                            if(token.isNotEmpty()) {
                                clear_search.visibility = View.GONE
                                mPresenter.requestSearch("",mPreference.userToken, mPreference.language)
                            }
                        }
                    } else {
                        // At three or more characters, for example "abc", the request already sent
                        // by onTextChanged is repeated through searchWith after TYPING_DELAY,
                        // unless another edit cancels the message first.
                        sendMessageDelayed(msg, TYPING_DELAY)
                        clear_search.visibility = View.VISIBLE
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Called before afterTextChanged for the same edit.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("onTextChanged", "s : $s")

                val data = Bundle()
                data.putString(EXTRA_KEYWORD, s.toString())
                val msg = Message()
                msg.what = SEARCH_WHAT
                msg.data = data
                // Sends a request at once for three or more characters, independent of the delayed
                // message.
                if(s.length >= NUMBER_OF_CHARACTER){
                    mPresenter.requestSearch(s.toString(),mPreference.userToken, mPreference.language)
                }
                if (s.isEmpty()) {
                    if(token.isNotEmpty()){
                        clear_search.visibility = View.GONE
                        mPresenter.requestSearch("",mPreference.userToken, mPreference.language)
                    }
                } else {
                    clear_search.visibility = View.VISIBLE
                }
            }

        })
        searchText = requireActivity().intent.getStringExtra("SEARCH")

        // A non-empty SEARCH extra is put into the box, which fires the watcher and so the search;
        // without it, a logged-in user gets an empty-keyword request.
        if (searchText?.isNotEmpty() == true){
            edit_text_search.setText(searchText)
        }else if(token.isNotEmpty()){
            mPresenter.requestSearch("",mPreference.userToken, mPreference.language)
        }

        // Moves the cursor to the end of any prefilled text.
        if (edit_text_search.text.isNotEmpty()){
            edit_text_search.setSelection(edit_text_search!!.text.length)
        }

        list_search_result.adapter = searchAdapter
        list_search_result.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        searchAdapter.selection = object : Selection {
            // Hands the chosen item back to the caller as the SEARCH extra and closes the
            // activity, then logs the item name as an analytics event.
            override fun itemClick(item: SearchResultItem) {
                requireActivity().apply {
                    inputManager.hideSoftInputFromWindow(findViewById<EditText>(R.id.edit_text_search).windowToken, 0)
                    val intent = Intent()
                    intent.putExtra("SEARCH", item)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                FirebaseAnalytics.getInstance(requireContext()).logEvent("Event_Search", Bundle().apply {
                    putString("By_Keyword", item.name)
                })
            }

            // Favourite taps go to the presenter and leave the screen open.
            override fun favouritePOIClick(item: SearchResultItem) {
                mPresenter.saveFavoritePOI(item)
            }

            override fun favouriteStationClick(item: SearchResultItem) {
                mPresenter.saveFavoriteStation(item)
            }
        }
    }

    override fun onDestroy() {
        // Drops a pending search message so it is not delivered after the fragment is destroyed.
        handler?.removeMessages(SEARCH_WHAT)
        super.onDestroy()
    }
    private fun searchWith(keyword: String) {
        // isAdded skips messages that arrive after the fragment is detached.
        if(isAdded) {
            displayEmptyResult()
            mPresenter.requestSearch(keyword,mPreference.userToken, mPreference.language)
        }
    }

    /**
     * Acts only while the list is visible, swapping it for the hint text until the new request's
     * results arrive.
     */
    private fun displayEmptyResult() {
        if (list_search_result.visibility == View.VISIBLE) {
            list_search_result.visibility = View.GONE
            detail_search.visibility = View.VISIBLE
            detail_search.text = getString(R.string.detail_search)
        }
    }

    override fun showNotFoundResult() {
        detail_search.visibility = View.VISIBLE
        detail_search.text = getString(R.string.search_not_found)
        list_search_result.visibility = View.GONE
    }

    override fun showSearchResult(resultList: List<SearchResultItem>) {

        resultItemTmp = resultList.filter {
            searchText == it.name
        }

        // The keyboard is hidden on the first result only; later results leave it as the user left
        // it.
        if (isFistOpen) {
            isFistOpen = !isFistOpen
            inputManager.hideSoftInputFromWindow(edit_text_search.windowToken, 0)
        }
        detail_search.visibility = View.GONE
        list_search_result.visibility = View.VISIBLE
        list_search_result.isFocusable = false
        // The full result list goes to the adapter, not the filtered resultItemTmp.
        searchAdapter.addData(resultList)
    }

    override fun backToMap() {
        requireActivity().finish()
    }

    override fun setPresenter(presenter: SearchContract.Presenter) {
        mPresenter = presenter
    }

    override fun hideProgress() {
        // The synthetic view lookup gives null when the fragment has no view, so progress calls
        // made after the view is gone do nothing.
        if (progress_search != null) {
            progress_search.visibility = View.GONE
        }
    }

    override fun showProgress() {
        if (progress_search != null) {
            progress_search.visibility = View.VISIBLE
        }
    }
    /**
     * Opens MaintainActivity with the error text under TEXT_MAINTAIN_SERVICE and finishes the host
     * activity; SINGLE_TOP reuses MaintainActivity if it is already on top.
     */
    override fun goToMaintain(textError: String) {
        Intent(requireContext(), MaintainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TEXT_MAINTAIN_SERVICE",textError)
            startActivity(this)
            activity?.finish()
        }
    }
    /**
     * Lets the presenter check attachment before calling back into the view.
     */
    override fun isAttach(): Boolean {
        return isAdded
    }
}
