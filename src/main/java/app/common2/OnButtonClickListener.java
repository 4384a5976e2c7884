package app.common2;

/**
 * 按钮点击
 */
public interface OnButtonClickListener {
    /**
     * 按钮被点击时调用
     *
     * @param code 按钮id
     */
    void onButtonClick(int code);
}
