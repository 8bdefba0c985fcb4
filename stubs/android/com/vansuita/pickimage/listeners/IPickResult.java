// Replacement for PickImage's IPickResult (image picker library): implemented by the activity
// that shows the dialog.
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {
    void onPickResult(PickResult result);
}
