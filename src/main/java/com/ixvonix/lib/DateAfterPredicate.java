/*
 * Filters painting tasks by date. invoke parses a task's date string with the stored format and
 * returns whether it falls strictly after the stored threshold. A task with a blank date passes
 * the filter. A date that cannot be parsed surfaces as an unchecked exception.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.functions.Function1;

public final class DateAfterPredicate implements Function1 {
    public final int mode;
    public final SimpleDateFormat format;
    public final Date threshold;

    public DateAfterPredicate(SimpleDateFormat tempFormat, Date dateToFilter, int mode) {
        this.mode = mode;
        this.format = tempFormat;
        this.threshold = dateToFilter;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            boolean monthAfter = false;
            Object result = null;
            int i = this.mode;

            // Mode 0 and every other mode run identical code, so the mode does not change the
            // result.
            switch (i) {
                case 0:
                    PaintingTaskBrief item = (PaintingTaskBrief) obj;
                    Checks.checkNotNullParameter(item, "item");
                    if (!StringUtils.isBlank(item.getDate())) {
                        // An unparseable date makes parse throw ParseException, which the outer
                        // catch rethrows without wrapping.
                        Date itemDate = this.format.parse(item.getDate());
                        // after is strict, so a date equal to the threshold gives false, and so
                        // does a null parse result.
                        if (itemDate != null ? itemDate.after(this.threshold) : false) {
                            monthAfter = true;
                        } else {
                            monthAfter = false;
                        }
                    } else {
                        monthAfter = true;
                    }
                    result = monthAfter;
                    break;
                default:
                    PaintingTaskBrief item2 = (PaintingTaskBrief) obj;
                    Checks.checkNotNullParameter(item2, "item");
                    if (!StringUtils.isBlank(item2.getDate())) {
                        Date itemDate = this.format.parse(item2.getDate());
                        if (itemDate != null ? itemDate.after(this.threshold) : false) {
                            monthAfter = true;
                        } else {
                            monthAfter = false;
                        }
                    } else {
                        monthAfter = true;
                    }
                    result = monthAfter;
                    break;
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as parse errors) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original exception propagates
        // unchanged even when it is checked.
        throw (T) thrown;
    }
}
