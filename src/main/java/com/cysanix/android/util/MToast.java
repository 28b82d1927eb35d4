/*
 * Shows toasts with a custom layout, centered 70 px below the middle. Only one toast exists at a
 * time: each call cancels the last one and builds a new toast on the application context. show and
 * cancel swallow exceptions, so a toast failure never reaches the caller. Every public method
 * funnels into showToast with a length and a type.
 */
package com.cysanix.android.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cysanix.android.R;

public class MToast extends Toast {

    private static final int TYPE_HIDE = -1;
    private static final int TYPE_TRUE = 0;
    /**
     * Only one toast exists at a time. Each new one cancels the previous, so rapid calls replace
     * each other instead of queueing. It is built on the application context, so this field keeps
     * no finished activity alive.
     */
    private static MToast toast;

    public MToast(Context context) {
        super(context);
    }

    public static void showToast(Context cxt, CharSequence msg) {
        showToast(cxt, msg, Toast.LENGTH_SHORT, TYPE_HIDE);
    }

    public static void showText(Context cxt, CharSequence msg, int length) {
        showToast(cxt, msg, length, TYPE_HIDE);
    }

    public static void showImageSuccessToast(Context cxt, CharSequence msg) {
        showToast(cxt, msg, Toast.LENGTH_SHORT, TYPE_TRUE);
    }

    public static void showText(Context cxt, CharSequence msg, boolean isSuccess) {
        showToast(cxt, msg, Toast.LENGTH_SHORT, isSuccess ? TYPE_TRUE : TYPE_HIDE);
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    @Override
    public void cancel() {
        try {
            // Exceptions from the system toast are ignored here and in show().
            super.cancel();
        } catch (Exception e) {
        }
    }


    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    private static void initToast(Context cxt, CharSequence msg, int type) {
        try {
            // Cancels the previous toast before the field is replaced, so it can still be reached.
            cancelToast();
            toast = new MToast(cxt.getApplicationContext());
            LayoutInflater inflater = (LayoutInflater) cxt.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = null;
            // Both types inflate the same layout, so the type does not change the look. Any other
            // type leaves v null, and the exception that follows is caught below.
            if (type == TYPE_HIDE) {
                v = inflater.inflate(R.layout.toast_layout, null);
            } else if (type == TYPE_TRUE) {
                v = inflater.inflate(R.layout.toast_layout, null);
            }
            TextView hinttext1 = (TextView) v.findViewById(R.id.toast_text);
            hinttext1.setText(msg);
            toast.setView(v);
            // The y offset of 70 is in pixels.
            toast.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void showToast(Context cxt, CharSequence msg, int length, int type) {
        initToast(cxt, msg, type);
        // Any length other than LENGTH_LONG, such as a millisecond count, falls back to short.
        if (length == Toast.LENGTH_LONG) {
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
