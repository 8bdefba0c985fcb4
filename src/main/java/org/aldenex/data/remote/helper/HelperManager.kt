/*
 * Implements EndPointHelper by passing each call on to the injected EndPoint and adapting what
 * comes back. Rx streams are narrowed to a Single or Completable. Suspend variants wait on Rx
 * results through kotlinx-coroutines-rx2's await. Several write calls check the body's isValid()
 * first and, when it is false or throws, return an error stream carrying a domain exception
 * without calling the endpoint. The only state is the EndPoint itself, so the methods need no
 * particular call order.
 */
package org.aldenex.data.remote.helper

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import java.io.IOException
import java.util.LinkedList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.aldenex.data.remote.endpoint.EndPoint
import org.aldenex.data.remote.endpoint.EndPointHelper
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
import org.aldenex.denario.model.exception.AccountException
import org.aldenex.denario.model.exception.AddressException
import org.aldenex.denario.model.exception.CreditCardException
import org.aldenex.legacy.model.countries.Country
import org.aldenex.legacy.model.province.Province
import org.aldenex.model.domain.podcast.Podcast
import org.aldenex.model.domain.podcast.PodcastAudio
import org.aldenex.model.exception.ListException
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.page.relation.search.model.RelationPersonBody
import org.aldenex.screen.signup.profile.progress.model.CheckinBody
import org.aldenex.screen.signup.profile.progress.model.QrCodeProgress

/**
 * The methods depend only on mEndPoint and keep no state of their own.
 */
class HelperManager(
	private val mEndPoint: EndPoint
) : EndPointHelper {

	/**
	 * The podcast response passes through the mapper from HelperFunction.podcastResponseMapper,
	 * built with a new ListException, before singleOrError reduces the stream to one list.
	 */
	override fun fetchPodcasts(language: String): Single<List<Podcast>> =
		mEndPoint.fetchPodcasts(language)
			.map(HelperFunction.podcastResponseMapper(ListException()))
			.singleOrError()

	/**
	 * single(LinkedList()) emits an empty LinkedList when the endpoint stream completes without an
	 * item, so callers get an empty list rather than an error. A stream with more than one item
	 * still fails.
	 */
	override fun fetchPodcastAudios(podcastId: Int): Single<List<PodcastAudio>> =
		mEndPoint.fetchPodcastAudios(podcastId).single(LinkedList())

	/**
	 * singleOrError takes the one item the endpoint emits; an empty stream or one with a second
	 * item becomes an error instead of a value.
	 */
	override fun validatePhoneRegistered(validatePhoneBody: ValidatePhoneBody): Single<ValidatePhoneResponse> =
		mEndPoint.validatePhoneRegistered(validatePhoneBody).singleOrError()

	/**
	 * await suspends until the Rx source finishes and returns its value; an error from the source
	 * is thrown here as an exception.
	 */
	override suspend fun sigUpvalidatePhoneRegistered(validatePhoneBody: ValidatePhoneBody) =
		mEndPoint.signUovalidatePhoneRegistered(validatePhoneBody).await()

	/**
	 * The try turns an AccountException thrown by isValid() into an error Single, so callers
	 * always see the failure through the stream rather than as a thrown exception.
	 */
	override fun createAccount(createAccountBody: CreateAccountBody): Single<CreateAccountResponse> = try {
		// When the body is invalid, no request is sent and a fresh AccountException is emitted
		// instead.
		if (createAccountBody.isValid())
			mEndPoint.createAccount(createAccountBody).singleOrError()
		else
			Single.error(AccountException())
	}
	catch (ex: AccountException) { Single.error(ex) }

	override suspend fun signUpAccount(body: AboutAccountBody) =
		mEndPoint.signUpAccount(body).await()

	/**
	 * The address comes back as a Single that fails if the endpoint emits no item or more than
	 * one.
	 */
	override fun fetchAddress(): Single<Address> =
		mEndPoint.fetchAddress().singleOrError()

	/**
	 * The coroutine counterpart of fetchAddress calls a different endpoint method,
	 * fetchsignUpAddress.
	 */
	override suspend fun fetchSignUpAddress() =
		mEndPoint.fetchsignUpAddress().await()

	/**
	 * An address that fails isValid(), or whose check throws AddressException, yields
	 * Completable.error and no request.
	 */
	override fun registerAddress(address: Address): Completable = try {
		if (address.isValid())
			// The emitted value is dropped by toCompletable. Completion still requires exactly one
			// item, because singleOrError comes first.
			mEndPoint.registerAddress(address).singleOrError().toCompletable()
		else
			Completable.error(AddressException())
	}
	catch (ex: AddressException) { Completable.error(ex) }

	/**
	 * Sends the same updateSignUpAccount request as updateSignUpAccount, updatePhotoSignUpAccount
	 * and signUpRelation, so the server sees no difference between these calls.
	 */
	override suspend fun signUpAddress(body: AboutAccountBody) = mEndPoint.updateSignUpAccount(body).await()



	override fun login(loginBody: LoginBody): Single<LoginResponse> =
		mEndPoint.login(loginBody).singleOrError()

	/**
	 * Unlike login, the suspend variant returns the sign-up AboutAccountBody and uses the
	 * endpoint's signUplogin.
	 */
	override suspend fun signUplogin(loginBody: LoginBody): AboutAccountBody =
		mEndPoint.signUplogin(loginBody).await()

	override fun fetchAccount(email: String, cpf: String): Single<Account> =
		mEndPoint.fetchAccount(email, cpf).singleOrError()

	/**
	 * Follows the same validate-then-send pattern as createAccount: an invalid or throwing body
	 * becomes an AccountException error.
	 */
	override fun updatePhone(updateAccountPhoneBody: UpdateAccountPhoneBody): Single<UpdateAccountPhoneResponse> = try {
		if (updateAccountPhoneBody.isValid())
			mEndPoint.updatePhone(updateAccountPhoneBody).singleOrError()
		else
			Single.error(AccountException())
	}
	catch (ex: AccountException) { Single.error(ex) }

	/**
	 * The body is unpacked into six separate endpoint arguments in a fixed order: page, size,
	 * searchParams, latitude, longitude, categories. Reordering them would send values in the
	 * wrong query slots.
	 */
	override fun fetchInstitutes(fetchInstitutesBody: FetchInstitutesBody): Single<FetchInstituteResponse> =
		mEndPoint.fetchInstitutes(
			fetchInstitutesBody.page,
			fetchInstitutesBody.size,
			fetchInstitutesBody.searchParams,
			fetchInstitutesBody.latitude,
			fetchInstitutesBody.longitude,
			fetchInstitutesBody.categories
		).singleOrError()

	/**
	 * The endpoint's result type is passed through unchanged, so the type the caller sees is
	 * whatever EndPoint.followInstitute returns.
	 */
	override fun followInstitute(idInstitute: Int) =
		mEndPoint.followInstitute(idInstitute)

	/**
	 * flatMapCompletable ignores every emitted value. The Completable finishes when the endpoint
	 * stream completes, and errors still propagate.
	 */
	override fun unfollowInstitute(idInstitute: Int) =
		mEndPoint.unfollowInstitute(idInstitute).flatMapCompletable { Completable.complete() }

	override fun fetchReceipt(idReceipt: Int): Single<Receipt> =
		mEndPoint.fetchReceipt(idReceipt).singleOrError()

	override fun fetchInstituteProfile(idInstitute: Int, latitude: Double, longitude: Double): Single<Institute> =
		mEndPoint.fetchInstituteProfile(idInstitute, latitude, longitude).singleOrError()

	override fun fetchInstituteReceipts(idInstitute: Int, page: Int, size: Int): Single<ReceiptResponse> =
		mEndPoint.fetchInstituteReceipts(idInstitute, page, size).singleOrError()

	/**
	 * The six arguments are forwarded in their declared order to fetchInstituteCampaigns.
	 */
	override fun fetchInstituteCampaign(
		idInstitute: Int,
		page: Int,
		size: Int,
		searchParams: String,
		latitude: Double,
		longitude: Double
	): Single<CampaignResponse> = mEndPoint.fetchInstituteCampaigns(idInstitute, page, size, searchParams, latitude, longitude).singleOrError()

	override fun fetchCampaignDetail(idCampaign: Int, latitude: Double, longitude: Double): Single<Campaign> =
		mEndPoint.fetchCampaignDetail(idCampaign, latitude, longitude)
		.singleOrError()

	override fun fetchCampaigns(page: Int, size: Int, searchParams: String, latitude: Double, longitude: Double): Single<CampaignResponse> =
		mEndPoint.fetchCampaigns(page, size, searchParams, latitude, longitude)
		.singleOrError()

	override fun fetchDonations(page: Int, size: Int): Single<DonationResponse> =
		mEndPoint.fetchDonations(page, size).singleOrError()

	override fun fetchMaintenances(page: Int, size: Int): Single<MaintenanceResponse> =
		mEndPoint.fetchMaintenances(page, size).singleOrError()

	/**
	 * Returns the raw OkHttp ResponseBody, so the caller has to read and parse the payment-intent
	 * reply itself.
	 */
	override fun sendPaymentIntent(amount: Int, currency:String, applicationFeeAmount:Int): Single<ResponseBody> =
		mEndPoint.sendPaymentIntent(amount, currency, applicationFeeAmount).singleOrError()

	/**
	 * Like followInstitute, delete and edit return the endpoint's own type without any adaptation.
	 */
	override fun deleteMaintenance(idMaintenance: Int) =
		mEndPoint.deleteMaintenance(idMaintenance)

	override fun editMaintenance(maintenanceEditBody: MaintenanceEditBody) =
		mEndPoint.editMaintenance(maintenanceEditBody)

	override fun fetchMaintenanceDetail(idMaintenance: Int): Single<Maintenance> =
		mEndPoint.fetchMaintenanceDetail(idMaintenance).singleOrError()

	/**
	 * The server's reply is discarded; only completion or error reaches the caller.
	 */
	override fun sendNotificationRead(notificationId: Int): Completable =
		mEndPoint.sendNotificationRead(notificationId)
		.flatMapCompletable { Completable.complete() }

	override fun fetchNotifications(page: Int, size: Int): Single<NotificationResponse> =
		mEndPoint.fetchNotifications(page, size).singleOrError()

	/**
	 * The endpoint's Completable is returned as is, with no validation of evaluationBody.
	 */
	override fun evaluateInstitute(evaluationBody: EvaluationBody): Completable =
		mEndPoint.evaluateInstitute(evaluationBody)

	override fun fetchUserAccount(): Single<Account> =
		mEndPoint.fetchUserAccount().singleOrError()

	/**
	 * Despite its name, this calls the endpoint's fetchUser and yields the sign-up
	 * AboutAccountBody.
	 */
	override fun fetchSignUpUser(): Single<AboutAccountBody> =
		mEndPoint.fetchUser().singleOrError()

	/**
	 * Catching Throwable covers exceptions thrown while the endpoint call itself builds the
	 * request, turning them into an error Single instead of a thrown exception.
	 */
	override fun uploadUserAccountPhoto(filePart: MultipartBody.Part, uploadedFile: RequestBody): Single<UploadAccountPhotoResponse> = try {
		mEndPoint.uploadUserAccountPhoto(filePart, uploadedFile).singleOrError()
	}
	catch (th: Throwable) {
		Single.error(th)
	}

	override suspend fun fetchSignUpAccount() = mEndPoint.fetchSignUpAccount().await()

	override suspend fun uploadSignUpAccountPhoto(filePart: MultipartBody.Part, uploadedFile: RequestBody): UploadAccountPhotoResponse =
		mEndPoint.uploadSignUpAccountPhoto(filePart, uploadedFile).await()

	override suspend fun updateSignUpAccount(body: AboutAccountBody) =
		mEndPoint.updateSignUpAccount(body).await()

	/**
	 * Sends the whole body through updateSignUpAccount; there is no photo-specific endpoint call.
	 */
	override suspend fun updatePhotoSignUpAccount(body: AboutAccountBody) =
		mEndPoint.updateSignUpAccount(body).await()

	/**
	 * The edited avatar, name, e-mail and universal id of updateAccountBody go onto body, which is
	 * sent; a removed member card goes as an empty universal id. A null updateAccountBody fails with
	 * AccountException.
	 */
	override fun updateUserAccount(updateAccountBody: UpdateAccountBody?,body: AboutAccountBody): Completable = try {
		// apply changes the caller's body object in place before sending, so those field changes
		// remain after the call even if the request fails.
		if (updateAccountBody != null && updateAccountBody.isValid())
			// A null universalId in the update is written as an empty string, never as null.
			mEndPoint.updateUserAccount(body.apply { avatar = updateAccountBody.avatar; name = updateAccountBody.name; email = updateAccountBody.email; universalId = updateAccountBody.universalId ?: "" })
				.flatMapCompletable { Completable.complete() }
		else
			Completable.error(AccountException())
	}
	catch (ex: AccountException) { Completable.error(ex) }

	override fun fetchAccountCreditCards(): Single<List<CreditCard>> =
		mEndPoint.fetchAccountCreditCards().singleOrError()

	override fun deleteAccountCreditCard(idCreditCard: String) =
		mEndPoint.deleteCreditCard(idCreditCard)

	/**
	 * Both an invalid card body and a CreditCardException thrown by isValid() end as
	 * Completable.error without contacting the endpoint.
	 */
	override fun registerAccountCreditCards(registerCreditCardBody: RegisterCreditCardBody): Completable = try {
		if (registerCreditCardBody.isValid())
			mEndPoint.registerCreditCard(registerCreditCardBody)
		else
			Completable.error(CreditCardException())
	}
	catch (ex: CreditCardException) { Completable.error(ex) }

	override fun fetchInstitutesFollowing(): Single<List<Institute>> =
		mEndPoint.fetchInstitutesFollowing().singleOrError()

	override fun fetchTerms(): Single<TermsResponse> =
		mEndPoint.fetchTerms().singleOrError()

	override fun fetchHelp(): Single<HelpResponse> =
		mEndPoint.fetchHelp().singleOrError()

	/**
	 * The suggested donation amounts arrive as a list of doubles for the given institute.
	 */
	override fun fetchDonationValues(idInstitute: Int): Single<List<Double>> =
		mEndPoint.fetchDonationValues(idInstitute).singleOrError()

	/**
	 * The ticket, Pix and credit-card donation calls take the same RegisterDonationBody and differ
	 * only in the endpoint method they call.
	 */
	override fun registerDonationTicket(registerDonationBody: RegisterDonationBody): Single<RegisterDonationResponse> =
		mEndPoint.registerDonationTicket(registerDonationBody).singleOrError()

	override fun registerDonationPix(registerDonationBody: RegisterDonationBody): Single<RegisterDonationResponse> =
		mEndPoint.registerDonationPix(registerDonationBody).singleOrError()

	override fun registerDonationCreditCard(registerDonationBody: RegisterDonationBody): Single<RegisterDonationResponse> =
		mEndPoint.registerDonationCreditCard(registerDonationBody).singleOrError()

	override fun registerMaintenance(registerMaintenanceBody: RegisterMaintenanceBody): Completable =
		mEndPoint.registerMaintenance(registerMaintenanceBody)

	override fun fetchUsedCategories(): Single<List<Category>> =
		mEndPoint.fetchUsedCategories().singleOrError()

	override fun fetchInstituteEvaluations(idInstitute: Int, page: Int, size: Int): Single<EvaluationResponse> =
		mEndPoint.fetchInstituteEvaluations(idInstitute, page, size).singleOrError()

	/**
	 * The body is serialized to a JSON string with a new Gson instance and sent along with a fixed
	 * first argument, rather than being passed as a typed object.
	 */
	override fun validatePerson(validatePersonBody: ValidatePersonBody): Single<ValidatePersonResponse> =
		mEndPoint.validatePerson("YOUR_API_KEY",
			Gson().toJson(validatePersonBody)
		).singleOrError()

	override fun fetchAddressByCep(cep: String): Single<Address> =
		mEndPoint.fetchAddressByCep(cep).singleOrError()

	/**
	 * Returned directly without await, unlike the other suspend methods, so EndPoint must provide
	 * the Address itself.
	 */
	override suspend fun fetchAddressByCepCoroutine(cep: String): Address =
		mEndPoint.fetchAddressByCepCoroutine(cep)

	/**
	 * Only the countries list is taken from the endpoint's response; the wrapper object is
	 * discarded.
	 */
	override suspend fun fetchCountries(): List<Country> =
		mEndPoint.fetchCountries().countries

	/**
	 * Only country.id is sent; the provinces list is unwrapped from the response.
	 */
	override suspend fun getProvinces(country: Country): List<Province> =
		mEndPoint.fetchProvinces(country.id).provinces

	override suspend fun signUpRelation(body: AboutAccountBody) =
		mEndPoint.updateSignUpAccount(body).await()

	/**
	 * Like fetchInstitutes, the body is split into page, size, query, latitude and longitude, in
	 * that order.
	 */
	override suspend fun searchChurch(body: RelationPersonBody) =
		mEndPoint.searchChurch(body.page,body.size,body.query,body.latitude,body.longitude).await()

	override suspend fun checkin(body: CheckinBody) =
		mEndPoint.checkin(body).await()

	override suspend fun fetchQrCode(): QrCodeProgress = mEndPoint.fetchQrCode().await()

	override suspend fun fetchCheckIn()= mEndPoint.fetchCheckIn().await()

	/**
	 * ResponseBody.string() reads the whole body into memory and closes it, and may throw
	 * IOException while reading.
	 */
	@Throws(IOException::class)
	override suspend fun getNewsHtml(): String = mEndPoint.getNews().string()

	/**
	 * Returns the searchcountry Country model, not the legacy Country that fetchCountries returns.
	 */
	override suspend fun fetchCountriesDdi(): List<org.aldenex.screen.searchcountry.model.Country> =
		mEndPoint.fetchCountriesDdi()
}
