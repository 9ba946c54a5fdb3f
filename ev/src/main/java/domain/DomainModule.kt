package domain

import org.koin.core.module.Module
import org.koin.dsl.module

/** Use-case definitions (those the screens ask for are declared in app.di and the feature modules). */
object DomainModule {
    @JvmField
    val domainModule: Module = module { }
}
