/*
 * Pages through a station's image URLs in a ViewPager, loading each URL into its page with Glide.
 * When the list is null or empty, a single page shows the no-picture layout instead.
 * instantiateItem inflates each page when it is needed, adds it to the container and returns the
 * view itself as its key. isViewFromObject matches pages by equality, and destroyItem removes
 * them.
 */
package th.fenriria.evcharger.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.station_image_item_layout.view.*

import th.fenriria.evcharger.R

class StationImageAdapter(private val imageList: List<String>? = null) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so an equality check is enough
        // to pair a view with its object.
        return view == obj
    }

    override fun getCount(): Int {
        // An empty or missing list still shows one placeholder page
        return when (imageList.isNullOrEmpty()) {
            true -> 1
            else -> imageList?.size ?: 1
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val systemService = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val systemView = systemService as LayoutInflater
        val view = systemView.inflate(R.layout.station_image_item_layout, container, false)
        // This uses the same null-or-empty rule as getCount, so position 0 of the placeholder page
        // never indexes into the list.
        if (imageList != null && imageList.isNotEmpty()) {
            Glide.with(container.context).load(imageList[position]).into(view.station_image)
        } else {
            view.none_picture_layout.visibility = View.VISIBLE
        }

        (container as ViewPager).addView(view, 0)
        // The view is returned as the page key so that destroyItem can cast it back and remove it.
        return view
    }

    /**
     * ViewPager calls this for pages beyond its offscreen limit; the removed view is dropped, and
     * instantiateItem inflates a new one when the page comes back.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }


}
