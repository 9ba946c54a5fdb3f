package data

import org.koin.core.module.Module
import org.koin.dsl.module
import push.PushSubscriber

/** Data-layer definitions asked for by the screens and found in no other module. */
object DataModule {
    @JvmField
    val dataModule: Module = module {
        single { PushSubscriber(get()) }
    }
}
