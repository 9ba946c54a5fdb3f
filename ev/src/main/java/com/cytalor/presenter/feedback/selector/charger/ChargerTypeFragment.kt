package com.cytalor.presenter.feedback.selector.charger

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alronia.StateEventHandler
import app.ui.common.BaseViewModel
import base.BaseFragment
import com.cytalor.R
import com.cytalor.domain.model.EvseDetailModel

/**
 * Written from its callers: the feedback form's charger picker. The form opens it with the picked station's charging
 * points as the "evses" argument (FragmentSwitchLambda, kind 2); a tap hands the point back through StateEventHandler
 * (kind 1, the "ChargerType" result) and closes.
 */
class ChargerTypeFragment : BaseFragment<BaseViewModel, Any>(R.layout.fragment_charger_type) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val evses = requireArguments().getParcelableArray("evses").orEmpty().map { it as EvseDetailModel }
        val onPick = StateEventHandler(this, 1)
        view.findViewById<RecyclerView>(R.id.chargerTypeRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 48 }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val evse = evses[position]
                    // The same label the result carries: the name, or the EVSE id when it has none.
                    (holder.itemView as TextView).text = evse.name.ifEmpty { evse.evseId }
                    holder.itemView.setOnClickListener { onPick.invoke(evse) }
                }

                override fun getItemCount(): Int = evses.size
            }
        }
    }
}
