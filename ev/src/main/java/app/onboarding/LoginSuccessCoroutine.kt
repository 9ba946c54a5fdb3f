package app.onboarding

import app.ui.common.launchSafely

suspend fun OnBoardingActivityViewModel.loginSuccess(userId: String) {
    setState(LoginState.LoginLoading(true))
    authRepository.saveUserId(userId)
    val profile = userPreferences.getUserProfile()
    // Loading is cleared before the branch, so both outcomes leave it false.
    setState(LoginState.LoginLoading(false))
    // An inactive profile is logged out at once.
    if (!profile.isActive) launchSafely(
        block = { logoutCoroutine() },
        failureHandler = LogoutFailureHandler(2, null)
    ) else setState(LoginState.LoggedOut.INSTANCE)
}
