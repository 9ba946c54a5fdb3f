package core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Core definitions of the module list (app.di6.AppModules); the app-wide ones live in app.di and app.di6. */
object CoreModule {
    @JvmField
    val coreModule: Module = module { }
}
