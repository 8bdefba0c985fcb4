// Replacement for EasyImage's MediaSource (image picker library): where a picked image came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY, CAMERA_IMAGE
}
