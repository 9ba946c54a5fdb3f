package th.fenriria.evcharger.profile

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets car rows be swiped to the left to delete them. The row being swiped and its offset are
 * kept so CarItemDecoration can draw the delete area behind it.
 */
class SwipeController : ItemTouchHelper.Callback() {

    private var actions: UserProfileSwipeActions? = null
    private var swipedView: View? = null
    private var swipedX = 0f
    private val paint = Paint().apply { color = Color.RED }

    fun swipeController(actions: UserProfileSwipeActions) {
        this.actions = actions
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(0, ItemTouchHelper.LEFT)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        actions?.onSwiped(viewHolder.adapterPosition)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        swipedView = viewHolder.itemView
        swipedX = dX
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        swipedView = null
    }

    /**
     * Fills the strip the swiped row has uncovered on its right.
     */
    fun onDraw(c: Canvas) {
        swipedView?.let {
            if (swipedX < 0) {
                c.drawRect(it.right + swipedX, it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat(), paint)
            }
        }
    }
}
