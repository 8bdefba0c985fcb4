/*
 * Shows a bottom sheet with a title, an explanation and one or two buttons, all given as string
 * resource ids. newInstance stores those ids in the fragment arguments so they survive recreation,
 * and onViewCreated reads them back to fill the inflated layout. The negative button only
 * dismisses the sheet. The positive button appears only when its text was supplied; it notifies
 * listener and then dismisses.
 */
package org.aldenex.denario.screen.donation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.aldenex.R

class ErrorBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TITLE_ARG_KEY =
            "org.aldenex.denario.screen.donation.WatchBottomSheetDialog.TITLE_ARG_KEY"
        private const val EXPLANATION_ARG_KEY =
            "org.aldenex.denario.screen.donation.WatchBottomSheetDialog.EXPLANATION_ARG_KEY"
        private const val NEGATIVE_TEXT_ARG_KEY =
            "org.aldenex.denario.screen.donation.WatchBottomSheetDialog.NEGATIVE_TEXT_ARG_KEY"
        private const val POSITIVE_TEXT_ARG_KEY =
            "org.aldenex.denario.screen.donation.WatchBottomSheetDialog.POSITIVE_TEXT_ARG_KEY"

        /**
         * Each Int parameter must be a string resource id, because onViewCreated passes it to
         * setText(Int). If positiveButtonText is omitted, its key is left out of the bundle, and
         * the button is hidden later.
         */
        @JvmStatic
        fun newInstance(
            title: Int,
            explanation: Int,
            negativeButtonText: Int,
            positiveButtonText: Int? = null
        ) = ErrorBottomSheetDialog().apply {
            val bundle = Bundle()
            bundle.putInt(TITLE_ARG_KEY, title)
            bundle.putInt(EXPLANATION_ARG_KEY, explanation)
            bundle.putInt(NEGATIVE_TEXT_ARG_KEY, negativeButtonText)
            if (positiveButtonText != null) {
                bundle.putInt(POSITIVE_TEXT_ARG_KEY, positiveButtonText)
            }
            arguments = bundle
        }
    }

    /**
     * The listener is not kept in the arguments. After the fragment is recreated it stays null
     * until the host sets it again, and positive clicks then only dismiss.
     */
    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the app's bottom-sheet theme when a context is available; otherwise it falls back
        // to the default dialog.
        return if (context != null) {
            BottomSheetDialog(context!!, R.style.AppBottomSheetDialogTheme)
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_watch_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the layout keeps its default texts and no click handlers are
        // attached.
        val args = arguments ?: return
        view.findViewById<TextView>(R.id.txt_title).setText(args.getInt(TITLE_ARG_KEY))
        view.findViewById<TextView>(R.id.txt_explanation).setText(args.getInt(EXPLANATION_ARG_KEY))
        val negativeButton = view.findViewById<Button>(R.id.btn_negative)
        negativeButton.setText(args.getInt(NEGATIVE_TEXT_ARG_KEY))
        negativeButton.setOnClickListener { dismiss() }
        val positiveButton = view.findViewById<Button>(R.id.btn_positive)
        // Checks for the key rather than the value, because getInt returns 0 for a missing key and
        // 0 is not a valid resource id.
        if (args.containsKey(POSITIVE_TEXT_ARG_KEY)) {
            positiveButton.setText(args.getInt(POSITIVE_TEXT_ARG_KEY))
            positiveButton.setOnClickListener { onPositiveButtonClicked() }
        } else {
            positiveButton.visibility = View.GONE
        }
    }

    /**
     * Notifies the listener first, then dismisses. If no listener is set, the click only dismisses
     * the sheet.
     */
    private fun onPositiveButtonClicked() {
        listener?.onPositiveButtonClicked()
        dismiss()
    }

    interface Listener {
        fun onPositiveButtonClicked()
    }

}
