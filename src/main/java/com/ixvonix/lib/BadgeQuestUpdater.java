/*
 * Callback that updates the ad-ticket counter view of a BadgeQuestActivity, choosing its job by
 * mode. Mode 0 writes a count into the text. Every other mode swaps the counter's text color and
 * background between two looks. Each access to tvAdTicketCount checks that the property is set
 * before it is used, and the callback returns Unit in every case.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.activity.BadgeQuestActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BadgeQuestUpdater implements Function1 {
    /**
     * 0 selects the count update; any other value selects the look switch.
     */
    public final int mode;
    public final BadgeQuestActivity activity;

    public BadgeQuestUpdater(BadgeQuestActivity badgeQuestActivity, int i) {
        this.mode = i;
        this.activity = badgeQuestActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BadgeQuestActivity badgeQuestActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // Shows the ad ticket count.
                Integer num = (Integer) obj;
                // A null count leaves the view untouched; for 7 the text becomes "7".
                if (num != null) {
                    TextView textView = badgeQuestActivity.tvAdTicketCount;
                    if (textView == null) {
                        NullChecks.throwUninitializedProperty("tvAdTicketCount");
                        throw null;
                    }
                    textView.setText(num.toString());
                } else {
                    int requestCode = BadgeQuestActivity.REQUEST_CODE;
                }
                return unit;
            }
            default: {
                // Switches the counter between the infinite and the normal look.
                Boolean infinite = (Boolean) obj;
                int requestCode = BadgeQuestActivity.REQUEST_CODE;
                // Unboxing here means a null argument raises NullPointerException; in this mode
                // the argument must be a Boolean.
                if (infinite) {
                    TextView textView = badgeQuestActivity.tvAdTicketCount;
                    if (textView == null) {
                        NullChecks.throwUninitializedProperty("tvAdTicketCount");
                        throw null;
                    }
                    // Color 0 is fully transparent in ARGB, so only the infinite background
                    // drawable shows. The else branch uses -1, opaque white, together with the
                    // normal background.
                    textView.setTextColor(0);
                    AppCompatTextView textView2 = badgeQuestActivity.tvAdTicketCount;
                    if (textView2 == null) {
                        NullChecks.throwUninitializedProperty("tvAdTicketCount");
                        throw null;
                    }
                    textView2.setBackgroundResource(ResourceIds.ic_badge_quest_count_infinite);
                } else {
                    TextView textView3 = badgeQuestActivity.tvAdTicketCount;
                    if (textView3 == null) {
                        NullChecks.throwUninitializedProperty("tvAdTicketCount");
                        throw null;
                    }
                    textView3.setTextColor(-1);
                    AppCompatTextView textView4 = badgeQuestActivity.tvAdTicketCount;
                    if (textView4 == null) {
                        NullChecks.throwUninitializedProperty("tvAdTicketCount");
                        throw null;
                    }
                    textView4.setBackgroundResource(ResourceIds.ic_badge_quest_count);
                }
                return unit;
            }
        }
    }
}
