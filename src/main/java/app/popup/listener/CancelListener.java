package app.popup.listener;

/**
 * 取消操作回调接口
 */
public interface CancelListener {

    /**
     * 执行取消操作时触发
     */
    void onCancel();
}
