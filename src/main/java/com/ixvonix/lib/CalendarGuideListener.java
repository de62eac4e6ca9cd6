package com.ixvonix.lib;

/**
 * The daily calendar bottom sheet's day listener (its calendar's single-choice listener): keeps the
 * day chosen last. kind is the sheet's tag for it (1).
 */
public final class CalendarGuideListener implements DateChooseListener {
    public final CalendarBottomSheetDialog dialog;
    public final int kind;
    public CalendarDay selectedDay;

    public CalendarGuideListener(CalendarBottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDateSelected(CalendarDay day) {
        selectedDay = day;
    }
}
