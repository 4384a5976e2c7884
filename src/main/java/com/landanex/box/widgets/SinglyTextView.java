/*
 * A text view that types out a string one character at a time on the main looper. typeText stores
 * the text, picks a per-character delay from its length, resets the index and alpha, creates the
 * handler once, and posts message 1. Each handled message shows one more character, raises alpha
 * toward full, and reposts itself after the current delay until the whole string is shown.
 * Detaching removes all pending messages.
 */
package com.landanex.box.widgets;

import app.util.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * <pre>
 *     desc   : 自定义 -- 逐字显示文本的 TextView
 * </pre>
 */
public class SinglyTextView extends AppCompatTextView {

    public Handler handler;
    public String text;
    /**
     * Milliseconds between characters. typeText changes it only for short or long text, so text of
     * 15 to 45 characters keeps whatever value the previous run left.
     */
    public long delay = 30; // 每次显示字符的时间间隔
    public int charIndex = 0;
    public float alphaValue = 0.75F;

    public SinglyTextView(Context context) {
        super(context);
    }
    public SinglyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SinglyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 获取要显示的文本
    public void typeText(String text) {
        // Text that StringUtils reports as empty returns early, leaving any run already in
        // progress untouched.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        this.text = text;
        // 根据文本长度调整速度
        if (text.length() < 15) {
            this.delay = 50; // slower for short texts
        }
        if (this.text.length() > 45) {
            this.delay = 10; // faster for long texts
        }

        this.charIndex = 0;
        this.alphaValue = 0.75F;
        this.setAlpha(alphaValue);
        // The handler is created once and reused, so a new call restarts the same chain with the
        // new text and a reset index.
        if(null == handler) {
            handler = new Handler(Looper.getMainLooper()){
                @SuppressLint("HandlerLeak")
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1 && charIndex < SinglyTextView.this.text.length()) {
                        // Clearing any pending message 1 first means a typeText call during a run
                        // does not leave two chains going.
                        handler.removeMessages(1);
                        // Gradually slow down as more characters are displayed
                        if (delay > 29 && delay < 51) {
                            delay += 1; // Slow down gradually
                        }
                        // Starting from 0.75, alpha steps to about 0.85, 0.95 and then about 1.05.
                        // Later steps take the else branch and set it to 1.0.
                        if (alphaValue < 1.0F) {
                            alphaValue += 0.1F;
                            setAlpha(alphaValue);
                        } else {
                            setAlpha(1.0F);
                        }

                        // show one more character at a time
                        SinglyTextView.this.setText(SinglyTextView.this.text.substring(0, charIndex + 1));

                        charIndex++;
                        handler.sendEmptyMessageDelayed(1, delay); // Delay before displaying the next character
                    } else {
                        // Once every character is shown, the chain ends because nothing is
                        // reposted, and alpha is set to full.
                        setAlpha(1.0F);
                    }
                }
            };
        }
        handler.sendEmptyMessage(1); // Start displaying characters
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // remove any remaining messages when the view is detached
        if (handler != null) {
            // A null token removes every pending callback and message, which stops the chain;
            // attaching again does not resume it.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
