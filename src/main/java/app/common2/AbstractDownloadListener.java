/*
 * Supplies an empty cancel; subclasses still implement the other four DownloadListener callbacks.
 */
package app.common2;

public abstract class AbstractDownloadListener implements DownloadListener {
    /**
     * 取消
     */
    @Override
    public void cancel() {
    }
}
