/*
 * An empty Koin module: loading it adds no definitions.
 */
package platform

import org.koin.core.module.Module
import org.koin.dsl.module

/** Platform-service definitions. */
object PlatformModule {
    @JvmField
    val platformModule: Module = module { }
}
