/*
 * Serves as the base for sign-up page fragments: each subclass supplies its layout and next
 * button, and this class inflates the layout and holds the phone, token, Google id, email mask,
 * relation id and account data the pages share. Page actions such as next page, send SMS and send
 * code hide the keyboard and then forward to a Listener set by the host. After sign-up,
 * showSignUpSuccess and showSignUpSuccessVerification either show a one-time dialog, gated by a
 * Preferences flag, or open the profile screen and finish the activity. Dates go through a picker,
 * and the chosen date comes back to onMaterialDataSet as dd/MM/yyyy with the dialog's tag.
 */
package org.aldenex.screen.signup.page

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import org.aldenex.R
import org.aldenex.base.BaseFragment
import org.aldenex.data.local.Preferences
import org.aldenex.denario.screen.home.HomeActivity
import org.aldenex.denario.util.Util
import org.aldenex.model.domain.signup.GroupOption
import org.aldenex.model.domain.signup.RelationshipOption
import org.aldenex.screen.signup.page.about.model.AboutAccountBody
import org.aldenex.screen.signup.profile.ProfileActivity
import org.aldenex.screen.signup.profile.model.event.RelationEvent

abstract class SignUpPageFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        @JvmField
        val MODULE_HYMNAL = R.id.imgHinario
        @JvmField
        val MODULE_PASTOR_ONLINE = R.id.imgPastorOnLine
        @JvmField
        val MODULE_ADDRESS = R.id.imgEndereco

        const val SUBMIT_CODE_INDEX = 1
        const val EMAIL_INDEX = 2
        const val ABOUT_YOU_CODE_INDEX = 3
        const val PICTURE_INDEX = 4
        const val ADDRESS_INDEX = 5
        const val RELATIONSHIP_INDEX = 6
    }

    /**
     * Set in onCreateView and read by onViewCreated, nextPage, sendSMS and sendCode, so those must
     * not run before the view is created or the lateinit read throws.
     */
    private lateinit var root: View

    var mPhone = ""
    var mToken = ""
    var mGoogleId = ""
    var mEmailMask = ""
    var mRelationId : Int? = null

    var mAccount : AboutAccountBody? = null
    /**
     * Each code is wrapped in a GroupOption, keeping list order.
     */
    val mGroupOptions = listOf(0, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22)
        .map { GroupOption(it) }
    val mRelationshipOptions = listOf(1, 2, 3).map { RelationshipOption(it) }


    /**
     * Set by the host; while it is null, every forwarded action is silently dropped.
     */
    var listener: Listener? = null

    abstract fun getLayoutId(): Int
    abstract fun getNextButton(): View
    /**
     * Pages without a loading view keep the null default, and setLoading then does nothing.
     */
    open fun getLoading(): View? { return null }

    /**
     * By default every page passes; pages that check input override this.
     */
    open fun isValid(): Boolean { return true }

    /**
     * Adds the rule's result to the list; a rule that fails shows its message.
     */
    fun ArrayList<Boolean>.isValid(@StringRes message: Int, rule: () -> Boolean) {
        // The rule runs once and its result is appended whether it passes or not, so the list
        // holds one entry per rule in call order.
        val valid = rule()
        if (!valid) toastLong(message)
        add(valid)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(getLayoutId(), container, false)

        if (TextUtils.isEmpty(mPhone)) {
            mPhone = ""
        }
        if (TextUtils.isEmpty(mToken)) {
            mToken = ""
        }
        if (TextUtils.isEmpty(mGoogleId)) {
            mGoogleId = ""
        }
        if (TextUtils.isEmpty(mEmailMask)) {
            mEmailMask = ""
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is optional, because findViewById returns null in layouts without it and then
        // no handler is set.
        root.findViewById<View>(R.id.btWhy)?.setOnClickListener {
            listener?.onWhyButtonClicked()
        }
    }

    fun setLoading(loading: Boolean) {
        getLoading()?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun eventBusRelation(){
        // Sends nothing until a relation id is set, or when eventBus is null.
        mRelationId?.let {
            eventBus?.send(RelationEvent(mRelationId))
        }
    }

    fun showHome() {
        // Does nothing once the fragment is detached; otherwise opens home with request code 0 and
        // finishes the current activity.
        activity?.let { activity ->
            startActivityForResult(Intent(activity, HomeActivity::class.java), 0, ActivityAnimation.TRANSLATE_LEFT)
            activity.finish()
        }
    }

    fun showSignUpSuccess() {
        activity?.let { activity ->
            val preferences = Preferences(WeakReference(activity))
            val success = preferences.isShowDialogBackHome()
            // The dialog shows at most once: the flag is cleared as soon as it reads true, so the
            // next call opens the profile screen instead.
            if (success) {
                preferences.hideDialogBackHome()
                val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                builder.setView(LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_sign_up_success, null, false))
                builder.show()
            } else {
                startActivity(Intent(activity, ProfileActivity::class.java), ActivityAnimation.TRANSLATE_LEFT)
                this.activity?.finish()
            }
        }
    }

    fun showSignUpSuccessVerification(relation: Int?) {
        activity?.let { activity ->
            when(relation){
                // Only relation 3 takes the verification path; null and every other value fall
                // through to showSignUpSuccess.
                3 ->{
                    val preferences = Preferences(WeakReference(activity))
                    val success = preferences.isShowDialogVerification()
                    if (success) {
                        preferences.hideDialogVerification()
                        val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                        builder.setView(LayoutInflater.from(activity)
                            .inflate(R.layout.dialog_sign_up_success_verification, null, false))
                        builder.show()
                    } else {
                        startActivity(Intent(activity, ProfileActivity::class.java), ActivityAnimation.TRANSLATE_LEFT)
                        this.activity?.finish()
                    }
                }
                else ->{
                    showSignUpSuccess()
                }
            }
        }
    }

    fun loadFinish() {
        listener?.onLoadFinish()
    }

    fun secondsToResend() {
        listener?.secondsToResend()
    }

    fun nextPage(page: Int, accountBody : AboutAccountBody? = null) {
        // The keyboard is hidden before the host switches pages.
        Util.hideKeyboard(activity, root)
        listener?.onNextPageClicked(page, accountBody)
    }

    fun sendSMS(resend: Boolean = false) {
        Util.hideKeyboard(activity, root)
        listener?.onSendSMS(resend)
    }

    fun sendCode() {
        Util.hideKeyboard(activity, root)
        listener?.onSendCode()
    }


    fun showMaterialDatePickerDialog(date: String? = null, tag: String = "") {
        val calendar: java.util.Calendar = java.util.Calendar.getInstance()

        // A null or empty date leaves the picker on today's date.
        if (!TextUtils.isEmpty(date) && date != null) {
            val splitter = date.split("/")

            // Expects day/month/year, e.g. "05/03/1990" sets 5 March 1990 with month index 2,
            // since Calendar months start at 0; other shapes keep today, and a non-numeric part
            // makes toInt throw.
            if (splitter.size == 3) {
                calendar.set(splitter[2].toInt(), splitter[1].toInt() - 1, splitter[0].toInt())
            }
        }

        val datePickerDialog = DatePickerDialog.newInstance(this,
            calendar.get(java.util.Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(java.util.Calendar.DAY_OF_MONTH))

        datePickerDialog.show(childFragmentManager, tag)
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based, so monthOfYear below 9 means month 1 to 9 and gets a leading
        // zero; e.g. 2, 7, 1990 gives "07/03/1990".
        val month = monthOfYear + 1
        val m = if (monthOfYear < 9) "0$month" else "" + month
        val d = if (dayOfMonth < 10) "0$dayOfMonth" else "" + dayOfMonth

        // The tag is the one passed to showMaterialDatePickerDialog, so pages can tell several
        // date fields apart.
        view?.let {
            onMaterialDataSet(String.format(Locale.getDefault(), "%s/%s/%d", d, m, year), it.tag.toString())
        }
    }

    /**
     * Does nothing by default; pages with date fields override it.
     */
    open fun onMaterialDataSet(date: String?, tag: String) {

    }

    fun showDialogContinue(relation: Int?, onCancelClick: View.OnClickListener){
        // Does nothing once detached; otherwise shows the continue dialog inflated from its
        // layout.
        activity?.let {activity ->
            val builder = AlertDialog.Builder(activity).create()
            builder.setView(LayoutInflater.from(activity)
                .inflate(R.layout.dialog_sign_up_profile_continue, null, false))
            builder.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Implemented by the host; the default arguments apply when callers omit them through this
     * interface.
     */
    interface Listener {
        fun onNextPageClicked(page: Int, accountBody : AboutAccountBody? = null)
        fun onWhyButtonClicked()
        fun onLoadFinish()
        fun secondsToResend()
        fun onSendSMS(resend: Boolean = false)
        fun onSendCode()
    }

}
