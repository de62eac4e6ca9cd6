package com.ixvonix.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Buttons of the screens, by kind. Halloween promotion: 0 privacy policy, 1 close, 2 weekly plan,
 * 3 yearly plan, 4 the Halloween yearly offer, 5 monthly plan, 6 subscribe to the plan selected
 * (the store's purchase flow), 7 terms of service. 18 (a finish screen's close button) closes the
 * screen. A search result card (built with its holder, the search adapter and the card's task)
 * opens its task through the search screen's item-click listener. The events page's recommended
 * event card (built with the page, its event and the event's type) opens that event. A daily archive month header
 * (built with its holder, year and month) tells the holder's month listener. A task detail dialog's
 * replay button (built with the dialog, its activity and the task id) starts the replay, or stops
 * a playing one and loads the task's animation again.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;
    public final PaintingTaskViewHolder holder;
    public final PaintingTaskBrief brief;
    public String year;
    public String month;
    public String taskId;
    public EventItem event;
    /** The recommended event's type as the page reports it ("card" or "puzzle"). */
    public String eventType;

    public ViewClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
        this.holder = null;
        this.brief = null;
    }

    /** A daily archive month header (the holder's listener folds or unfolds that month). */
    public ViewClickListener(MonthViewHolder holder, String year, String month) {
        this.host = holder;
        this.kind = 0;
        this.holder = null;
        this.brief = null;
        this.year = year;
        this.month = month;
    }

    public ViewClickListener(PaintingTaskViewHolder holder, SearchResultAdapter adapter, PaintingTaskBrief brief, int kind) {
        this.host = adapter;
        this.kind = kind;
        this.holder = holder;
        this.brief = brief;
    }

    /** The events page's recommended event card. */
    public ViewClickListener(EventFragment fragment, EventItem event, String eventType, int kind) {
        this.host = fragment;
        this.kind = kind;
        this.holder = null;
        this.brief = null;
        this.event = event;
        this.eventType = eventType;
    }

    /** A task detail dialog's replay button. */
    public ViewClickListener(PaintingTaskDetailFragment fragment, FragmentActivity activity, String taskId) {
        this.host = fragment;
        this.kind = 0;
        this.holder = null;
        this.brief = null;
        this.taskId = taskId;
    }

    @Override
    public void onClick(View view) {
        if (host instanceof PaintingTaskDetailFragment) {
            PaintingTaskDetailFragment fragment = (PaintingTaskDetailFragment) host;
            if (fragment.previewPlaying) {
                fragment.resetPreview();
                fragment.loadAnimation(taskId);
            } else {
                PaintingTaskDetailFragment.startPreview(fragment, fragment.task);
            }
            return;
        }
        if (host instanceof EventFragment) {
            ((EventFragment) host).onEventClicked(event, "recommend");
            return;
        }
        if (host instanceof MonthViewHolder) {
            ((MonthViewHolder) host).listener.onMonthClick(year, month);
            return;
        }
        if (host instanceof SearchResultAdapter) {
            ((SearchResultAdapter) host).getActivity().getOnItemClickListener().onTaskClick(holder.getBindingAdapterPosition(), brief);
            return;
        }
        if (kind == 18) {
            ((Activity) host).finish();
            return;
        }
        HalloweenPromotionActivity activity = (HalloweenPromotionActivity) host;
        switch (kind) {
            case 0:
                openUrl(activity, "https://docs.colorbook.example/paint_color_privacy.html");
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                activity.selectPlan(PlanType.WEEKLY);
                break;
            case 3:
                activity.selectPlan(PlanType.YEARLY_DISCOUNT);
                break;
            case 4:
                activity.selectPlan(PlanType.YEARLY_XMAS_DISCOUNT_3999);
                break;
            case 5:
                activity.selectPlan(PlanType.MONTHLY_DISCOUNT);
                break;
            case 6: {
                PlanType plan = activity.selectedPlan != null ? activity.selectedPlan : PlanType.YEARLY_DISCOUNT;
                activity.billingViewModel.purchase(activity, plan.sku, "subs", null);
                break;
            }
            case 7:
                openUrl(activity, "https://docs.colorbook.example/paint_color_terms.html");
                break;
            default:
                break;
        }
    }

    static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, StringResources.toast_message_no_browser, Toast.LENGTH_SHORT).show();
        }
    }
}
