/*
 * Shows the address form for sign-up or profile editing and implements the view side of the
 * address contract. On view creation it attaches the presenter, sends edits of the zip field and
 * clicks on next to the presenter, and selects the initial country. It then prefills the form from
 * the fragment arguments or from the account. Field text lives in EditTexts that are read back
 * trimmed, while the chosen country and state ids live in fields. A relation id arrives through
 * the event bus, and the presenter is detached in onDestroy.
 */
package org.aldenex.screen.signup.page.address

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.aldenex.R
import org.aldenex.util.view.OnAfterTextChanged
import org.aldenex.util.view.afterTextChanged
import org.aldenex.denario.model.domain.account.Address
import org.aldenex.di.components.BaseApplicationComponent
import org.aldenex.legacy.model.countries.Country
import org.aldenex.legacy.model.province.Province
import org.aldenex.screen.signup.page.SignUpPageFragment
import org.aldenex.screen.signup.page.address.di.SignUpAddressModule
import org.aldenex.screen.signup.page.address.model.AddressBody
import org.aldenex.screen.signup.profile.model.event.RelationEvent
import org.aldenex.screen.signup.onErrorHttpException

class SignUpAddressFragment : SignUpPageFragment(), SignUpAddressContract.View {

    @Inject
    lateinit var presenter: SignUpAddressContract.Presenter

    /**
     * Starts at 16 and is passed to the presenter in onViewCreated; only a prefilled address with
     * a countryId replaces it.
     */
    private var mCountryId: Int? = 16

    /**
     * Stays null until a prefilled address carries a stateId.
     */
    private var mStateId: Int? = null

    /**
     * Changed only by the zip loader show/hide methods below.
     */
    private var isZipCodeLoaderVisible: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_up_address
    }

    override fun inject(applicationComponent: BaseApplicationComponent) {
        // Injection runs only while the fragment has a host activity.
        activity?.let {
            applicationComponent.module(SignUpAddressModule()).inject(this)
        }
    }

    override fun setZipCodeMask(mask: String) {
        // Replaces every filter with a length limit equal to the mask's length, so "#####-###"
        // caps input at 9 characters; the mask's pattern itself is not enforced.
        view?.findViewById<EditText>(R.id.edtZipCode)?.filters = arrayOf(InputFilter.LengthFilter(mask.length))
    }

    /**
     * Returns "" when the view or field is absent; otherwise trims, so "  123 " becomes "123".
     */
    private fun text(id: Int): String = view?.findViewById<EditText>(id)?.text?.toString()?.trim() ?: ""

    /**
     * Does nothing once the view is gone.
     */
    private fun setText(id: Int, value: String) {
        view?.findViewById<EditText>(id)?.setText(value)
    }

    override fun getZipCode(): String {
        return text(R.id.edtZipCode)
    }

    override fun getAddress(): String {
        return text(R.id.edtAddress)
    }

    override fun getNumber(): String {
        return text(R.id.edtNumber)
    }

    override fun getComplement(): String {
        return text(R.id.edtComplement)
    }

    override fun getNeighborhood(): String {
        return text(R.id.edtNeighborhood)
    }

    override fun getCity(): String {
        return text(R.id.edtCity)
    }

    override fun getState(): String {
        return text(R.id.edtState)
    }

    override fun getCountry(): String {
        return ""
    }

    override fun getCountryId(): Int? {
        return mCountryId
    }

    override fun getStateId(): Int? {
        return mStateId
    }

    override fun isProfile(): Boolean? {
        // Null only when there are no arguments; newInstance always stores the flag.
        return arguments?.getBoolean("fromProfile")
    }

    override fun getRelationId(): Int? {
        return mRelationId
    }

    override fun isZipCodeLoaderVisible(): Boolean = isZipCodeLoaderVisible

    /**
     * requireView throws if called before the view exists or after it is destroyed.
     */
    override fun getNextButton(): View {
        return requireView().findViewById(R.id.btnNext)
    }

    override fun getLoading(): View? = view?.findViewById(R.id.pbLoad)

    override fun showCountryLoader() {}

    override fun hideCountryLoader() {}

    override fun showProvinceLoader() {}

    override fun hideProvinceLoader() {}

    /**
     * The flag is set even when the view is null, so it tracks the last call rather than what is
     * shown on screen.
     */
    override fun showZipCodeLoader() {
        isZipCodeLoaderVisible = true
        view?.findViewById<View>(R.id.pbZipCode)?.visibility = View.VISIBLE
    }

    override fun hideZipCodeLoader() {
        isZipCodeLoaderVisible = false
        view?.findViewById<View>(R.id.pbZipCode)?.visibility = View.GONE
    }

    /**
     * Each of these setters overwrites the whole field.
     */
    override fun onAddressReady(addressLine: String) = setText(R.id.edtAddress, addressLine)

    override fun onNumberReady(number: String) = setText(R.id.edtNumber, number)

    override fun onComplementReady(complement: String) = setText(R.id.edtComplement, complement)

    override fun onNeighborhoodReady(neighborhood: String) = setText(R.id.edtNeighborhood, neighborhood)

    override fun onCityReady(city: String) = setText(R.id.edtCity, city)

    override fun onStateReady(state: String) = setText(R.id.edtState, state)

    override fun onCountryReady(country: String) {}

    override fun onCountriesReady(countries: List<Country>) {}

    override fun onStateReady(provinces: List<Province>) {}

    /**
     * Only non-null parts are written, so a null city leaves the current city text as it is; the
     * ids feed getStateId and getCountryId.
     */
    override fun onSuccessfetchAddress(address: AddressBody) {
        address.address1?.let { this.onAddressReady(it) }
        address.number?.let { onNumberReady(it) }
        address.address2?.let { onComplementReady(it) }
        address.neighborhood?.let { onNeighborhoodReady(it) }
        address.city?.let { onCityReady(it) }
        address.state?.let { onStateReady(it) }
        address.stateId?.let { stateId -> mStateId = stateId }
        address.country?.let { onCountryReady(it) }
        address.countryId?.let { id -> mCountryId = id }
    }

    /**
     * Does not touch mCountryId or mStateId, so those keep their earlier values.
     */
    override fun onSuccessZipAddress(address: Address) {
        address.street?.let { onAddressReady(it) }
        address.number?.let { onNumberReady(it) }
        address.additionalData?.let { onComplementReady(it) }
        address.neighborhood?.let { onNeighborhoodReady(it) }
        address.city?.let { onCityReady(it) }
        address.state?.let { onStateReady(it) }
    }

    /**
     * A null flag does nothing; true shows a toast and stays on the page; false moves to page 6.
     */
    override fun onSuccessRegisterAddress() {
        isProfile()?.let { isProfile ->
            if (isProfile) {
                toastLong(getString(R.string.warning_success_relation_church))
            } else {
                nextPage(6)
            }
        }
    }

    private fun requiredFields() {
        getRelationId()?.let { relationId ->
            when (relationId) {
            }
        }
    }


    override fun isValid(): Boolean {
        return when {
            getRelationId() == 3 -> {
                val requiredFields = arrayListOf<Boolean>()
                if (requiredFields.isNotEmpty()) requiredFields.all { it } else true
            }
            else -> true
        }
    }

    override fun onError(error: Throwable) {
        onErrorHttpException(error)
    }

    /**
     * Detaches before super so the presenter stops calling this view before teardown.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onLoading(loading: Boolean) = setLoading(loading)

    /**
     * The presenter must be attached before the listeners and onCountrySelected, because all three
     * reach the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        getNextButton().setOnClickListener { if (isValid()) presenter.signUpAddress() }
        // Fires after every edit of the zip field, so the presenter sees each keystroke.
        view.findViewById<EditText>(R.id.edtZipCode).afterTextChanged(object : OnAfterTextChanged {
            override fun afterTextChanged(s: Editable) = presenter.onZipCodeUpdated()
        })
        // When mCountryId is null, the Country keeps whatever default id its constructor gives.
        presenter.onCountrySelected(Country().apply { mCountryId?.let { id = it } })

        // true prefills from the "address" argument, false from the account, and a null flag from
        // neither.
        when {
            isProfile() == true -> {
                arguments?.getParcelable<AddressBody>("address")
                    ?.let { address -> onSuccessfetchAddress(address) }
            }

            isProfile() == false -> {
                mAccount?.address?.let { address -> onSuccessfetchAddress(address) }
            }
        }

        onInitEventBusRelation()
    }

    private fun onInitEventBusRelation() {
        // No subscription is made when eventBus is null; events are handled on the main thread.
        eventBus?.let { eventBus ->
            mCompositeDisposable?.add(
                eventBus
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        when (event) {
                            is RelationEvent -> {
                                // Stored for getRelationId, which isValid checks.
                                mRelationId = event.relation
                                requiredFields()
                            }
                        }
                    }
            )
        }
    }

    /**
     * Each time the page becomes visible, the non-null account address values overwrite the
     * matching fields again.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) mAccount?.address?.let { address ->
            onSuccessfetchAddress(address)
        }
    }

    companion object {
        /**
         * With no arguments this creates a sign-up page that has no saved address.
         */
        fun newInstance(
            address: AddressBody? = null,
            isProfile: Boolean = false
        ): SignUpAddressFragment =
            SignUpAddressFragment().apply {
                // These keys must match the ones read in isProfile and onViewCreated.
                arguments = Bundle().apply {
                    putParcelable("address", address)
                    putBoolean("fromProfile", isProfile)
                }
            }
    }
}
