/*
 * Fetches app and version configuration remotely, each as an RxJava Observable that the caller
 * subscribes to.
 */
package th.fenriria.evcharger.model

import io.reactivex.Observable

import th.fenriria.evcharger.model.remote.response.AppConfigResponse
import th.fenriria.evcharger.model.remote.response.VersionConfigResponse

interface RemoteMeaServiceDataSource {
    fun getAppConfig(): Observable<AppConfigResponse>
    fun getVersionConfig(): Observable<VersionConfigResponse>
}
