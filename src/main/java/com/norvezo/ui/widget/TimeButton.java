/*
 * Runs a per-second countdown on a text button. setBtnEnable(false) disables it and starts a
 * CountDownTimer of length milliseconds that writes the seconds left. The end of the countdown, or
 * setBtnEnable(true), restores the original text and enables it again. One timer is held at a
 * time, and onDestroy stops it.
 */
package com.norvezo.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：setBtnEnable(false) 开始倒计时，倒计时中不可点击，结束后恢复
 */
public class TimeButton extends AppCompatTextView {
    private long length = 60 * 1000;
    private CharSequence normalText;
    private CountDownTimer timer;

    public TimeButton(Context context) {
        this(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only text present at construction, such as text from XML, becomes the label that is
        // restored.
        normalText = getText();
    }

    /** 倒计时时长（毫秒） */
    public void setLenght(long length) {
        // Takes effect from the next countdown start.
        this.length = length;
    }

    /** false：开始倒计时；true：停止倒计时并恢复可点击 */
    public void setBtnEnable(boolean enable) {
        if (enable) {
            resetBtn();
            return;
        }
        // Dropping the old timer first keeps two countdowns from writing the text.
        cancel();
        setEnabled(false);
        timer = new CountDownTimer(length, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,980 ms left shows "60s" and 1 ms shows "1s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                resetBtn();
            }
        }.start();
    }

    /** 恢复初始文字并可点击 */
    public void resetBtn() {
        cancel();
        setText(normalText);
        setEnabled(true);
    }

    public void onDestroy() {
        cancel();
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
