/*
 * Callback that receives one selected path as a single full string.
 */
package app.storage;

public interface PathCallback {
    void onPathSelected(String fullPath);
}
