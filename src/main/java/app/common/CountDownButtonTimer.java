/*
 * Runs a 60-second countdown on a TextView once start() is called: each one-second tick disables
 * the view, and finishing re-enables it with the resend text.
 */
package app.common;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时
 * 那textview作为按钮展示；
 * 倒计时结束后，重新发送；时间未就绪前，按钮不可点击；
 */
public class CountDownButtonTimer extends CountDownTimer {

    public TextView textView;
    public long intervalMillis = 1000;

    /**
     * @param view 需要倒计时的view；
     */
    public CountDownButtonTimer(TextView view) {
        super(60000L, 1000);
        textView = view;
    }

    @Override
    public void onFinish() {
        textView.setText("重新发送");
        textView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Integer division truncates, so 59500 ms left shows as 59s.
        textView.setText("重新发送(" + millisUntilFinished / intervalMillis + "s)");
    }
}
