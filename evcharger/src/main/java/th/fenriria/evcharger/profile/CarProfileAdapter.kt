package th.fenriria.evcharger.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.fenriria.evcharger.model.CarProfile

/**
 * Shows each car as its name over its licence number. The list is shared with the fragment and
 * the swipe actions, so rows are added and removed on that same instance.
 */
class CarProfileAdapter(private val context: Context, private val carList: ArrayList<CarProfile>,
                        private val listener: OnClickCarProfile) : RecyclerView.Adapter<CarProfileAdapter.CarProfileHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarProfileHolder {
        val view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        return CarProfileHolder(view)
    }

    override fun getItemCount(): Int = carList.size

    override fun onBindViewHolder(holder: CarProfileHolder, position: Int) {
        holder.bindView(carList[position])
    }

    fun addCar(carProfile: CarProfile) {
        carList.add(carProfile)
    }

    fun removeCarListAt(position: Int) {
        carList.removeAt(position)
    }

    inner class CarProfileHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        fun bindView(carProfile: CarProfile) {
            itemView.findViewById<TextView>(android.R.id.text1).text = carProfile.carName
            itemView.findViewById<TextView>(android.R.id.text2).text = carProfile.carNumber
            // The position is read at click time, so it stays right after rows are removed.
            itemView.setOnClickListener { listener.onClick(adapterPosition) }
        }
    }

    interface OnClickCarProfile {
        fun onClick(position: Int)
    }
}
