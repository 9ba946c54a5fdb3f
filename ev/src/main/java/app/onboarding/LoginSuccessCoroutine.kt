/*
 * Signs in with a redirect code: it exchanges the code, reads the stored profile, then turns
 * loading off and either moves to success or launches a logout when the profile is inactive.
 */
package app.onboarding

import app.ui.common.launchSafely
import kotlin.coroutines.Continuation

suspend fun OnBoardingActivityViewModel.loginSuccess(code: String) {
    setState(LoginState.LoginLoading(true))
    authRepository.exchangeCode(code)
    val profile = userPreferences.getUserProfile()
    // Loading ends before the branch, so both outcomes leave it off.
    setState(LoginState.LoginLoading(false))
    if (!profile.isActive) launchSafely(
        block = { logoutCoroutine() },
        failureHandler = LogoutFailureHandler(2, null)
    ) else setState(LoginState.LoginSuccess())
}

/** The login as the block OnBoardingActivity.onNewIntent hands to launch, for the redirect's authorization code. */
class LoginSuccessCoroutine(
    private val viewModel: OnBoardingViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loginSuccess(code)
}
