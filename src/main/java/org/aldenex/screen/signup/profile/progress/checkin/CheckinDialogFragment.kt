/*
 * Shows a floating dialog that the user cannot cancel, where they pick a check-in date and report
 * it to a registered Listener. newInstance puts a LastCheckinProgress into the arguments, and
 * onCreateView binds it to the layout and sets this fragment as the click listener. Tapping the
 * date field opens a date picker that starts from the field's text, and onDateSet writes the
 * chosen date back as dd/MM/yyyy. The check-in button sends either today's date or the picked date
 * to the listener, so onSuccess has to be called before the user acts.
 */
package org.aldenex.screen.signup.profile.progress.checkin

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Locale
import org.aldenex.R
import org.aldenex.base.BaseDialog
import org.aldenex.databinding.FragmentDialogCheckinBinding
import org.aldenex.denario.util.DateUtil
import org.aldenex.screen.signup.profile.progress.model.LastCheckinProgress
import org.aldenex.util.view.generateDateApi

class CheckinDialogFragment : BaseDialog(false), DatePickerDialog.OnDateSetListener {
    /**
     * Assigned in onCreateView; onClick and onDateSet read it, so they rely on the view already
     * existing.
     */
    lateinit var mBinding: FragmentDialogCheckinBinding
    /**
     * Set only through onSuccess. While it is null, close just hides the dialog and check-in does
     * nothing.
     */
    private var mOnDateCheckin: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FloatingDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = bindView(inflater, R.layout.fragment_dialog_checkin, container) as FragmentDialogCheckinBinding
        // Back presses and outside touches do not dismiss the dialog, so only the close and
        // check-in buttons end it.
        isCancelable = false

        mBinding.listener = this

        arguments?.let {
            // Reads the "checkin" key written by newInstance. With no arguments, the bound item
            // stays unset.
            mBinding.item = it.getParcelable("checkin")
        }
        return mBinding.root
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.imgClose -> {
                // An empty string tells the listener the dialog was closed without choosing a
                // date.
                mOnDateCheckin?.onDateCheck("")
                hideAnimation()
            }
            R.id.etDate -> {
                val dateApi = mBinding.etDate.text.toString()
                // While the field still shows the "today" label, the picker opens on the current
                // date. Otherwise the field's text is parsed.
                if (dateApi == getString(R.string.today)) {
                    showMaterialDatePickerDialog()
                } else {
                    showMaterialDatePickerDialog(dateApi)
                }
            }
            R.id.btCheckIn -> {
                mOnDateCheckin?.let {
                    // With the "today" label, the no-argument call uses the default from
                    // DateUtil.getTodayTimeZone().
                    if (mBinding.etDate.text.toString() == getString(R.string.today)) it.onDateCheck()
                    else it.onDateCheck(mBinding.etDate.generateDateApi())
                    hideAnimation()
                }
            }
        }
    }

    private fun showMaterialDatePickerDialog(date: String? = null) {
        val calendar = Calendar.getInstance()
        // A null or empty date leaves the calendar at the current moment.
        if (!TextUtils.isEmpty(date)) {
            date?.let {
                // Expected format: dd/MM/yyyy
                val listDate = it.split("/")
                // Text that does not split into three parts keeps the current date. The month is
                // lowered by one because Calendar months start at zero, so "05/03/…" sets month
                // index 2.
                if (listDate.size == 3) {
                    calendar.set(listDate[2].toInt(), listDate[1].toInt() - 1, listDate[0].toInt())
                }
            }
        }
        val datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Caps the picker at now, so future days cannot be selected.
        datePickerDialog.maxDate = Calendar.getInstance()
        datePickerDialog.show(childFragmentManager, tag)
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month starts at zero, so monthOfYear 2 becomes "03" and dayOfMonth 5
        // becomes "05", giving "05/03/" followed by the year.
        val monthStr = (if (monthOfYear < 9) "0" else "") + (monthOfYear + 1)
        val dateOfMonthStr = (if (dayOfMonth < 10) "0" else "") + dayOfMonth
        view?.let {
            mBinding.etDate.setText(String.format(Locale.getDefault(), "%s/%s/%d", dateOfMonthStr, monthStr, year))
        }
    }

    fun onSuccess(listener: Listener) {
        mOnDateCheckin = listener
    }

    companion object {
        /**
         * The "checkin" key must match the one read in onCreateView.
         */
        fun newInstance(checkin: LastCheckinProgress): CheckinDialogFragment {
            val dialog = CheckinDialogFragment()
            val args = Bundle()
            args.putParcelable("checkin", checkin)
            dialog.arguments = args
            return dialog
        }
    }

    interface Listener {
        /**
         * The default is evaluated on each call, so it reflects the moment of check-in.
         */
        fun onDateCheck(date: String = DateUtil.getTodayTimeZone())
    }
}
