package storage

import org.koin.core.module.Module
import org.koin.dsl.module

/** Storage definitions (the preferences and session stores are declared in app.di, app.di2 and app.di6). */
object StorageModule {
    @JvmField
    val storageModule: Module = module { }
}
