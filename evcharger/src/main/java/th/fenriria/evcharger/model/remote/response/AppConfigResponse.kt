package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.Expose

import th.fenriria.evcharger.model.AppConfig

/**
 * App configuration response
 *
 */
class AppConfigResponse internal constructor(
    @Expose val status: String,
    @Expose val result: AppConfig
)
