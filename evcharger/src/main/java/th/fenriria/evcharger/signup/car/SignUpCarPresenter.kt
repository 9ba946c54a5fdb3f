/*
 * Loads car brands, models and provinces from LookUpDataSource off the main thread and caches each
 * on the main thread, opening a picker only once its cache is filled. start fetches brands and
 * provinces, while models are fetched per brand by loadCarModels. All subscriptions share one
 * CompositeDisposable that stop clears.
 */
package th.fenriria.evcharger.signup.car

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import th.fenriria.evcharger.model.LookUpDataSource
import th.fenriria.evcharger.signup.picker.PickItem

class SignUpCarPresenter(
    private val view: SignUpCarContract.View,
    private val lookUpDataSource: LookUpDataSource,
    private val language: String)
    : SignUpCarContract.Presenter {

    /**
     * Each stays null until its load succeeds, and until then the matching pick call does nothing.
     */
    private var brands: Array<PickItem>? = null
    private var models: Array<PickItem>? = null
    private var provinces: Array<PickItem>? = null

    private val disposables = CompositeDisposable()

    init {
        view.setPresenter(this)
    }



    override fun start() {
        loadCarBrands()
        loadProvinces()
    }

    override fun loadCarBrands() {
        // The empty error handler absorbs failures and the 60-second timeout, leaving brands
        // unchanged.
        disposables.add(lookUpDataSource.getCarBrands()
            .subscribeOn(Schedulers.io())
            .timeout(60, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                brands = items
            }, { }))
    }

    override fun loadCarModels(brandId:String) {
        // Called before the request, so clickModel comes only once the new brand's models are in.
        view.unClickModel()
        disposables.add(lookUpDataSource.getCarModels(brandId)
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    models = items
                    // Models are stored first, so a pickCarModels call after clickModel shows this
                    // brand's list.
                    view.checkModel(items)
                    view.clickModel()
                }, { }))
    }

    override fun loadProvinces () {
        disposables.add(lookUpDataSource.getProvinces()
                .subscribeOn(Schedulers.io())
                .timeout(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    provinces = items
                }, { }))
    }

    override fun pickCarBrands() {
        brands?.let {
               view.goPickCarBrands(it)
        }
    }

    override fun pickCarModels() {
        models?.let {
            view.goPickCarModels(it)
        }
    }

    override fun pickProvince() {
        provinces?.let {
            view.goPickProvince(it)
        }
    }

    override fun stop() {
        // clear disposes pending loads but leaves the container usable, so start can subscribe
        // again.
        disposables.clear()
    }
}
