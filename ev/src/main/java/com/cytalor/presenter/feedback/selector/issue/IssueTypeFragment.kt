/*
 * Shows a list of issue types and returns the one the user taps. The fragment owns a Koin scope
 * and, through it, a lazily created IssueTypeViewModel. When the view is created, the RecyclerView
 * is wired to a single adapter and the fetch is started. render then reacts to the events that
 * come back: it toggles the progress bar and pushes the fetched list into the adapter. A tap goes
 * through pick, which publishes the result before leaving the screen.
 */
package com.cytalor.presenter.feedback.selector.issue

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseViewModel
import app.ui.common.ViewEvent
import app.ui.common.launchSafely
import base.BaseFragment
import com.cytalor.R
import issuetype.IssueTypeViewModel
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import results.FragmentResults
import sessionmodel.IssueTypeDetail

/**
 * Written from its callers: the feedback form's issue-type picker (the form's action 0x7f090055 opens it, and its
 * SelectionResultLambda reads the "IssueType" result). Lists the issue types of the lookup API (IssueTypeViewModel,
 * fetchIssueType); a tap hands the picked one back as "selected" (its label) and "issueTypeId" (its code) and closes.
 */
class IssueTypeFragment : BaseFragment<BaseViewModel, Any>(R.layout.fragment_issue_type), AndroidScopeComponent {
    /**
     * AndroidScopeComponent requires this property, and fragmentScope ties the Koin scope to this
     * fragment's lifecycle.
     */
    override val scope: Scope by fragmentScope()

    private val viewModelLazy = viewModel<IssueTypeViewModel>()

    /**
     * The base class is given the same instance that viewModelLazy creates, so the fragment and
     * its base work with one view model.
     */
    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    private val adapter = IssueTypeAdapter { pick(it) }

    override fun render(event: ViewEvent) {
        // The progress bar is looked up on every event. requireView throws if an event arrives
        // while the fragment has no view.
        val progress = requireView().findViewById<View>(R.id.issueTypeProgressBar)
        // Events of any other type fall through to the empty else branch and are ignored.
        when (event) {
            is IssueTypeEvent.IssueLoadingShown -> progress.visibility = View.VISIBLE
            is IssueTypeEvent.IssueLoadingHidden -> progress.visibility = View.GONE
            is IssueTypeEvent.IssueTypeFetchSuccess -> adapter.submit(event.issueTypes)
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.issueTypeRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@IssueTypeFragment.adapter
        }
        // This runs on every view creation, so the list is fetched again whenever the view is
        // recreated.
        viewModelLazy.value.launchSafely({ viewModelLazy.value.fetchIssueType() })
    }

    private fun pick(issueType: IssueTypeDetail) {
        // The result is set under the "IssueType" key before popBackStack, so it is already in
        // place when the caller's screen comes back. Example: a tapped type with code 7 yields
        // issueTypeId 7.
        FragmentResults.setResult(bundleOf("selected" to issueType.description, "issueTypeId" to issueType.code), this, "IssueType")
        findNavController().popBackStack()
    }

    /** One row per issue type, showing its label. */
    private class IssueTypeAdapter(private val onPick: (IssueTypeDetail) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<IssueTypeDetail> = emptyList()

        fun submit(list: List<IssueTypeDetail>) {
            // The whole list is replaced and every row is redrawn. Submitting an empty list shows
            // no rows.
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 48 }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.description
            holder.itemView.setOnClickListener { onPick(item) }
        }

        override fun getItemCount(): Int = items.size
    }
}
