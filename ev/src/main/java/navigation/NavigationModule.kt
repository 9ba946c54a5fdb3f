/*
 * Defines an empty Koin module, so loading it registers nothing.
 */
package navigation

import org.koin.core.module.Module
import org.koin.dsl.module

/** Navigation definitions. */
object NavigationModule {
    @JvmField
    val navigationModule: Module = module { }
}
