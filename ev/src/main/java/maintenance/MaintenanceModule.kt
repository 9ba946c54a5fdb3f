/*
 * Registers MaintenanceViewModel with Koin and resolves its maintenance API from the container.
 */
package maintenance

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object MaintenanceModule {
    @JvmField
    val maintenanceModule: Module = module {
        viewModel { MaintenanceViewModel(get()) }
    }
}
