/*
 * Registers three Koin view model definitions, each built from dependencies resolved with get().
 */
package presentation

import app.home.HomeViewModel
import com.auth.presenter.oauth.OAuthViewModel
import com.quanorix.presenter.SplashScreenActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import splash.SplashViewModel

/** View models the screens resolve that no feature module declares. */
object PresentationModule {
    @JvmField
    val presentationModule: Module = module {
        // SplashViewModel resolves only inside the splash activity's scope; the other two are
        // global, and HomeViewModel takes five injected dependencies.
        scope<SplashScreenActivity> {
            viewModel { SplashViewModel(get()) }
        }
        viewModel { OAuthViewModel(get()) }
        viewModel { HomeViewModel(get(), get(), get(), get(), get()) }
    }
}
