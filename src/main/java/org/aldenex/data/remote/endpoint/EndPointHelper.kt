/*
 * Declares one interface listing asynchronous operations that fetch and submit domain data,
 * written in two styles side by side. Most calls use RxJava types: a Single emits one value or an
 * error, and a Completable signals only completion or an error. A smaller group of sign-up,
 * location, news and check-in calls are Kotlin suspend functions, which return the value directly
 * or throw. Callers choose the style by the method they call. The interface holds no state and
 * declares no required call order.
 */
package org.aldenex.data.remote.endpoint

import io.reactivex.Completable
import io.reactivex.Single

import java.io.IOException

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.aldenex.denario.model.domain.account.Account
import org.aldenex.denario.model.domain.account.Address
import org.aldenex.denario.model.domain.account.CreateAccountBody
import org.aldenex.denario.model.domain.account.CreateAccountResponse
import org.aldenex.denario.model.domain.account.UpdateAccountBody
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
import org.aldenex.denario.model.domain.institute.FetchInstitutesBody
import org.aldenex.denario.model.domain.institute.Institute
import org.aldenex.denario.model.domain.maintenance.Maintenance
import org.aldenex.denario.model.domain.maintenance.MaintenanceEditBody
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse
import org.aldenex.denario.model.domain.maintenance.RegisterMaintenanceBody
import org.aldenex.denario.model.domain.notification.NotificationResponse
import org.aldenex.denario.model.domain.person.ValidatePersonBody
import org.aldenex.denario.model.domain.person.ValidatePersonResponse
import org.aldenex.denario.model.domain.receipt.Receipt
import org.aldenex.denario.model.domain.receipt.ReceiptResponse
import org.aldenex.denario.model.domain.splash.ValidatePhoneBody
import org.aldenex.denario.model.domain.splash.ValidatePhoneResponse
import org.aldenex.denario.model.domain.terms.TermsResponse
import org.aldenex.legacy.model.countries.Country
import org.aldenex.legacy.model.province.Province
import org.aldenex.model.domain.podcast.Podcast
import org.aldenex.model.domain.podcast.PodcastAudio
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.address.model.AboutAddress
import org.aldenex.screen.signup.page.relation.search.model.RelationPersonBody
import org.aldenex.screen.signup.page.relation.search.model.RelationPersonResponse
import org.aldenex.screen.signup.profile.progress.model.CheckinBody
import org.aldenex.screen.signup.profile.progress.model.CheckinProgress
import org.aldenex.screen.signup.profile.progress.model.QrCodeProgress

/**
 * Several operations are declared twice, once as Rx and once as suspend, with matching inputs. A
 * change to one variant's contract should be checked against its twin.
 */
interface EndPointHelper {

    fun fetchPodcasts(language: String): Single<List<Podcast>>
    fun fetchPodcastAudios(podcastId: Int): Single<List<PodcastAudio>>

    /**
     * For Java callers, the annotation declares IOException as a checked exception. Kotlin callers
     * are not forced to catch it, but a failure still arrives as a thrown exception from the
     * suspend call.
     */
    @Throws(IOException::class)
    suspend fun getNewsHtml(): String

    /**
     * Returns the legacy Country type imported above, which is a different type from the one
     * returned by fetchCountriesDdi.
     */
    suspend fun fetchCountries(): List<Country>

    /**
     * Takes a whole Country rather than an id, so callers need a value already obtained, for
     * example from fetchCountries.
     */
    suspend fun getProvinces(country: Country): List<Province>

    fun fetchTerms(): Single<TermsResponse>

    fun fetchReceipt(idReceipt: Int): Single<Receipt>

    fun fetchAccount(email: String, cpf: String): Single<Account>

    fun fetchUserAccount(): Single<Account>

    /**
     * Only the first argument is nullable, and the AboutAccountBody is always required. Success
     * carries no payload, so callers must refetch to see the updated account.
     */
    fun updateUserAccount(
        updateAccountBody: UpdateAccountBody?,
        body: AboutAccountBody
    ): Completable

    fun updatePhone(updateAccountPhoneBody: UpdateAccountPhoneBody): Single<UpdateAccountPhoneResponse>

    /**
     * Rx twin of fetchAddressByCepCoroutine, taking the same string and yielding the same Address
     * type.
     */
    fun fetchAddressByCep(cep: String): Single<Address>

    suspend fun fetchAddressByCepCoroutine(cep: String): Address

    fun registerAddress(address: Address): Completable

    fun registerAccountCreditCards(registerCreditCardBody: RegisterCreditCardBody): Completable

    fun fetchAccountCreditCards(): Single<List<CreditCard>>

    fun deleteAccountCreditCard(idCreditCard: String): Completable

    /**
     * page and size are passed as separate values, so callers track paging themselves. A caller
     * moving to the next page increments page and keeps size fixed.
     */
    fun fetchCampaigns(
        page: Int,
        size: Int,
        searchParams: String,
        latitude: Double,
        longitude: Double
    ): Single<CampaignResponse>

    /**
     * Takes the same arguments as fetchCampaigns plus idInstitute, and returns the same
     * CampaignResponse, so both results can be handled by the same code.
     */
    fun fetchInstituteCampaign(
        idInstitute: Int,
        page: Int,
        size: Int,
        searchParams: String,
        latitude: Double,
        longitude: Double
    ): Single<CampaignResponse>

    /**
     * Takes coordinates as well as the id, so a detail request needs a location just as a list
     * request does.
     */
    fun fetchCampaignDetail(
        idCampaign: Int,
        latitude: Double,
        longitude: Double
    ): Single<Campaign>

    fun fetchUsedCategories(): Single<List<Category>>

    fun fetchDonations(page: Int, size: Int): Single<DonationResponse>

    fun fetchInstituteEvaluations(
        idInstitute: Int,
        page: Int,
        size: Int
    ): Single<EvaluationResponse>

    fun fetchInstituteReceipts(
        idInstitute: Int,
        page: Int,
        size: Int
    ): Single<ReceiptResponse>

    fun createAccount(createAccountBody: CreateAccountBody): Single<CreateAccountResponse>

    /**
     * The file is sent as an OkHttp MultipartBody.Part together with a separate RequestBody.
     * uploadSignUpAccountPhoto declares the same pair for the suspend style.
     */
    fun uploadUserAccountPhoto(
        filePart: MultipartBody.Part,
        uploadedFile: RequestBody
    ): Single<UploadAccountPhotoResponse>

    fun validatePhoneRegistered(validatePhoneBody: ValidatePhoneBody): Single<ValidatePhoneResponse>

    /**
     * Takes the same body and returns the same response type as validatePhoneRegistered, differing
     * only in being a suspend function.
     */
    suspend fun sigUpvalidatePhoneRegistered(validatePhoneBody: ValidatePhoneBody): ValidatePhoneResponse

    fun login(loginBody: LoginBody): Single<LoginResponse>

    /**
     * Takes the same LoginBody as login but returns AboutAccountBody instead of LoginResponse, so
     * the two variants are not interchangeable.
     */
    suspend fun signUplogin(loginBody: LoginBody): AboutAccountBody

    fun validatePerson(validatePersonBody: ValidatePersonBody): Single<ValidatePersonResponse>

    fun registerMaintenance(registerMaintenanceBody: RegisterMaintenanceBody): Completable

    fun fetchMaintenances(page: Int, size: Int): Single<MaintenanceResponse>

    fun deleteMaintenance(idMaintenance: Int): Completable

    fun fetchMaintenanceDetail(idMaintenance: Int): Single<Maintenance>

    fun editMaintenance(maintenanceEditBody: MaintenanceEditBody): Completable

    fun fetchHelp(): Single<HelpResponse>

    fun fetchAddress(): Single<Address>

    /**
     * The element type is fully qualified because Country is already imported from the legacy
     * package for fetchCountries.
     */
    suspend fun fetchCountriesDdi(): List<org.aldenex.screen.searchcountry.model.Country>

    /**
     * This method and the two below share the same body and response types. Only the method chosen
     * distinguishes the payment kind.
     */
    fun registerDonationTicket(
        registerDonationBody: RegisterDonationBody
    ): Single<RegisterDonationResponse>

    fun registerDonationCreditCard(
        registerDonationBody: RegisterDonationBody
    ): Single<RegisterDonationResponse>

    fun registerDonationPix(
        registerDonationBody: RegisterDonationBody
    ): Single<RegisterDonationResponse>

    fun fetchInstitutes(fetchInstitutesBody: FetchInstitutesBody): Single<FetchInstituteResponse>

    fun fetchInstitutesFollowing(): Single<List<Institute>>

    fun followInstitute(idInstitute: Int): Completable

    fun unfollowInstitute(idInstitute: Int): Completable

    /**
     * Returns plain Double amounts with no currency attached.
     */
    fun fetchDonationValues(idInstitute: Int): Single<List<Double>>

    fun fetchInstituteProfile(
        idInstitute: Int,
        latitude: Double,
        longitude: Double
    ): Single<Institute>

    fun evaluateInstitute(evaluationBody: EvaluationBody): Completable

    fun fetchNotifications(
        page: Int,
        size: Int
    ): Single<NotificationResponse>

    fun sendNotificationRead(notificationId: Int): Completable

    /**
     * amount and applicationFeeAmount are Int, while currency is a free string. The result is a
     * raw OkHttp ResponseBody, so the consumer must read or close it.
     */
    fun sendPaymentIntent(
        amount: Int,
        currency: String,
        applicationFeeAmount: Int
    ): Single<ResponseBody>

    /**
     * Like most sign-up calls below, this takes an AboutAccountBody and returns one, so callers
     * can carry the returned value into the next step.
     */
    suspend fun signUpRelation(body: AboutAccountBody): AboutAccountBody

    suspend fun fetchSignUpAddress(): AboutAddress

    suspend fun fetchSignUpAccount(): AboutAccountBody

    /**
     * Rx counterpart to fetchSignUpAccount, yielding the same AboutAccountBody type.
     */
    fun fetchSignUpUser(): Single<AboutAccountBody>

    suspend fun searchChurch(body: RelationPersonBody): RelationPersonResponse

    /**
     * The only sign-up call here that takes AboutAccountBody but returns CreateAccountResponse
     * instead of an AboutAccountBody.
     */
    suspend fun signUpAccount(body: AboutAccountBody): CreateAccountResponse

    suspend fun signUpAddress(body: AboutAccountBody): AboutAccountBody

    suspend fun updateSignUpAccount(body: AboutAccountBody): AboutAccountBody

    suspend fun updatePhotoSignUpAccount(body: AboutAccountBody): AboutAccountBody


    suspend fun fetchCheckIn(): CheckinProgress

    suspend fun fetchQrCode(): QrCodeProgress

    /**
     * Returns a raw ResponseBody rather than a typed model, so any parsing falls to the caller.
     */
    suspend fun checkin(body: CheckinBody): ResponseBody

    /**
     * Suspend counterpart to uploadUserAccountPhoto, taking the same part and body and returning
     * the same response type.
     */
    suspend fun uploadSignUpAccountPhoto(
        filePart: MultipartBody.Part,
        uploadedFile: RequestBody
    ): UploadAccountPhotoResponse
}
