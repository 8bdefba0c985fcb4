/*
 * Shows a non-cancelable dialog that offers login or sign-up, and labels the login button by
 * whether a token is stored. Both buttons run the same exit: the dialog window shrinks and fades,
 * then SignUpActivity opens and the dialog dismisses. The sign-up result goes to the parent
 * fragment when there is one, otherwise to the launcher registered on this fragment. The close
 * icon calls hideAnimation instead, without navigating.
 */
package org.aldenex.screen.register

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.WeakReference
import org.aldenex.R
import org.aldenex.base.BaseDialog
import org.aldenex.data.local.Preferences
import org.aldenex.databinding.FragmentDialogChooseRegisterBinding
import org.aldenex.screen.signup.SignUpActivity

class ChooseRegisterDialogFragment : BaseDialog() {
    lateinit var mBinding: FragmentDialogChooseRegisterBinding
    var onClick : View.OnClickListener?= null
    var isContinueAccount:Boolean=false
    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires. Used only without a parent fragment; otherwise the
     * parent starts SignUpActivity and reads its result.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {}

    companion object {
        fun newInstance(): ChooseRegisterDialogFragment {
            return ChooseRegisterDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = bindView(inflater, R.layout.fragment_dialog_choose_register, container) as FragmentDialogChooseRegisterBinding
        // Back presses and outside taps do not dismiss the dialog, so it closes only through its
        // buttons or the close icon.
        isCancelable = false
        // Exposes this fragment to the layout binding, which gives the layout access to
        // onClick(view).
        mBinding.listener = this
        activity?.let {
            val preferences = Preferences(WeakReference(it))
            // A stored token means the user has started registering, so the button offers to
            // finish it; otherwise it offers phone login.
            mBinding.btnLogin.text = when {
                preferences.hasToken() -> getString(R.string.text_complete_register)
                else -> getString(R.string.enter_with_phone)
            }
        }
        return mBinding.root
    }

    /**
     * Dispatches by view id; ids other than the three handled ones do nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_login , R.id.btn_sign_up -> {
                close()
            }
            R.id.img_close -> {
                hideAnimation()
            }
        }
    }
    private fun close() {
        // Without a dialog window there is nothing to animate, so no navigation happens at all.
        if (dialog != null && dialog!!.window != null) {
            // Animates the decor view from full size and opacity to zero on both axes and alpha at
            // once.
            val animator = ObjectAnimator.ofPropertyValuesHolder(dialog?.window?.decorView,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 0f),
                    PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Navigation waits for the animation to end; if the fragment has lost its
                    // activity by then, it neither navigates nor dismisses.
                    activity?.let {
                        val intent = Intent(it, SignUpActivity::class.java)
                        // The safe call yields Unit when a parent exists, so the launcher runs
                        // only when parentFragment is null.
                        parentFragment?.startActivityForResult(intent, 0) ?: startForResult.launch(intent)
                        dismiss()
                    }
                }
                override fun onAnimationCancel(animation: Animator)  = Unit
                override fun onAnimationRepeat(animation: Animator)  = Unit
                override fun onAnimationStart(animation: Animator)  = Unit
            })
            animator.duration = 300
            animator.start()
        }
    }
    fun onSuccess(onClick: View.OnClickListener?) {
        this.onClick = onClick
    }
}
