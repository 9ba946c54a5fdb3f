package app.mycar

import com.zalvabex.presenter.edit.EditMyCarAction
import com.zalvabex.presenter.edit.EditMyCarViewModel
import kotlin.coroutines.Continuation

// Written from their caller (app/ui/FragmentActionLambda case 5): the failure handlers of the edit
// screen's create/edit coroutines. The request failed, so the loader they showed is hidden again.

class CreateStartCarCallback(private val viewModel: EditMyCarViewModel) : (suspend (Throwable) -> Unit) {
    constructor(viewModel: EditMyCarViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(error: Throwable) {
        viewModel.sendEvent(EditMyCarAction.ShowLoading(false))
    }
}

class EditCarCallback(private val viewModel: EditMyCarViewModel) : (suspend (Throwable) -> Unit) {
    constructor(viewModel: EditMyCarViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(error: Throwable) {
        viewModel.sendEvent(EditMyCarAction.ShowLoading(false))
    }
}

class CreateCarCallback(private val viewModel: EditMyCarViewModel) : (suspend (Throwable) -> Unit) {
    constructor(viewModel: EditMyCarViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(error: Throwable) {
        viewModel.sendEvent(EditMyCarAction.ShowLoading(false))
    }
}
