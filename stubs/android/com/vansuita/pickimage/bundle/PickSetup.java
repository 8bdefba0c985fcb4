// Replacement for PickImage's PickSetup (image picker library): the dialog's texts.
package com.vansuita.pickimage.bundle;

import java.io.Serializable;

public class PickSetup implements Serializable {

    public String title = "Choose";
    public String cameraButtonText = "Camera";
    public String galleryButtonText = "Gallery";
}
