/*
 * Callbacks a downloader reports to: a start, progress counts against a total, the finished File,
 * a Throwable on failure, and cancellation. The File and Throwable arguments are declared
 * non-null.
 */
package app.common2;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface DownloadListener {
    /**
     * 开始
     */
    void start();

    /**
     * 实时更新进度
     *
     * @param progress 当前进度
     * @param total    总数
     */
    void onProgress(int progress, int total);

    /**
     * 下载完成
     *
     * @param file 下载的文件
     */
    void onFileDownloaded(@NotNull File file);

    /**
     * 发生异常
     *
     * @param e 异常
     */
    void error(@NotNull Throwable e);

    /**
     * 取消
     */
    void cancel();
}
