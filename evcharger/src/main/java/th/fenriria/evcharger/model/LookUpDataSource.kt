/*
 * Lookup streams for car brands, car models per brand id, per-brand connector model items and
 * provinces, each emitted as an array.
 */
package th.fenriria.evcharger.model

import io.reactivex.Observable

import th.fenriria.evcharger.signup.picker.PickItem

interface LookUpDataSource {
    fun getCarBrands(): Observable<Array<PickItem>>

    fun getCarModels(brandId: String): Observable<Array<PickItem>>

    fun getCarModelsConnector(brandId: String): Observable<Array<CarModelPickItem>>

    fun getProvinces(): Observable<Array<PickItem>>
}
