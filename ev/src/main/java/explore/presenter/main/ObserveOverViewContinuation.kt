/*
 * Calls cancelJobs() for each debounce(800) emission of south-west and north-east corners from
 * boundsLoader, then keeps the job that launchDataLoad returns for LoadOverview in overviewJob.
 */
package explore.presenter.main

import app.flow.debounce
import kotlinx.coroutines.flow.catch
import app.ui.common.launchDataLoad

class ObserveOverViewContinuation(
    private val viewModel: ExploreViewModel
) : (suspend () -> Unit) {

    override suspend operator fun invoke() {
        viewModel.boundsLoader.debounce(800)
            .catch {
                it.printStackTrace()
            }
            .collect {
                viewModel.cancelJobs()
                val (sw, ne) = it

                viewModel.overviewJob = viewModel.launchDataLoad(LoadOverview(viewModel, sw, ne))
            }
    }
}
