/*
 * Implementers must write accept. refuse defaults to doing nothing, so a denial can go unhandled.
 */
package app.util;

/**
 * Result of a permission request made through PermissionHelper.request.
 */
public interface PermissionCallback {
    void accept();

    default void refuse() {
    }
}
