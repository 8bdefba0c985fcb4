/*
 * Dialog fragment that says location permissions are required and offers to open this app's system
 * settings page. newInstance stores a request code in the arguments. When it is present, the
 * settings screen is started for a result under that code; otherwise it is simply started.
 */
package org.aldenex.legacy.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.aldenex.R;

public class PermissionRequiredDialog extends DialogFragment {
    public static final String TAG = "org.aldenex.legacy.ui.dialog.PermissionRequiredDialog";
    public static final String EXTRA_REQUEST_CODE = "org.aldenex.legacy.ui.dialog.PermissionRequiredDialog.EXTRA_REQUEST_CODE";

    /**
     * The request code is passed back unchanged to startActivityForResult, so the host can
     * recognise the return from settings.
     */
    public static PermissionRequiredDialog newInstance(int requestCode) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_REQUEST_CODE, requestCode);

        PermissionRequiredDialog dialog = new PermissionRequiredDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.location_permissions_required);
        builder.setPositiveButton(R.string.go_to_permissions, (dialog, which) -> {
            Intent intent = new Intent();//create intent to open the application settings
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            FragmentActivity activity = getActivity();
            // If the fragment is no longer attached to an activity, the button closes the dialog
            // without opening settings.
            if(activity != null) {
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));//application via Uri
                Bundle arguments = getArguments();
                // The containsKey check lets a dialog built without newInstance still open
                // settings, just without expecting a result.
                if (arguments != null && arguments.containsKey(EXTRA_REQUEST_CODE)) {
                    startActivityForResult(intent, arguments.getInt(EXTRA_REQUEST_CODE));
                } else {
                    startActivity(intent);
                }
            }
        });
        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }
}
