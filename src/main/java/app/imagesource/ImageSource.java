package app.imagesource;

/** Where the image picker takes a picture from. */
public enum ImageSource {
    GALLERY
}
