package app.onboarding

/** The onboarding view model under the name its coroutine files use (OnBoardingActivityViewModel.kt in the debug metadata). */
typealias OnBoardingActivityViewModel = OnBoardingViewModel

/** Publishes a login state as a one-shot event (BaseViewModel.sendEvent), as LoginTokenMissingHandler does. */
internal fun OnBoardingViewModel.setState(state: LoginState) {
    sendEvent(state)
}
