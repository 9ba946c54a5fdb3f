package app.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.common.BaseViewModel
import app.ui.common.launchSafely
import app.wallet.data.WalletModel
import app.wallet.data.WalletRepository
import kotlin.coroutines.Continuation

/**
 * Written from its callers (WalletWidget, app.di3.SettingsViewModelDefinition, LoadMyWalletCoroutine.kt): the view
 * model of the home screen's wallet widget. [balance] carries the widget's state: loading, then the wallet read.
 */
class KoinDependency(@JvmField val walletRepository: WalletRepository) : BaseViewModel() {
    private val uiState = MutableLiveData<WalletUiState>()

    @JvmField
    val balance: LiveData<WalletUiState> = uiState

    /** Called from the view model's scope (the main thread). */
    fun postUi(state: WalletUiState) {
        uiState.value = state
    }

    fun execute(block: Function1<*, *>, onError: Function2<*, *, *>) = launchSafely(block, onError)
}

sealed class WalletUiState {
    object OnLoading : WalletUiState()

    class OnSuccess(@JvmField val wallet: WalletModel) : WalletUiState()
}

/** The wallet load as the block WalletWidget.loadWallet hands to [KoinDependency.execute]. */
class LoadMyWalletCoroutine(
    private val viewModel: KoinDependency,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.postUi(WalletUiState.OnLoading)
        // Posted only if fetchWallet returns without throwing; a failure goes to execute's onError.
        viewModel.postUi(WalletUiState.OnSuccess(viewModel.walletRepository.fetchWallet()))
    }
}
