// Stand-in for the Android-PickerView library's TimePickerView (no registry serves it): show() lays the
// custom layout over the decor view, with one NumberPicker per enabled field (year, month, day, hour,
// minute, second) in the layout's LinearLayout with id "timepicker", kept within the range;
// returnData() hands the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Context context;
    private final OnTimeSelectListener listener;
    private final int layoutRes;
    private final CustomListener customListener;
    private final boolean[] type;
    private final boolean cyclic;
    private final Calendar current, start, end;
    private final ViewGroup decorView;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private FrameLayout overlay;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          boolean[] type, boolean cyclic, Calendar date, Calendar start, Calendar end,
                          ViewGroup decorView) {
        this.context = context;
        this.listener = listener;
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        this.type = type;
        this.cyclic = cyclic;
        this.current = (Calendar) date.clone();
        this.start = start;
        this.end = end;
        this.decorView = decorView;
    }

    public void show() {
        if (overlay != null) return;
        // The overlay and its content appear at once here, while the library's picker slides in
        // with an animation.
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View content = LayoutInflater.from(context).inflate(layoutRes, overlay, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.BOTTOM;
        content.setClickable(true);
        customListener.customLayout(content);
        LinearLayout wheels = content.findViewById(context.getResources().getIdentifier("timepicker", "id", context.getPackageName()));
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            NumberPicker picker = new NumberPicker(context);
            final int field = FIELDS[i];
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                }
            });
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
        overlay.addView(content);
        decorView.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Sets one field, keeping the day inside the (possibly shorter) new month, then re-applies the range. */
    private void set(int field, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    /** Clamps the date into the range and gives each wheel the bounds its higher fields allow. */
    private void refresh() {
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i], value = current.get(f), offset = f == Calendar.MONTH ? 1 : 0;
            int min = atStart ? start.get(f) : current.getActualMinimum(f);
            int max = atEnd ? end.get(f) : current.getActualMaximum(f);
            if (pickers[i] != null) {
                pickers[i].setMinValue(min + offset);
                pickers[i].setMaxValue(max + offset);
                pickers[i].setValue(value + offset);
                pickers[i].setWrapSelectorWheel(cyclic);
            }
            atStart &= value == min;
            atEnd &= value == max;
        }
    }

    public void returnData() {
        listener.onTimeSelect(current.getTime(), null);
    }

    public void dismiss() {
        if (overlay == null) return;
        // The overlay is removed at once, while the library's picker first plays its slide-out
        // animation before it is taken off the decor view.
        decorView.removeView(overlay);
        overlay = null;
    }
}
