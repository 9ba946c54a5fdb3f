/*
 * Declares the EV service's endpoints for Retrofit, which turns each member into an HTTP request
 * on the base URL. The annotation gives the method and relative path, @Path and @Query fill in the
 * URL, and @Body is serialized by the converter. Members returning Call are run by the caller with
 * execute or enqueue. Observable and Single members need a Retrofit built with an RxJava 2 call
 * adapter, and they send the request only when subscribed. Three endpoints are declared twice,
 * once as Call and once as Single, so both kinds of caller share one path.
 */
package th.fenriria.evcharger.model.remote

import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import th.fenriria.evcharger.model.AddCustomerCar
import th.fenriria.evcharger.model.CancelReservationBody
import th.fenriria.evcharger.model.CarItem
import th.fenriria.evcharger.model.DeleteCustomerCarBody
import th.fenriria.evcharger.model.DorleTixBody
import th.fenriria.evcharger.model.FavoriteBody
import th.fenriria.evcharger.model.FavoritePOIBody
import th.fenriria.evcharger.model.Operator
import th.fenriria.evcharger.model.PasscodeValdateBody
import th.fenriria.evcharger.model.QRBody
import th.fenriria.evcharger.model.ReserveCharge
import th.fenriria.evcharger.model.Rfid
import th.fenriria.evcharger.model.RfidBody
import th.fenriria.evcharger.model.SearchBody
import th.fenriria.evcharger.model.SignInUser
import th.fenriria.evcharger.model.StartChargeBody
import th.fenriria.evcharger.model.StationInfo
import th.fenriria.evcharger.model.StationRatingBody
import th.fenriria.evcharger.model.StopChargeBody
import th.fenriria.evcharger.model.TokenBody
import th.fenriria.evcharger.model.UpdateCarForNearbyBody
import th.fenriria.evcharger.model.User
import th.fenriria.evcharger.model.UserProfileBody
import th.fenriria.evcharger.model.remote.paymentInfo.PaymentInfoResponse
import th.fenriria.evcharger.model.remote.paymentInfo.QR_Payment_Response
import th.fenriria.evcharger.model.remote.paymentInquery.PaymentInquiryRequestBody
import th.fenriria.evcharger.model.remote.paymenttoken.PaymentTokenRequestBody
import th.fenriria.evcharger.model.remote.paymenttoken.PaymentTokenResponse
import th.fenriria.evcharger.model.remote.response.AddCustomerCarResponse
import th.fenriria.evcharger.model.remote.response.AppConfigResponse
import th.fenriria.evcharger.model.remote.response.CancelReserveResponse
import th.fenriria.evcharger.model.remote.response.CarBrandResponse
import th.fenriria.evcharger.model.remote.response.CarModelResponse
import th.fenriria.evcharger.model.remote.response.ChangePasswordResponse
import th.fenriria.evcharger.model.remote.response.ChargeFreeResponse
import th.fenriria.evcharger.model.remote.response.ChargeHistoryInfoResponse
import th.fenriria.evcharger.model.remote.response.ChargerInfoResponse
import th.fenriria.evcharger.model.remote.response.CheckEmailResponse
import th.fenriria.evcharger.model.remote.response.CheckTokenResponse
import th.fenriria.evcharger.model.remote.response.ConfirmVerifyEmailResponse
import th.fenriria.evcharger.model.remote.response.ConnectorTypeModel
import th.fenriria.evcharger.model.remote.response.ConnectorTypeResponse
import th.fenriria.evcharger.model.remote.response.CustomerCumulativeResponse
import th.fenriria.evcharger.model.remote.response.CustomerProfileResponse
import th.fenriria.evcharger.model.remote.response.CustomerStateResponse
import th.fenriria.evcharger.model.remote.response.DeleteCustomerCarResponse
import th.fenriria.evcharger.model.remote.response.DorleTixResponse
import th.fenriria.evcharger.model.remote.response.FilterResponse
import th.fenriria.evcharger.model.remote.response.ForgetPasswordResponse
import th.fenriria.evcharger.model.remote.response.GetChargePointInfoResponse
import th.fenriria.evcharger.model.remote.response.HistoryChargeResponse
import th.fenriria.evcharger.model.remote.response.LayerResponse
import th.fenriria.evcharger.model.remote.response.ProvinceResponse
import th.fenriria.evcharger.model.remote.response.ResendVerifyEmailResponse
import th.fenriria.evcharger.model.remote.response.ReserveChargeResponse
import th.fenriria.evcharger.model.remote.response.Response
import th.fenriria.evcharger.model.remote.response.SearchResponse
import th.fenriria.evcharger.model.remote.response.SignInResponse
import th.fenriria.evcharger.model.remote.response.SignUpResponse
import th.fenriria.evcharger.model.remote.response.StartChargeResponse
import th.fenriria.evcharger.model.remote.response.StationDetailResponse
import th.fenriria.evcharger.model.remote.response.StationRatingResponse
import th.fenriria.evcharger.model.remote.response.StatusResponse
import th.fenriria.evcharger.model.remote.response.StopChargeResponse
import th.fenriria.evcharger.model.remote.response.TokenResponse
import th.fenriria.evcharger.model.remote.response.UpdateCustomerCarResponse
import th.fenriria.evcharger.model.remote.response.UpdateFavoriteResponse
import th.fenriria.evcharger.model.remote.response.UpdateUserProfileResponse
import th.fenriria.evcharger.model.remote.response.UserProfileResponse
import th.fenriria.evcharger.model.remote.response.ValidatePasscodeResponse
import th.fenriria.evcharger.model.remote.response.VersionConfigResponse
import th.fenriria.evcharger.model.remote.response.payTypeResponse

/**
 * The EV service, relative to the base URL (.../EVServices/). Written from its callers: every
 * member the app calls, typed as they use it. Bodies are JSON; the user comes from the
 * Authorization header.
 */
interface ApiService {
    // Session, config
    @get:GET("customer/checktoken")
    val checkToken: Call<CheckTokenResponse>

    @get:GET("customer/userprofile")
    val userProfile: Call<UserProfileResponse>

    /**
     * The Observable emits the one parsed reply and completes. A non-2xx status arrives as an
     * HttpException through onError rather than as an item.
     */
    @GET("config/version")
    fun getVersionConfigAsObservable(): Observable<VersionConfigResponse>

    @GET("config/app")
    fun getAppConfigAsObservable(): Observable<AppConfigResponse>

    @GET("config/layer")
    fun getLayer(): Observable<LayerResponse>

    /**
     * The Thai and English filters are two fixed paths; which one to call is up to the caller.
     */
    @GET("config/filter/th")
    fun getFilterTH(): Observable<FilterResponse>

    @GET("config/filter/en")
    fun getFilterEN(): Observable<FilterResponse>

    @POST("customer/signin")
    fun getSignIn(@Body signInUser: SignInUser): Observable<SignInResponse>

    // Account
    @POST("customer/checkemail")
    fun getCheckEmail(@Body body: HashMap<String, Any>): Observable<CheckEmailResponse>

    /**
     * The map's keys become the JSON field names exactly as given, so the caller's keys must match
     * the server's fields; nothing here checks them.
     */
    @POST("customer/signup")
    fun signUp(@Body body: HashMap<String, Any>): Observable<SignUpResponse>

    @GET("lookup/carbrand")
    fun getCarBrands(): Observable<CarBrandResponse>

    /**
     * brandId is put into the path and URL-encoded by Retrofit; for example, a space becomes %20.
     */
    @GET("lookup/carmodel/{brandId}")
    fun getCarModels(@Path("brandId") brandId: String): Observable<CarModelResponse>

    @GET("lookup/carmodelconnector/{brandId}")
    fun getCarModelsConnector(@Path("brandId") brandId: String): Observable<ConnectorTypeModel>

    @GET("lookup/province")
    fun getProvinces(): Observable<ProvinceResponse>

    /**
     * Like userProfile, each read of this property returns a fresh, single-use Call.
     */
    @get:GET("lookup/connectortype")
    val connectorType: Call<ConnectorTypeResponse>

    @POST("customer/forgetpassword")
    fun getCheckEmailForgetPasswordStatus(@Body body: ForgetPasswordBody): Observable<ForgetPasswordResponse>

    /**
     * Takes the token wrapped in a TokenBody; CheckTokenServiceDataSource builds that body from a
     * bare string.
     */
    @POST("customer/checkresettoken")
    fun checkResetToken(@Body body: TokenBody): Observable<TokenResponse>

    /**
     * The whole User goes out as the body, and ChangePasswordServiceDataSource keeps only the
     * reply's status.
     */
    @POST("customer/changepassword")
    fun changePassword(@Body user: User): Observable<ChangePasswordResponse>

    /**
     * The token is sent in the query string as token=..., URL-encoded. As a Call, a failed HTTP
     * status comes back as a Response whose isSuccessful is false, not as an exception.
     */
    @GET("customer/verifyemail")
    fun getConfirmVerifyEmail(@Query("token") token: String): Call<ConfirmVerifyEmailResponse>

    /**
     * Same shape as getConfirmVerifyEmail: the token goes in the query, and the reply comes as a
     * Call.
     */
    @GET("customer/resendverifyemail")
    fun getResendVerifyEmail(@Query("token") token: String): Call<ResendVerifyEmailResponse>

    @GET("maintenance")
    fun getErrorMaintenance(): Call<PaymentInfoResponse>

    // Profile, cars
    @get:GET("customer/profile")
    val customerProfile: Call<CustomerProfileResponse>

    /**
     * Same path as the customerProfile getter but with POST. The profile is read with GET and
     * written by sending a UserProfileBody.
     */
    @POST("customer/profile")
    fun updateCustomerProfile(@Body body: UserProfileBody): Call<UpdateUserProfileResponse>

    @POST("customer/car/add")
    fun getAddCustomerCar(@Body body: AddCustomerCar): Call<AddCustomerCarResponse>

    /**
     * An update sends the whole CarItem as the body, not only the changed fields.
     */
    @POST("customer/car/update")
    fun getUpdateCustomerCar(@Body body: CarItem): Call<UpdateCustomerCarResponse>

    @POST("customer/car/delete")
    fun deleteCustomerCar(@Body body: DeleteCustomerCarBody): Call<DeleteCustomerCarResponse>

    @POST("customer/car/nearby")
    fun updateCarForNearby(@Body body: UpdateCarForNearbyBody): Call<StatusResponse>

    @GET("customer/cumulative")
    fun getCustomerCumulative(): Call<CustomerCumulativeResponse>

    // Stations
    @POST("station/nearby")
    fun getDorleTix(@Body body: DorleTixBody): Call<DorleTixResponse>

    /**
     * Same POST station/nearby as getDorleTix. This Single emits one reply or an error and needs
     * the RxJava 2 adapter, while the Call variant does not.
     */
    @POST("station/nearby")
    fun getDorleTixRx(@Body body: DorleTixBody): Single<DorleTixResponse>

    @GET("station/{stationId}")
    fun getStationDetail(@Path("stationId") stationId: String): Call<StationDetailResponse>

    /**
     * Same request as getStationDetail, with the reply as a Single.
     */
    @GET("station/{stationId}")
    fun getStationDetailRx(@Path("stationId") stationId: String): Single<StationDetailResponse>

    @GET("station/{stationId}/info")
    fun getStationInfo(@Path("stationId") stationId: String): Call<StationInfo>

    /**
     * Same request as getStationInfo. The reply is parsed straight into StationInfo, with no
     * status wrapper.
     */
    @GET("station/{stationId}/info")
    fun getStationInfoRx(@Path("stationId") stationId: String): Single<StationInfo>

    @POST("station/search")
    fun getSearch(@Body body: SearchBody): Call<SearchResponse>

    @POST("station/passcode")
    fun validatePasscode(@Body body: PasscodeValdateBody): Call<ValidatePasscodeResponse>

    @POST("station/rating")
    fun saveStationRating(@Body body: StationRatingBody): Call<StationRatingResponse>

    @POST("customer/favorite")
    fun getUpdateFavorite(@Body body: FavoriteBody): Call<UpdateFavoriteResponse>

    @POST("customer/favoritepoi")
    fun getUpdateFavoritePOI(@Body body: FavoritePOIBody): Call<UpdateFavoriteResponse>

    // Reservation, payment
    @GET("customer/state")
    fun getCustomerState(): Call<CustomerStateResponse>

    @POST("reserve")
    fun getReserveCharger(@Body body: ReserveCharge): Call<ReserveChargeResponse>

    @POST("reserve/cancel")
    fun getCancelReservation(@Body body: CancelReservationBody): Call<CancelReserveResponse>

    /**
     * The reply is a payTypeResponse whose result lists the channels, each carrying the name of a
     * drawable.
     */
    @GET("payment/channel")
    fun getPaymentChannel(): Call<payTypeResponse>

    @POST("payment/qr")
    fun getQRChannel(@Body body: QRBody): Call<QR_Payment_Response>

    @GET("payment/info")
    fun getPaymentInfo(): Call<PaymentInfoResponse>

    @POST("payment/token")
    fun getPaymentToken(@Body body: PaymentTokenRequestBody): Call<PaymentTokenResponse>

    @POST("payment/inquiry")
    fun getPaymentInquiry(@Body body: PaymentInquiryRequestBody): Call<StatusResponse>

    // Charging
    @POST("charge/start")
    fun getStartCharge(@Body body: StartChargeBody): Call<StartChargeResponse>

    @POST("charge/stop")
    fun getStopCharge(@Body body: StopChargeBody): Call<StopChargeResponse>

    /**
     * The transaction id becomes one URL-encoded path segment after charge/info/.
     */
    @GET("charge/info/{transactionId}")
    fun getChargeInfo(@Path("transactionId") transactionId: String): Call<ChargerInfoResponse>

    /**
     * Uses the same transaction-id path as getChargeInfo, but under charge/history/.
     */
    @GET("charge/history/{transactionId}")
    fun getHistoryChargeInfo(@Path("transactionId") transactionId: String): Call<ChargeHistoryInfoResponse>

    /**
     * page is a String, so the caller formats the number; page 2 requests charge/history?page=2.
     */
    @GET("charge/history")
    fun getHistoryCharge(@Query("page") page: String): Call<HistoryChargeResponse>

    /**
     * The /free suffix asks about one charge point; without it, getChargePointInfo returns that
     * point's details.
     */
    @GET("chargepoint/{chargePoint}/free")
    fun getIsChargeFree(@Path("chargePoint") chargePoint: String): Call<ChargeFreeResponse>

    @GET("chargepoint/{chargePoint}")
    fun getChargePointInfo(@Path("chargePoint") chargePoint: String): Call<GetChargePointInfoResponse>

    // RFID
    @POST("rfid/list")
    fun getCustomerRFID(@Body body: RfidBody): Single<Response<List<Rfid>>>

    /**
     * The RFID calls wrap their payload in the app's own Response type from the response package,
     * not retrofit2.Response. The Single therefore emits the parsed body, and HTTP errors go to
     * onError. Add and delete leave the payload as a raw JsonObject.
     */
    @POST("rfid/add")
    fun addCustomerRFID(@Body body: RfidBody): Single<Response<JsonObject>>

    /**
     * Delete also goes through POST with an RfidBody, like list and add.
     */
    @POST("rfid/delete")
    fun deleteCustomerRFID(@Body body: RfidBody): Single<Response<JsonObject>>

    /**
     * The only RFID call with no body; it lists operators as a Single.
     */
    @GET("rfid/operator")
    fun getOperatorList(): Single<Response<List<Operator>>>
}
