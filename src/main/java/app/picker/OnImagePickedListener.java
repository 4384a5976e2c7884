/*
 * Receives the chosen image as a file path string, not as a Uri.
 */
package app.picker;

/**
 * Told the path of the image the user picked with {@link ImagePicker#pick}.
 */
public interface OnImagePickedListener {
    void onPicked(String path);
}
