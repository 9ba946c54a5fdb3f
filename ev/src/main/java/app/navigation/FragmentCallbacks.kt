package app.navigation

import android.os.Build
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import async.PendingResult
import com.google.android.gms.internal.measurement.X1_2
import com.dalsania.presenter.review.WriteReviewFragment
import com.wallet.presenter.wallet.WalletFragment
import com.wallet.presenter.wallet.loadRecentTransactions
import com.wallet.presenter.wallet.loadWalletBalance
import compat.ResultExtras
import futures.FutureCallbackAdapter
import propagation.FutureUtils
import result.ActivityOutcome
import result.ResultCallback
import review.ReviewPhoto
import java.io.File
import java.io.Serializable

/**
 * Each callback casts owner to the type it needs: WalletFragment, WriteReviewFragment or
 * PendingResult. Any other owner throws ClassCastException.
 */
class FragmentCallbacks(
    val owner: Any
) : SwipeRefreshLayout.OnRefreshListener,
    FutureCallbackAdapter.ResultResolver,
    ResultCallback {

    override fun onRefresh() {
        val fragment = owner as WalletFragment
        val viewModel = fragment.viewModel
        // Balance and recent transactions reload as two separate safe launches, each with its own
        // error logger.
        viewModel.launchSafely(loadWalletBalance(viewModel), GetMyWalletErrorLogger())
        val transactionsViewModel = fragment.viewModel
        transactionsViewModel.launchSafely(loadRecentTransactions(transactionsViewModel), GetRecentTransactionsErrorLogger())
    }

    override fun onResult(result: Any?) {
        val activityResult = result as ActivityOutcome
        val fragment = owner as WriteReviewFragment
        // -1 is the "OK" result code
        if (activityResult.resultCode == -1) {
            val data = activityResult.data
            // On API 33 and above the file comes from ResultExtras. Below that it is the
            // "take_photo_result" serializable extra.
            if (Build.VERSION.SDK_INT >= 33) {
                if (data != null) {
                    val file = ResultExtras.getFile(data) as File?
                }
            } else {
                val serializableExtra: Serializable? = data?.getSerializableExtra("take_photo_result")
                val file = serializableExtra as File
            }
            val adapter = fragment.photoAdapter
            val photo = ReviewPhoto(null, null, true, null)
            // notifyDataSetChanged rebinds the whole list, not just the added item.
            adapter.items.add(photo)
            adapter.notifyDataSetChanged()
        }
    }

    override fun describe(completer: FutureCallbackAdapter.ResultCompleter): Any {
        val executor = X1_2.e()
        val future = owner as PendingResult
        // The false flag is passed on to FutureUtils.propagate with the completer and executor.
        FutureUtils.propagate(false, future, completer, executor)
        return "nonCancellationPropagating[$future]"
    }
}
