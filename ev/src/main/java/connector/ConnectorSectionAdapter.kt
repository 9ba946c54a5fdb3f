package connector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoaderHelper
import app.vehicle.model.ConnectorTypeModel
import ui.binding3.ImageTextBinding

/**
 * Written from its caller (ConnectorTypeFragment): the connector types of one section (viewType
 * 11 for AC, 12 for DC), two to a grid row, each with its logo and name. A tap toggles the type's
 * isSelected; the fragment's button (PinSettingLambda kind 3) saves the selected ones into the car.
 */
class ConnectorSectionAdapter(private val viewType: Int) : RecyclerView.Adapter<ConnectorSectionAdapter.TypeViewHolder>() {
    /** Replaced whole by the fragment on ShowData; empty until then. */
    @JvmField
    var items: List<ConnectorTypeModel> = emptyList()

    class TypeViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131493030, parent, false)
        val imageView = view.findViewById<AppCompatImageView>(2131297015)
        val textView = view.findViewById<AppCompatTextView>(2131297123)
        return TypeViewHolder(ImageTextBinding(view as ConstraintLayout, imageView, textView))
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val type = items[position]
        ImageLoaderHelper.loadImage(holder.binding.imageView, type.logo, null, null, false, null, null, 62)
        holder.binding.textView.text = type.name
        holder.itemView.isSelected = type.isSelected
        holder.itemView.setOnClickListener { view: View ->
            type.isSelected = !type.isSelected
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
