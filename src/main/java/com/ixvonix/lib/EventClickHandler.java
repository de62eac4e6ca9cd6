/*
 * Reacts to a loading result by opening one of three event screens, showing an error toast, or
 * doing nothing. The kind value set at construction picks the screen: 0 opens the badge screen, 1
 * the puzzle screen, and any other value the card screen. Each branch reads the result's status
 * ordinal and handles it the same way: 0 launches the screen, 1 shows the result's message, 2 is
 * ignored, and anything else throws. Screens are started through safedkStartActivity, which hands
 * the intent to an ad-click check before starting it. Every handled path returns Unit.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.PuzzleEventActivity;
import com.norsalix.art.activity.UITestActivity;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.EventItem;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventClickHandler implements Function1 {
    /**
     * Chooses the target screen in invoke: 0 is badge, 1 is puzzle, and any other value is card.
     */
    public final int kind;
    public final UITestActivity activity;
    public final String eventId;

    public EventClickHandler(UITestActivity activity, String eventId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.eventId = eventId;
    }

    /**
     * The argument must be a ResourceState2, or the cast fails; for example, a status ordinal of 1
     * with a null message still shows a toast, with empty text.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String eventId = this.eventId;
        // Serves as the fallback toast text when the result carries no message.
        String string = "";
        UITestActivity activity = this.activity;

        switch (kind) {
            case 0:
                ResourceState2 mv = (ResourceState2) obj;
                int ordinal = mv.status.ordinal();
                if (ordinal != 0) {
                    switch (ordinal) {
                        case 1:
                            String text = mv.message;
                            if (text != null) {
                                string = text;
                            }

                            SnackbarUtils.makeToast(activity, string, 1, 0).show();

                            break;
                        case 2:
                            break;
                        default:
                            // Reached only when the status ordinal is 3 or higher; it throws
                            // instead of returning Unit.
                            throw new com.facebook.bolts.h();
                    }
                } else {
                    // Only the badge branch looks up the event by id and, if it exists, turns on
                    // its debugging flag before the screen opens.
                    BadgeEventInfo.Companion companion = BadgeEventInfo.Companion;
                    BadgeEventInfo event = companion.getEvent(eventId);
                    if (event != null) event.setDebugging(true);
                    EventItem item =
                            new EventItem(
                                    eventId, 0, null, null, null, null, null, null);

                    // Fails early if the activity is null, before it is used as the context for
                    // the intent.
                    NullChecks.checkNotNull(activity, "context");
                    safedkStartActivity(activity, new Intent(activity, BadgeEventActivity.class));
                }

                return unit;
            // Same status handling as kind 0, but it launches the puzzle screen without touching
            // any event info.
            case 1:
                ResourceState2 mv2 = (ResourceState2) obj;
                int ordinal2 = mv2.status.ordinal();

                if (ordinal2 != 0) {
                    switch (ordinal2) {
                        case 1:
                            String text2 = mv2.message;
                            if (text2 != null) {
                                string = text2;
                            }

                            SnackbarUtils.makeToast(activity, string, 1, 0).show();

                            break;
                        case 2:
                            break;
                        default:
                            throw new com.facebook.bolts.h();
                    }
                } else {
                    EventItem item =
                            new EventItem(
                                    eventId, 0, null, null, null, null, null, null);

                    NullChecks.checkNotNull(activity, "context");
                    safedkStartActivity(activity, new Intent(activity, PuzzleEventActivity.class));
                }

                return unit;
            // Catches every kind other than 0 and 1, so an unexpected value such as 7 still opens
            // the card screen.
            default:
                ResourceState2 mv3 = (ResourceState2) obj;
                int ordinal3 = mv3.status.ordinal();
                if (ordinal3 != 0) {
                    switch (ordinal3) {
                        case 1:
                            String text3 = mv3.message;
                            if (text3 != null) string = text3;

                            SnackbarUtils.makeToast(activity, string, 1, 0).show();

                            break;
                        case 2:
                            break;
                        default:
                            throw new com.facebook.bolts.h();
                    }
                } else {
                    EventItem item =
                            new EventItem(
                                    eventId, 0, null, null, null, null, null, null);

                    NullChecks.checkNotNull(activity, "context");
                    safedkStartActivity(activity, new Intent(activity, CardEventActivity.class));
                }

                return unit;
        }
    }

    /**
     * Shortcut constructor that always produces a kind 0 handler, which opens the badge screen.
     */
    public EventClickHandler(String eventId, UITestActivity activity) {
        this.kind = 0;
        this.eventId = eventId;
        this.activity = activity;
    }

    // Starts the activity through SafeDK's ad-click detection; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Runs before startActivity, so the check sees every non-null intent started through this
        // helper.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
