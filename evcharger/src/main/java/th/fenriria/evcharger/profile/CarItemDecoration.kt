package th.fenriria.evcharger.profile

import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the delete area under a car row while it is swiped.
 */
class CarItemDecoration(private val swipeController: SwipeController) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        swipeController.onDraw(c)
    }
}
