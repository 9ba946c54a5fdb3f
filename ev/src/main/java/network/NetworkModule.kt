package network

import network.auth.AuthInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/** The JSON converter every Retrofit API provider asks for, and the interceptor that signs requests. */
object NetworkModule {
    @JvmField
    val networkModule: Module = module {
        single<Converter.Factory>(named("named_gson_converter")) { GsonConverterFactory.create() }
        single { AuthInterceptor(get()) }
    }
}
