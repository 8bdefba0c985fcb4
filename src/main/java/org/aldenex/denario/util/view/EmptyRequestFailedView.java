/*
 * Hidden-by-default panel that shows a failure message, an icon and a try-again button. Callers
 * configure it through chainable methods that return the view, such as error(Throwable), which
 * picks text, icon and button from the exception type. They then call show() to make it visible
 * with a scale animation, or hide() to remove it. Try-again taps reach the OnClick registered
 * through onClick only while the panel is visible.
 */
package org.aldenex.denario.util.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.aldenex.R;
import org.aldenex.denario.util.Util;

import retrofit2.HttpException;

public class EmptyRequestFailedView extends LinearLayout
{
    private Context      mContext;
    private OnClick      mOnClick;
    private AppCompatTextView    mTxtFailed;
    private AppCompatImageView   mIconFailed;
    private AppCompatButton      mBtnTryAgain;

    public EmptyRequestFailedView(Context context) {
        super(context);

        onInitView(context);
    }

    public EmptyRequestFailedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        onInitView(context);
    }

    /**
     * Inflates without attaching, caches the child views, then adds the inflated tree as the only
     * child; the panel stays GONE until show().
     */
    private void onInitView(Context context)
    {
        setVisibility(GONE);
        mContext = context;
        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.empty_request_failed, this, false);

        if (view != null) {
            mTxtFailed   = view.findViewById(R.id.txt_failed);
            mIconFailed  = view.findViewById(R.id.img_failed);
            mBtnTryAgain = view.findViewById(R.id.btn_try_again);

            view.findViewById(R.id.btn_try_again).setOnClickListener(v -> {
                // Ignores taps when no listener is set or the panel is not visible.
                if (mOnClick != null && getVisibility() == View.VISIBLE) {
                    mOnClick.onClickTryAgain(v);
                }
            });

            addView(view);
        }
    }

    public EmptyRequestFailedView icon(int iconResId) {
        mIconFailed.setImageResource(iconResId);
        return this;
    }

    public EmptyRequestFailedView text(int textResId) {
        mTxtFailed.setText(mContext.getString(textResId));
        return this;
    }

    public EmptyRequestFailedView text(String text) {
        mTxtFailed.setText(text);
        return this;
    }

    /**
     * Chooses content by exception type. An HTTP error with a non-empty message from
     * Util.getErrorMessage shows that message and hides try-again. Host-lookup failures and
     * timeouts show the generic failed-request text, the error icon and try-again. Any other
     * exception with a message shows only that message. A null exception, or an HTTP error whose
     * message is empty, leaves the current content as it is.
     */
    public EmptyRequestFailedView error(Throwable e)
    {
        if (e instanceof HttpException) {
            final HttpException exception = (HttpException) e;
            String errorMessage = Util.getErrorMessage(exception);
            if (!TextUtils.isEmpty(errorMessage)) {
                goneTryAgain();
                text(errorMessage);
            }
        }
        else if (e instanceof UnknownHostException) {
            text(R.string.failed_request);
            icon(R.drawable.ic_error_outline);
            showTryAgain();
        }
        else if (e instanceof SocketTimeoutException) {
            text(R.string.failed_request);
            icon(R.drawable.ic_error_outline);
            showTryAgain();
        }
        else if ((e != null) && (!TextUtils.isEmpty(e.getMessage()))) {
            text(e.getMessage());
        }

        return this;
    }

    public EmptyRequestFailedView showTryAgain() {
        visibleTryAgain();
        return this;
    }

    public EmptyRequestFailedView hideTryAgain() {
        goneTryAgain();
        return this;
    }

    public EmptyRequestFailedView hideIcon() {
        if (mIconFailed != null) mIconFailed.setVisibility(GONE);
        return this;
    }

    /**
     * Takes a color resource id and resolves it against the view's context.
     */
    public EmptyRequestFailedView setTextColor(int colorId) {
        if (mTxtFailed != null) mTxtFailed.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public EmptyRequestFailedView setStartTextGravity() {
        if (mTxtFailed != null) {
            mTxtFailed.setGravity(Gravity.START);
        }
        return this;
    }

    private void visibleTryAgain() {
        if (mBtnTryAgain != null) mBtnTryAgain.setVisibility(View.VISIBLE);
    }

    private void goneTryAgain() {
        if (mBtnTryAgain != null) mBtnTryAgain.setVisibility(View.GONE);
    }

    /**
     * Clears any running animation before starting the open animation, so repeated calls replay it
     * from the start.
     */
    public void show()
    {
        clearAnimation();
        setVisibility(View.VISIBLE);
        startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.scale_open_empty_request));
    }

    /**
     * Does nothing unless the panel is visible, so a GONE or INVISIBLE panel keeps its state.
     */
    public void hide()
    {
        if (getVisibility() == View.VISIBLE) {
            clearAnimation();
            setVisibility(View.GONE);
        }
    }

    public interface OnClick {
        void onClickTryAgain(View view);
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being forwarded.
     */
    public void onClick(OnClick onClick) {
        this.mOnClick = onClick;
    }
}
