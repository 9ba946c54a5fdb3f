/*
 * Serves as both the wallet screen's pull-to-refresh listener and the review screen's
 * photo-capture result callback. A refresh reloads the wallet balance and recent transactions
 * through the owning fragment's view model. An OK result takes the captured photo file out of the
 * result intent and appends it to the review fragment's photo adapter.
 */
package app.navigation

import android.os.Build
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsania.presenter.review.WriteReviewFragment
import com.wallet.presenter.wallet.WalletFragment
import com.wallet.presenter.wallet.loadRecentTransactions
import com.wallet.presenter.wallet.loadWalletBalance
import maintenance.PhotoResultExtras as ResultExtras
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.photo.upload.PhotoItem as ReviewPhoto
import java.io.File
import app.ui.common.launchSafely
import base.BaseFragment
import java.io.Serializable

/**
 * Each callback casts owner to the type it needs: WalletFragment or WriteReviewFragment. Any
 * other owner throws ClassCastException.
 */
class FragmentCallbacks(
    val owner: Any
) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {

    override fun onRefresh() {
        val fragment = owner as WalletFragment
        // The same view model is read twice, and both loads are launched on it, each with its own
        // error logger.
        val viewModel = (fragment as BaseFragment<*, *>).viewModel as WalletViewModel
        viewModel.launchSafely(loadWalletBalance(viewModel), GetMyWalletErrorLogger(2, null))
        val transactionsViewModel = (fragment as BaseFragment<*, *>).viewModel as WalletViewModel
        transactionsViewModel.launchSafely(loadRecentTransactions(transactionsViewModel), GetRecentTransactionsErrorLogger(2, null))
    }

    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result as ActivityResult
        val fragment = owner as WriteReviewFragment
        // -1 is the "OK" result code
        if (activityResult.resultCode == -1) {
            val data = activityResult.data
            var file: File? = null
            // From API 33 the file comes from ResultExtras, and a null intent leaves file null,
            // but a photo item with a null file is still added.
            if (Build.VERSION.SDK_INT >= 33) {
                if (data != null) {
                    file = ResultExtras.getPhotoFile(data)
                }
            } else {
                val serializableExtra: Serializable? = data?.getSerializableExtra("take_photo_result")
                file = serializableExtra as File
            }
            val adapter = fragment.adapter
            val photo = ReviewPhoto(file, null, true, null)
            adapter.items.add(photo)
            // The whole list is redrawn, not just the newly added item.
            adapter.notifyDataSetChanged()
        }
    }
}
