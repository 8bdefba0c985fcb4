/*
 * Declares the app's HTTP calls as a Retrofit interface. Retrofit generates the implementation:
 * each annotation gives the HTTP verb and URL, and the parameters become path segments, query
 * strings, JSON bodies, form fields or multipart parts. Most methods use absolute URLs, which
 * override the Retrofit base URL, while the podcast, country and province calls use relative paths
 * resolved against that base. Return types mix RxJava Observable and Completable, coroutine
 * Deferred and suspend functions, so the Retrofit instance needs call adapters for both RxJava and
 * Deferred. Several endpoints appear twice, differing only in return type or response model.
 */
package org.aldenex.data.remote.endpoint

import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.aldenex.base.BaseModel
import org.aldenex.denario.model.domain.account.Account
import org.aldenex.denario.model.domain.account.Address
import org.aldenex.denario.model.domain.account.CreateAccountBody
import org.aldenex.denario.model.domain.account.CreateAccountResponse
import org.aldenex.denario.model.domain.account.UpdateAccountPhoneBody
import org.aldenex.denario.model.domain.account.UpdateAccountPhoneResponse
import org.aldenex.denario.model.domain.account.UploadAccountPhotoResponse
import org.aldenex.denario.model.domain.campaign.Campaign
import org.aldenex.denario.model.domain.campaign.CampaignResponse
import org.aldenex.denario.model.domain.category.Category
import org.aldenex.denario.model.domain.creditcard.CreditCard
import org.aldenex.denario.model.domain.creditcard.RegisterCreditCardBody
import org.aldenex.denario.model.domain.donation.DonationResponse
import org.aldenex.denario.model.domain.donation.RegisterDonationBody
import org.aldenex.denario.model.domain.donation.RegisterDonationResponse
import org.aldenex.denario.model.domain.email.LoginBody
import org.aldenex.denario.model.domain.email.LoginResponse
import org.aldenex.denario.model.domain.evaluation.EvaluationBody
import org.aldenex.denario.model.domain.help.HelpResponse
import org.aldenex.denario.model.domain.institute.EvaluationResponse
import org.aldenex.denario.model.domain.institute.FetchInstituteResponse
import org.aldenex.denario.model.domain.institute.Institute
import org.aldenex.denario.model.domain.maintenance.Maintenance
import org.aldenex.denario.model.domain.maintenance.MaintenanceEditBody
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse
import org.aldenex.denario.model.domain.maintenance.RegisterMaintenanceBody
import org.aldenex.denario.model.domain.notification.NotificationResponse
import org.aldenex.denario.model.domain.person.ValidatePersonResponse
import org.aldenex.denario.model.domain.receipt.Receipt
import org.aldenex.denario.model.domain.receipt.ReceiptResponse
import org.aldenex.denario.model.domain.splash.ValidatePhoneBody
import org.aldenex.denario.model.domain.splash.ValidatePhoneResponse
import org.aldenex.denario.model.domain.terms.TermsResponse
import org.aldenex.legacy.model.countries.Countries
import org.aldenex.legacy.model.province.Provinces
import org.aldenex.model.domain.podcast.Podcast
import org.aldenex.model.domain.podcast.PodcastAudio
import org.aldenex.screen.searchcountry.model.Country
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.address.model.AboutAddress
import org.aldenex.screen.signup.page.relation.search.model.RelationPersonResponse
import org.aldenex.screen.signup.profile.progress.model.CheckinBody
import org.aldenex.screen.signup.profile.progress.model.CheckinProgress
import org.aldenex.screen.signup.profile.progress.model.QrCodeProgress
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface EndPoint {

    /**
     * The same account resource is also read by fetchUser and fetchSignUpAccount, each of which
     * converts it into a different model type.
     */
    @GET("https://api.donations.example/api/account")
    fun fetchUserAccount(): Observable<Account>

    @POST("https://api.donations.example/api/account/create")
    fun createAccount(@Body createAccountBody: CreateAccountBody): Observable<CreateAccountResponse>

    /**
     * The response comes back as a raw ResponseBody with no conversion, so the caller must read or
     * close it.
     */
    @PUT("https://api.donations.example/api/account")
    fun updateUserAccount(@Body updateAccountBody: AboutAccountBody): Observable<ResponseBody>

    @POST("https://api.donations.example/api/account/login")
    fun login(@Body loginBody: LoginBody): Observable<LoginResponse>

    /**
     * With Deferred, the request starts when the method is called and the result is awaited; a
     * non-2xx response surfaces as an exception from await.
     */
    @GET("https://api.donations.example/api/checkin/overview")
    fun fetchCheckIn(): Deferred<CheckinProgress>

    @GET("https://api.donations.example/api/account/qr-code")
    fun fetchQrCode(): Deferred<QrCodeProgress>

    @POST("https://api.donations.example/api/checkin")
    fun checkin(@Body body: CheckinBody): Deferred<ResponseBody>

    @POST("https://api.donations.example/api/account/verify-phonenumber-exists")
    fun validatePhoneRegistered(@Body validatePhoneBody: ValidatePhoneBody): Observable<ValidatePhoneResponse>

    /**
     * Same endpoint as validatePhoneRegistered, returning Deferred instead of Observable.
     */
    @POST("https://api.donations.example/api/account/verify-phonenumber-exists")
    fun signUovalidatePhoneRegistered(@Body validatePhoneBody: ValidatePhoneBody): Deferred<ValidatePhoneResponse>

    @GET("https://api.donations.example/api/account/address")
    fun fetchAddress(): Observable<Address>

    @PUT("https://api.donations.example/api/account/address")
    fun registerAddress(@Body address: Address): Observable<BaseModel>

    /**
     * Postcode lookup on an external service; the cep value is URL-encoded into the path segment.
     */
    @GET("https://viacep.com.br/ws/{cep}/json/")
    fun fetchAddressByCep(@Path("cep") cep: String): Observable<Address>

    /**
     * Suspend variant of the same lookup: it returns the converted Address directly and throws on
     * a non-2xx response.
     */
    @GET("https://viacep.com.br/ws/{cep}/json/")
    suspend fun fetchAddressByCepCoroutine(@Path("cep") cep: String): Address

    @GET("https://api.donations.example/api/categories/with-institutions")
    fun fetchUsedCategories(): Observable<List<Category>>

    /**
     * A List query parameter is repeated once per element, so listOf(1, 4) sends
     * categories=1&categories=4, and an empty list sends no categories parameter at all.
     */
    @GET("https://api.donations.example/api/institutions")
    fun fetchInstitutes(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("query") query: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("categories") categories: List<Int>
    ): Observable<FetchInstituteResponse>

    /**
     * Same endpoint as fetchInstitutes without the categories filter, converted into a different
     * response type and returned as Deferred.
     */
    @GET("https://api.donations.example/api/institutions")
    fun searchChurch(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("query") query: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Deferred<RelationPersonResponse>

    /**
     * Returns a bare JSON array, converted straight into a list with no paging wrapper.
     */
    @GET("https://api.donations.example/api/institutions/following")
    fun fetchInstitutesFollowing(): Observable<List<Institute>>

    /**
     * The id fills the {id} path segment, and the coordinates go as query parameters.
     */
    @GET("https://api.donations.example/api/institutions/{id}")
    fun fetchInstituteProfile(
        @Path("id") idInstitute: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<Institute>

    /**
     * Completable ignores the response body and only signals success or error, whereas
     * unfollowInstitute expects a BaseModel body.
     */
    @PUT("https://api.donations.example/api/institutions/{id}/follow")
    fun followInstitute(@Path("id") idInstitute: Int): Completable

    @PUT("https://api.donations.example/api/institutions/{id}/unfollow")
    fun unfollowInstitute(@Path("id") idInstitute: Int): Observable<BaseModel>

    /**
     * searchParams goes out as one string query value; page and size page through the results.
     */
    @GET("https://api.donations.example/api/institutions/{id}/campaigns")
    fun fetchInstituteCampaigns(
        @Path("id") idInstitute: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("searchParams") searchParams: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<CampaignResponse>

    /**
     * Evaluations and receipts share the same id-plus-page-and-size shape, each with its own
     * response wrapper.
     */
    @GET("https://api.donations.example/api/institutions/{id}/evaluations")
    fun fetchInstituteEvaluations(
        @Path("id") idInstitute: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<EvaluationResponse>

    @GET("https://api.donations.example/api/institutions/{id}/receipts")
    fun fetchInstituteReceipts(
        @Path("id") idInstitute: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<ReceiptResponse>

    @GET("https://api.donations.example/api/campaigns/{id}")
    fun fetchCampaignDetail(
        @Path("id") idCampaign: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<Campaign>

    /**
     * The three donation calls share one body type and differ only in the path that selects the
     * payment method.
     */
    @POST("https://api.donations.example/api/donations/pix")
    fun registerDonationPix(@Body registerDonationBody: RegisterDonationBody): Observable<RegisterDonationResponse>

    @POST("https://api.donations.example/api/donations/bank-ticket")
    fun registerDonationTicket(@Body registerDonationBody: RegisterDonationBody): Observable<RegisterDonationResponse>

    @POST("https://api.donations.example/api/donations/credit-card")
    fun registerDonationCreditCard(@Body registerDonationBody: RegisterDonationBody): Observable<RegisterDonationResponse>

    /**
     * Pages through the donation list with page and size, like the other list calls.
     */
    @GET("https://api.donations.example/api/donations")
    fun fetchDonations(@Query("page") page: Int, @Query("size") size: Int): Observable<DonationResponse>

    /**
     * The institution id is fixed in the path here, unlike fetchInstituteCampaigns, which takes it
     * as a parameter.
     */
    @GET("https://api.donations.example/api/institutions/5757/campaigns")
    fun fetchCampaigns(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("searchParams") searchParams: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<CampaignResponse>

    /**
     * The create, edit and delete calls in this group return Completable, while the two reads
     * convert their bodies.
     */
    @POST("https://api.donations.example/api/maintenances")
    fun registerMaintenance(@Body registerMaintenanceBody: RegisterMaintenanceBody): Completable

    @DELETE("https://api.donations.example/api/maintenances/{id}")
    fun deleteMaintenance(@Path("id") idMaintenance: Int): Completable

    @PUT("https://api.donations.example/api/maintenances")
    fun editMaintenance(@Body maintenanceEditBody: MaintenanceEditBody): Completable

    @GET("https://api.donations.example/api/maintenances/{id}")
    fun fetchMaintenanceDetail(@Path("id") idMaintenance: Int): Observable<Maintenance>

    @GET("https://api.donations.example/api/maintenances")
    fun fetchMaintenances(@Query("page") page: Int, @Query("size") size: Int): Observable<MaintenanceResponse>

    @GET("https://api.donations.example/api/notifications")
    fun fetchNotifications(@Query("page") page: Int, @Query("size") size: Int): Observable<NotificationResponse>

    /**
     * Sends a GET with the notification id in the path and converts the reply into a
     * NotificationResponse.
     */
    @GET("https://api.donations.example/api/notifications/{id}")
    fun sendNotificationRead(@Path("id") notificationId: Int): Observable<NotificationResponse>

    @GET("https://api.donations.example/api/options/term")
    fun fetchTerms(): Observable<TermsResponse>

    @GET("https://api.donations.example/api/options/help")
    fun fetchHelp(): Observable<HelpResponse>

    /**
     * Reaches the same create, login, update and fetch resources as the Observable methods above,
     * but returns Deferred; login and update are converted into AboutAccountBody instead.
     */
    @POST("https://api.donations.example/api/account/create")
    fun signUpAccount(@Body body: AboutAccountBody): Deferred<CreateAccountResponse>

    @POST("https://api.donations.example/api/account/login")
    fun signUplogin(@Body loginBody: LoginBody): Deferred<AboutAccountBody>

    @PUT("https://api.donations.example/api/account")
    fun updateSignUpAccount(@Body body: AboutAccountBody): Deferred<AboutAccountBody>

    @GET("https://api.donations.example/api/account/address")
    fun fetchsignUpAddress(): Deferred<AboutAddress>

    /**
     * Query names are sent exactly as written, Email and Cpf, with their capital letters.
     */
    @GET("https://api.donations.example/api/account/profile")
    fun fetchAccount(@Query("Email") email: String, @Query("Cpf") cpf: String): Observable<Account>

    @GET("https://api.donations.example/api/account")
    fun fetchUser(): Observable<AboutAccountBody>

    @GET("https://api.donations.example/api/account")
    fun fetchSignUpAccount(): Deferred<AboutAccountBody>

    /**
     * In this multipart request, the unnamed part must be a MultipartBody.Part that carries its
     * own name and headers, and photoFile is a second part built from the RequestBody.
     */
    @POST("https://api.donations.example/api/account/uploadPhoto")
    @Multipart
    fun uploadUserAccountPhoto(
        @Part filePart: MultipartBody.Part,
        @Part("photoFile") uploadedFile: RequestBody
    ): Observable<UploadAccountPhotoResponse>

    /**
     * Same upload as uploadUserAccountPhoto, returned as Deferred.
     */
    @POST("https://api.donations.example/api/account/uploadPhoto")
    @Multipart
    fun uploadSignUpAccountPhoto(
        @Part filePart: MultipartBody.Part,
        @Part("photoFile") uploadedFile: RequestBody
    ): Deferred<UploadAccountPhotoResponse>

    @HTTP(method = "POST", path = "https://api.stripe.com/v1/payment_intents", hasBody = true)
    @FormUrlEncoded
    fun sendPaymentIntent(
        @Field("amount") amount: Int,
        @Field("currency") currency: String,
        @Field("application_fee_amount") applicationFeeAmount: Int
    ): Observable<ResponseBody>

    /**
     * Card registration and deletion return Completable, while listing converts a JSON array of
     * cards.
     */
    @POST("https://api.donations.example/api/account/credit-card")
    fun registerCreditCard(@Body registerCreditCardBody: RegisterCreditCardBody): Completable

    @GET("https://api.donations.example/api/account/credit-card")
    fun fetchAccountCreditCards(): Observable<List<CreditCard>>

    /**
     * The card id is a String path segment, unlike the Int ids used by the other endpoints.
     */
    @DELETE("https://api.donations.example/api/account/credit-card/{id}")
    fun deleteCreditCard(@Path("id") creditCardId: String): Completable

    /**
     * Form-encoded POST to an external registry, with api_key and data sent as body fields rather
     * than query parameters.
     */
    @FormUrlEncoded
    @HTTP(
        method = "POST",
        path = "https://registry.example/soul/validarPessoa.do",
        hasBody = true
    )
    fun validatePerson(@Field("api_key") apiKey: String, @Field("data") data: String): Observable<ValidatePersonResponse>

    @PUT("https://api.donations.example/api/account/updatePhone")
    fun updatePhone(@Body updateAccountPhoneBody: UpdateAccountPhoneBody): Observable<UpdateAccountPhoneResponse>

    /**
     * Returns a bare JSON array of numbers, converted into List<Double>.
     */
    @GET("https://api.donations.example/api/institutions/{id}/donation-values")
    fun fetchDonationValues(@Path("id") instituteId: Int): Observable<List<Double>>

    @GET("https://api.donations.example/api/institutions/receipts/{id}")
    fun fetchReceipt(@Path("id") idReceipt: Int): Observable<Receipt>

    @POST("https://api.donations.example/api/institutions/evaluation")
    fun evaluateInstitute(@Body evaluationBody: EvaluationBody): Completable

    /**
     * Relative path, resolved against the Retrofit base URL rather than the absolute addresses
     * used above.
     */
    @GET("api/podcasts/")
    fun fetchPodcasts(@Query("language") language: String): Observable<List<Podcast>>

    @GET("api/podcasts/{id}")
    fun fetchPodcastAudios(@Path("id") podcastId: Int): Observable<List<PodcastAudio>>

    // News
    @GET("https://en.calameo.com/accounts/0000000")
    suspend fun getNews(): ResponseBody

    /**
     * A suspend function returning the converted body directly; failures, including non-2xx
     * responses, are thrown to the calling coroutine.
     */
    @GET("api/country")
    suspend fun fetchCountries(): Countries

    /**
     * Absolute URL on a separate host, converted into a plain list of Country.
     */
    @GET("https://portal.example/api/countries")
    suspend fun fetchCountriesDdi(): List<Country>

    /**
     * A null countryId leaves the country parameter out entirely instead of sending an empty
     * value.
     */
    @GET("api/province/getbycountry")
    suspend fun fetchProvinces(@Query("country") countryId: Int?): Provinces
}
