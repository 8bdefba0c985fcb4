package org.aldenex.legacy.ui.fragment.hymnal;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.aldenex.R;

/**
 * Shown once, on the first use of the hymnal on a tablet: how to pick a hymn and read it beside
 * the list.
 */
public class DialogInstructionHymnal extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.hymnal)
                .setMessage(R.string.hymnal_instruction)
                .setPositiveButton(R.string.okay, (dialog, which) -> dismiss())
                .create();
    }
}
