package walletdata

/** Transaction detail actions as registered in app.inject (the view model knows it as WalletEventBus). */
interface TransactionDetailUseCase : wallet.data.WalletEventBus
