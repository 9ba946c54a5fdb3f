/*
 * Gson model of a version-config reply: a status string plus its VersionConfig result.
 */
package th.fenriria.evcharger.model.remote.response

import com.google.gson.annotations.Expose

import th.fenriria.evcharger.model.VersionConfig

class VersionConfigResponse(
    @Expose
    val status: String,

    @Expose
    val result: VersionConfig
)
