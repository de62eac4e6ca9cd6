/*
 * Shows a daily calendar picker as a bottom sheet that a touch outside does not dismiss and that
 * opens fully expanded. onCreateDialog sets the dimming and cancel behaviour, onCreate sets the
 * style and onCreateView inflates the layout. onViewCreated does the main work: it sets the month
 * range from selectedDate (or a fixed default) up to today, builds the adapter, picks the current
 * page and selection, optionally moves to initialDate, wires the month and close buttons, and
 * observes a badge count. selectedDate and initialDate must be set before the view is created to
 * have any effect.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.paintColor.calendarview.weiget.CalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class CalendarBottomSheetDialog extends BottomSheetDialogFragment {
    public AppCompatTextView badgeCountView;
    public SubscriberHolder datePicker;
    public AppCompatImageView nextMonthButton;
    public AppCompatTextView monthTextView;
    public AppCompatImageView upMonthButton;
    /**
     * This flag is shared by all instances, and this class only clears it, in onDetach.
     */
    public static boolean isShowing;

    /**
     * Holds today's year, month and day, which are used below for the starting page and the
     * default single selection.
     */
    public final int[] currentDate = PictureQueries.today();

    public final Calendar calendar = Calendar.getInstance();

    /**
     * This is Calendar.MONTH, which is zero-based, so January is 0.
     */
    public int currentMonth = calendar.get(2);

    public int currentYear = calendar.get(1);

    /**
     * An optional date string parsed with SvgParser.parseDate to preselect a day and page; it is
     * ignored when null or blank.
     */
    public String initialDate;

    /**
     * The earliest month shown, in the "yyyy.M" form that splitDate reads; a null or blank value
     * falls back to 2023.1.
     */
    public String selectedDate;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(savedInstanceState);
        // A touch outside the sheet does not cancel it, and a dim amount of 0.8 darkens the screen
        // behind it heavily.
        dialogOnCreateDialog.setCanceledOnTouchOutside(false);
        Window window = dialogOnCreateDialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.8f);
        }
        return dialogOnCreateDialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, paired with the app's bottom sheet theme.
        setStyle(0, StyleIds.BottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(LayoutIds.dialog_bottom_calendar, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AnalyticsLogger.logEvent("Daily_Calendar_onCreate");
        CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendar);
        this.monthTextView = (AppCompatTextView) view.findViewById(R.id.tv_month);
        this.nextMonthButton = (AppCompatImageView) view.findViewById(R.id.iv_month_next);
        this.upMonthButton = (AppCompatImageView) view.findViewById(R.id.iv_month_up);
        TextView textView = this.monthTextView;
        if (textView != null) {
            int month = this.currentMonth;
            Calendar monthCalendar = Calendar.getInstance();
            // The day is set to 1 before the month so that a day such as the 31st cannot roll into
            // the next month when the target month is shorter. The display name uses style 1
            // (Calendar.SHORT), and a null name shows as empty text.
            monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
            monthCalendar.set(2, month);
            String displayName = monthCalendar.getDisplayName(2, 1, Locale.getDefault());
            textView.setText(displayName == null ? "" : displayName);
        }
        calendarView.setOnPagerChangeListener(new BoundViewPair(this, view));
        String startText = this.selectedDate;
        if (startText == null || StringUtils.isBlank(startText)) {
            boolean isDebug = BuildFlags.isDebug;
            startText = "2023.1";
        }
        String todayText = SvgParser.formatDate(System.currentTimeMillis(), "yyyy.M.d");
        calendarView.startDate = PictureQueries.splitDate(startText);
        // The range ends at today, so no month after the current one can be paged to.
        calendarView.endDate = PictureQueries.splitDate(todayText);
        CalendarOptions options = calendarView.options;
        options.startDate = calendarView.startDate;
        int[] today = this.currentDate;
        calendarView.currentDate = PictureQueries.splitDate(today[0] + "." + today[1]);
        int[] singleDate = PictureQueries.splitDate(today[0] + "." + today[1] + "." + today[2]);
        // Today is preselected only when it lies inside the start-to-end range; otherwise no date
        // is selected.
        if (!calendarView.isInRange(singleDate)) {
            singleDate = null;
        }
        options.singleDate = singleDate;
        boolean isDebug = BuildFlags.isDebug;
        List drawables = ListUtils.listOf(new Integer[]{Integer.valueOf(ResourceIds.bg_calendar_date), Integer.valueOf(ResourceIds.ic_finished), Integer.valueOf(ResourceIds.bg_calendar_date)});
        int todayBackground = ResourceIds.bg_calendar_today;
        int[] endDate = calendarView.endDate;
        int[] startDate = calendarView.startDate;
        // Counts months inclusively; for example, a start of 2023.1 and an end of 2024.3 give 1*12
        // + 3 - 1 + 1 = 15 pages.
        int monthCount = calendarView.pageCount = (endDate[0] - startDate[0]) * 12 + endDate[1] - startDate[1] + 1;
        CalendarStateHolder adapter = new CalendarStateHolder(monthCount, drawables, todayBackground, calendarView.primaryAdapterFlag, calendarView.secondaryAdapterFlag);
        calendarView.calendarAdapter = adapter;
        adapter.options = options;
        calendarView.setAdapter(adapter);
        // Pages are counted in months from the start date
        int[] currentMonthDate = calendarView.currentDate;
        // This is the zero-based page of the current month; with a start of 2023.1 and a current
        // month of 2024.3 it is 12 + 3 - 1 = 14, the last of 15 pages.
        calendarView.currentPosition = ((currentMonthDate[0] - startDate[0]) * 12) + currentMonthDate[1] + (startDate[1] * (-1));
        int[] selected = calendarView.selectedItem;
        int chooseMode = options.selectMode;
        int startYear = startDate[0];
        int startMonth = startDate[1];
        // In single-select mode, selected[0] holds the page of the chosen date and selected[1] its
        // day; for example, 2023.5.20 from a start of 2023.1 gives page 4, day 20.
        if (chooseMode == 0) {
            int[] chosen = options.singleDate;
            if (chosen != null) {
                selected[0] = (chosen[0] - startYear) * 12;
                selected[0] = (chosen[1] - startMonth) + selected[0];
                selected[1] = chosen[2];
            }
        }
        if (chooseMode == 1) {
            new HashSet();
            calendarView.multiSelectDates = new SparseArray();
        }
        // The pager jumps without animation before CalendarPageListener is added, so this initial
        // positioning is never reported to that listener.
        calendarView.setCurrentItem(calendarView.currentPosition, false);
        calendarView.addOnPageChangeListener(new CalendarPageListener(calendarView));
        String initialText = this.initialDate;
        // A date that fails to parse becomes time 0, and isInRange then decides whether it is
        // used; the month gets +1 because Calendar months are zero-based while the calendar arrays
        // are one-based.
        if (initialText != null && !StringUtils.isBlank(initialText)) {
            Calendar calendar = Calendar.getInstance();
            Date parsedDate = SvgParser.parseDate(this.initialDate);
            calendar.setTimeInMillis(parsedDate != null ? parsedDate.getTime() : 0L);
            int year = calendar.get(1);
            int month = calendar.get(2) + 1;
            int day = calendar.get(5);
            int[] initial = {year, month, day};
            if (calendarView.isInRange(initial)) {
                int page = ((year - startDate[0]) * 12) + month + (startDate[1] * (-1));
                // The page is recorded as selected only when pages are not fixed, and a day of 0
                // keeps the previously selected day.
                if (!options.fixedPage && day != 0) {
                    selected[0] = page;
                }
                if (day == 0) {
                    day = selected[1];
                }
                selected[1] = day;
                // If the target page is already showing, setCurrentItem would not move the pager,
                // so that page is redrawn in place instead.
                if (page == calendarView.currentPosition) {
                    calendarView.refreshPage(page);
                } else {
                    calendarView.setCurrentItem(page, false);
                }
            }
        }
        calendarView.setSingleChooseListener(new CalendarGuideListener(this, 1));
        calendarView.getSingleDate();
        View nextView = this.nextMonthButton;
        if (nextView != null) {
            nextView.setOnClickListener(new ClickDispatcher(4, this, calendarView));
        }
        View upView = this.upMonthButton;
        if (upView != null) {
            upView.setOnClickListener(new com.facebook.internal.S(calendarView, 11));
        }
        ((AppCompatImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new com.facebook.internal.S(this, 12));
        ((AppCompatTextView) view.findViewById(R.id.tv_year)).setText(String.valueOf(this.calendar.get(1)));
        calendarView.setItemViewLoadListener(new BoundViewPair(this, view));
        // The rest of the setup needs the activity's Application, so when the fragment has no
        // activity the badge and expansion steps are skipped.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Resources resources = view.getContext().getResources();
        NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
        // The badge view's id is looked up by name at runtime within the app's own package.
        this.badgeCountView = (AppCompatTextView) view.findViewById(AdHelper.getResourceId(resources, "tv_badge_count", "id", view.getContext().getPackageName()));
        Application application = activity.getApplication();
        NullChecks.checkNotNullExpressionValue(application, "getApplication(...)");
        MyWorksViewModelFactory factory = new MyWorksViewModelFactory(application, 1);
        LiveData badgeCount = ((MyWorksViewModel) new ViewModelProvider(this, factory).get(MyWorksViewModel.class)).getBadgeCount();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DispatchFunction dispatchFunction = new DispatchFunction(this, 6);
        // Observing with the view's lifecycle owner stops badge updates once the fragment's view
        // is destroyed.
        badgeCount.observe(viewLifecycleOwner, new ObserverAdapter(3, dispatchFunction));
        ViewParent parent = view.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null) {
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, and the inflated view's parent is the
            // sheet container, so the sheet opens fully expanded.
            BottomSheetBehavior.from(parentView).setState(3);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        isShowing = false;
    }
}
