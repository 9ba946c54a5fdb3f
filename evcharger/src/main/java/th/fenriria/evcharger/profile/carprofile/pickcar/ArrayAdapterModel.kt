/*
 * Adapts a list of car model pick items for a list view, showing each item's name in one row.
 */
package th.fenriria.evcharger.profile.carprofile.pickcar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.CarModelPickItem

/**
 * Items are kept in carModel rather than handed to the base adapter, so getCount and getItem read
 * carModel.
 */
class ArrayAdapterModel(context: Context, val carModel: ArrayList<CarModelPickItem>, resource: Int) :
        ArrayAdapter<CarModelPickItem>(context, resource) {

    override fun getCount(): Int {
        return carModel.size
    }

    /**
     * Inflates item_picker for every row, whatever the resource argument or convertView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.item_picker, parent, false).apply {
            val text = findViewById<TextView>(R.id.text)
            text.text = carModel[position].name
        }
    }

    override fun getItem(position: Int): CarModelPickItem {
        return carModel[position]
    }
}
