/*
 * A 60-second countdown on a TextView, ticking every second. Each tick shows the remaining seconds
 * and disables clicks, and the finish restores clicks with a resend label. The caller must call
 * start().
 */
package com.cysanix.android.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.cysanix.android.R;

/**
 * 倒计时间工具类
 */
public class TimeCountUtils extends CountDownTimer {

    private TextView btn;
    private Context context;

    public TimeCountUtils(TextView btn, Context context) {
        super(60000, 1000);
        this.btn = btn;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setTextColor(context.getResources().getColor(R.color.colorFF416D));
        // Integer division drops the fraction, so 59400 ms shows "59s".
        setButtonInfo(millisUntilFinished / 1000 + "s", false);
    }

    @Override
    public void onFinish() {
        setButtonInfo("重新发送", true);
    }

    private void setButtonInfo(String text, boolean clickable) {
        if (btn != null) {
            btn.setText(text);
            btn.setClickable(clickable);
        }
    }
}
