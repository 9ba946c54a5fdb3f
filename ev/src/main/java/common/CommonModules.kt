package common

import org.koin.core.module.Module

/** Shared modules appended after the core module in app.di6.AppModules. */
object CommonModules {
    @JvmField
    val commonModules: ArrayList<Module> = arrayListOf()
}
