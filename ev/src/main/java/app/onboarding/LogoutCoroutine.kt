/*
 * Clears the session and stored keys, then resets the login state to idle.
 */
package app.onboarding

suspend fun OnBoardingActivityViewModel.logoutCoroutine() {
    sessionManager.clearSession()
    tokenStore.clearUserKey()
    tokenStore.clearSkipMyCarKey()
    tokenStore.clearSkipCreatedPin()
    setState(LoginState.LoginIdle.INSTANCE)
}
