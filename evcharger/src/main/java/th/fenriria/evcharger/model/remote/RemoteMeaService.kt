/*
 * Exposes the app configuration and version configuration requests of ApiService as a
 * RemoteMeaServiceDataSource, returning each ApiService Observable as it is, so response objects
 * and errors reach callers unchanged.
 */
package th.fenriria.evcharger.model.remote

import io.reactivex.Observable

import th.fenriria.evcharger.model.RemoteMeaServiceDataSource
import th.fenriria.evcharger.model.remote.response.AppConfigResponse
import th.fenriria.evcharger.model.remote.response.VersionConfigResponse

class RemoteMeaService (private val apiService: ApiService) : RemoteMeaServiceDataSource {

    override fun getAppConfig(): Observable<AppConfigResponse> {
        return apiService.getAppConfigAsObservable()
    }

    override fun getVersionConfig(): Observable<VersionConfigResponse> {
        return apiService.getVersionConfigAsObservable()
    }
}
