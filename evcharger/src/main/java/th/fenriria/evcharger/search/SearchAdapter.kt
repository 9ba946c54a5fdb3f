/*
 * Shows search results as rows with a name, an image or fallback icon and, for logged-in users, a
 * favourite toggle. addData replaces the whole list, and holders read items from it by adapter
 * position. Row taps and favourite taps go to the optional Selection callback. A favourite tap
 * first stores a copy of the item with the flag flipped, then rebinds that row.
 */
package th.fenriria.evcharger.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.fenriria.evcharger.R
import th.fenriria.evcharger.model.SearchResultItem

/**
 * isLogin is fixed for the adapter's life; when false, the favourite icon is hidden and gets no
 * listener.
 */
class SearchAdapter(private val isLogin: Boolean) : RecyclerView.Adapter<SearchAdapter.SearchHolder>() {

    var selection: Selection? = null

    private val searchList: MutableList<SearchResultItem> = ArrayList()

    /* Classes */

    inner class SearchHolder(viewItem: View) :
        RecyclerView.ViewHolder(viewItem) {

        fun bind(searchResultItem: SearchResultItem?) {

            val context = itemView.context

            itemView.findViewById<TextView>(R.id.location_name).text = searchResultItem?.name
            if(searchResultItem?.image != null) {
               Glide.with(context).load(searchResultItem.image)
                        .into(itemView.findViewById(R.id.image_icon_search))

            }else{
                Glide.with(context).load(R.drawable.ic_expand_more_black_24dp)
                        .into(itemView.findViewById(R.id.image_icon_search))
            }

            if (isLogin) {
                val fav = (searchResultItem?.isFavourite ?: false)
                val favImageRes = if (fav) {
                    R.drawable.station_detail_icn_fav_selected
                } else {
                    R.drawable.station_detail_icn_fav_normal
                }
                Glide.with(context).load(favImageRes)
                        .into(itemView.findViewById(R.id.image_icon_favourite))

                itemView.findViewById<ImageView>(R.id.image_icon_favourite).setOnClickListener {
                    val pos = adapterPosition
                    // Ignores taps while the row has no adapter position, for example during
                    // removal, so the list is never indexed with -1.
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    // fav is read at bind time; notifyItemChanged below rebinds the row, so the
                    // next tap flips the newly stored value.
                    val itemSelect = searchList[pos].copy(isFavourite = !fav)
                    searchList[pos] = itemSelect
                    // Only items whose type is exactly "station" go to favouriteStationClick; any
                    // other type, including null, goes to favouritePOIClick.
                    if (itemSelect.type == "station") {
                        selection?.favouriteStationClick(itemSelect)
                    } else {
                        selection?.favouritePOIClick(itemSelect)
                    }
                    notifyItemChanged(pos)
                }


                itemView.findViewById<ImageView>(R.id.image_icon_favourite).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.image_icon_favourite).visibility = View.GONE
            }

            itemView.setOnClickListener {
                // Same guard as the favourite icon, so a tap during removal does not index the
                // list with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selection?.itemClick(searchList[adapterPosition])
            }

            // The divider is hidden only when the list holds a single row.
            itemView.findViewById<View>(R.id.line).visibility =
                if (searchList.size == 1) View.INVISIBLE else View.VISIBLE

        }

    }


    /* Override Methods */

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SearchHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val itemView = layoutInflater
            .inflate(R.layout.search_result_item, viewGroup, false)

        return SearchHolder(itemView)
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onBindViewHolder(searchHolder: SearchHolder, position: Int) {
        searchHolder.bind(searchList[position])
    }


    /* Methods */

    fun addData(searchResult: List<SearchResultItem>) {
        // Replaces the list rather than appending to it, so passing an empty list clears the
        // results.
        searchList.clear()
        searchList.addAll(searchResult)
        notifyDataSetChanged()
    }

}
