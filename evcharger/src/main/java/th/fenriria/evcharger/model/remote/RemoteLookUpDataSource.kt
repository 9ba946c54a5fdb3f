/*
 * Serves picker lookup lists of car brands, car models, model connectors and provinces from
 * ApiService; each method forwards one request and maps the response wrapper to the array it
 * carries, so callers receive only the bare array.
 */
package th.fenriria.evcharger.model.remote

import io.reactivex.Observable

import th.fenriria.evcharger.model.CarModelPickItem
import th.fenriria.evcharger.model.LookUpDataSource
import th.fenriria.evcharger.signup.picker.PickItem

class RemoteLookUpDataSource (private val apiService: ApiService) : LookUpDataSource {
    override fun getCarBrands(): Observable<Array<PickItem>> = apiService.getCarBrands().map { it.brands }

    override fun getCarModels(brandId: String): Observable<Array<PickItem>> = apiService.getCarModels(brandId).map { it.models }

    override fun getCarModelsConnector(brandId: String): Observable<Array<CarModelPickItem>> = apiService.getCarModelsConnector(brandId).map { it.models }

    override fun getProvinces(): Observable<Array<PickItem>>  = apiService.getProvinces().map { it.provinces }
}
