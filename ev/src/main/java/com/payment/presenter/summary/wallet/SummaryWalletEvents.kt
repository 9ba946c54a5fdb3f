package com.payment.presenter.summary.wallet

/** The shared ChargingReady event as a value, as the view model sends it. */
val ChargingReady: SummaryWalletState.ChargingReady get() = SummaryWalletState.ChargingReady.INSTANCE
