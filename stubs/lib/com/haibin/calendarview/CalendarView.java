// Stand-in for the haibin CalendarView library's CalendarView (no registry serves it): a view that
// draws one month as a week-day header plus a 7-column grid of days, marks the days given to
// setSchemeDate, selects a day on tap and pages between months, reporting to its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = 0xFFFF3D6A;
    private int year, month;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        scrollToCurrent();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }

    public void setOnYearChangeListener(OnYearChangeListener listener) { yearListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthListener = listener; }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDate);
        invalidate();
    }

    public Calendar getSelectedCalendar() {
        return Calendar.of(selected.getYear(), selected.getMonth(), selected.getDay());
    }

    /** Shows the month of the given day and selects that day (month 1-12). */
    public void scrollToCalendar(int year, int month, int day) {
        selected = Calendar.of(year, month, Math.min(Math.max(day, 1), daysIn(year, month)));
        showMonth(year, month);
    }

    public void scrollToCurrent() {
        Calendar today = today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    public void scrollToPre(boolean smoothScroll) {
        if (month == 1) showMonth(year - 1, 12); else showMonth(year, month - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        if (month == 12) showMonth(year + 1, 1); else showMonth(year, month + 1);
    }

    private void showMonth(int newYear, int newMonth) {
        boolean yearChanged = newYear != year, monthChanged = yearChanged || newMonth != month;
        year = newYear;
        month = newMonth;
        invalidate();
        if (yearChanged && yearListener != null) yearListener.onYearChange(year);
        if (monthChanged && monthListener != null) monthListener.onMonthChange(year, month);
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Grid cell (0-based, after the week-day header) of day 1 of the shown month. */
    private int firstCell() {
        return Calendar.of(year, month, 1).getWeek();
    }

    private float rowHeight() {
        return getHeight() / 7f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (7 * 44 * density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (7 * 44 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f, rowH = rowHeight(), textOffset = paint.getTextSize() / 3;
        String today = today().toString();
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cellW * (i + 0.5f), rowH / 2 + textOffset, paint);
        int first = firstCell();
        for (int day = 1; day <= daysIn(year, month); day++) {
            Calendar c = Calendar.of(year, month, day);
            int cell = first + day - 1;
            float cx = cellW * (cell % 7 + 0.5f), cy = rowH * (cell / 7 + 1.5f);
            boolean isSelected = c.toString().equals(selected.toString());
            if (isSelected) {
                paint.setColor(ACCENT);
                canvas.drawCircle(cx, cy, Math.min(cellW, rowH) * 0.4f, paint);
            }
            paint.setColor(isSelected ? 0xFFFFFFFF : c.toString().equals(today) ? ACCENT : 0xFF333333);
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, paint);
            if (schemes.containsKey(c.toString())) {
                paint.setColor(isSelected ? 0xFFFFFFFF : ACCENT);
                canvas.drawCircle(cx, cy + rowH * 0.3f, 2 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int row = (int) (event.getY() / rowHeight()) - 1, col = (int) (event.getX() / (getWidth() / 7f));
            int day = row * 7 + Math.min(col, 6) - firstCell() + 1;
            if (row >= 0 && day >= 1 && day <= daysIn(year, month)) {
                selected = Calendar.of(year, month, day);
                invalidate();
                performClick();
                if (selectListener != null) selectListener.onCalendarSelect(getSelectedCalendar(), true);
            }
        }
        return true;
    }
}
