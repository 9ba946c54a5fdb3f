package carmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding3.ImageTextBinding
import vehicle.model.VehicleModel

/**
 * Written from its caller (CarModelFragment): the models of the picked brand, one row each (the
 * brand list's row layout, image_text, without a logo: models carry none). A tap on a row goes to
 * [itemListener].
 */
class CarModelAdapter : RecyclerView.Adapter<CarModelAdapter.ModelViewHolder>() {
    /** Replaced whole by the fragment on ShowData; empty until then. */
    @JvmField
    var items: List<VehicleModel.Model> = emptyList()

    @JvmField
    var itemListener: ((VehicleModel.Model) -> Unit)? = null

    class ModelViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131493030, parent, false)
        val imageView = view.findViewById<AppCompatImageView>(2131297015)
        val textView = view.findViewById<AppCompatTextView>(2131297123)
        return ModelViewHolder(ImageTextBinding(view as ConstraintLayout, imageView, textView))
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val model = items[position]
        holder.binding.imageView.visibility = View.GONE
        holder.binding.textView.text = model.name
        // Set on every bind, so a recycled row reports the model it shows now.
        holder.itemView.setOnClickListener { itemListener?.invoke(model) }
    }
}
