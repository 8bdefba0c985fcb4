// Replacement for PickImage's PickImageDialog (image picker library): a dialog with a camera and
// a gallery button. The gallery returns the picked uri; the camera's picture (the "data" extra of
// ACTION_IMAGE_CAPTURE) is saved to a file in the cache folder. The result goes to the hosting
// activity, which implements IPickResult.
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PickImageDialog extends DialogFragment {

    private static final String ARG_SETUP = "setup";
    private static final int REQ_CAMERA = 1;
    private static final int REQ_GALLERY = 2;

    public static PickImageDialog build(PickSetup setup) {
        PickImageDialog dialog = new PickImageDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SETUP, setup);
        dialog.setArguments(args);
        return dialog;
    }

    public PickImageDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), PickImageDialog.class.getName());
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PickSetup setup = (PickSetup) requireArguments().getSerializable(ARG_SETUP);
        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.VERTICAL);
        Button camera = new Button(requireContext());
        camera.setText(setup.cameraButtonText);
        // The intent sets no EXTRA_OUTPUT, so the camera app returns only a small thumbnail bitmap
        // in the "data" extra, and the JPEG that onActivityResult saves from it is
        // thumbnail-sized.
        camera.setOnClickListener(v -> startForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA));
        Button gallery = new Button(requireContext());
        gallery.setText(setup.galleryButtonText);
        gallery.setOnClickListener(v -> startForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), REQ_GALLERY));
        buttons.addView(camera);
        buttons.addView(gallery);
        return new AlertDialog.Builder(requireContext()).setTitle(setup.title).setView(buttons).create();
    }

    private void startForResult(Intent intent, int requestCode) {
        // The dialog stays added (hidden) so the result comes back to this fragment.
        if (getDialog() != null) getDialog().hide();
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            dismissAllowingStateLoss();
            return;
        }
        PickResult result;
        try {
            Uri uri;
            if (requestCode == REQ_GALLERY) {
                uri = data == null ? null : data.getData();
                if (uri == null) throw new IOException("No image was picked");
            } else {
                Bitmap bitmap = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (bitmap == null) throw new IOException("The camera returned no picture");
                File file = new File(requireContext().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                uri = Uri.fromFile(file);
            }
            result = new PickResult(uri, null);
        } catch (IOException | RuntimeException e) {
            result = new PickResult(null, e);
        }
        if (getActivity() instanceof IPickResult) ((IPickResult) getActivity()).onPickResult(result);
        dismissAllowingStateLoss();
    }
}
