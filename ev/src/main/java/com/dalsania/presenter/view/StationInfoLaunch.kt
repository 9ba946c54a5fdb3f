package com.dalsania.presenter.view

import biometric.BiometricSession

/** The payment flow in the form StationInfoFragment opens it (named argument): at its summary when isLaunchingFromSummary. */
fun BiometricSession.launch(isLaunchingFromSummary: Boolean) = openPayment(isLaunchingFromSummary)
