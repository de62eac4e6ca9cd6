package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * One tab of the library screen's bottom bar: the tab's icon (activated or not), its title, and
 * the red dot, "new" label and daily gift marks.
 */
public final class TabView extends LinearLayout {
    public final TabInfo tabInfo;
    public final AppCompatImageView activatedIcon;
    public final AppCompatImageView inactivatedIcon;
    public final View inactivatedContainer;
    public final View newLabel;
    public final View redDotView;
    public final AppCompatImageView dailyGiftView;
    public final AppCompatTextView titleView;

    public TabView(Context context, TabInfo tabInfo) {
        super(context);
        this.tabInfo = tabInfo;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_task_list_container_tab, this, true);
        activatedIcon = findViewById(R.id.iv_tab_activated);
        inactivatedIcon = findViewById(R.id.iv_tab_inactivated);
        inactivatedContainer = findViewById(R.id.tab_inactivated_container);
        newLabel = findViewById(R.id.new_label);
        redDotView = findViewById(R.id.red_dot);
        titleView = findViewById(R.id.tv_tab);
        activatedIcon.setImageResource(tabInfo.activatedIconRes);
        inactivatedIcon.setImageResource(tabInfo.inactivatedIconRes);
        titleView.setText(tabInfo.titleRes);
        dailyGiftView = new AppCompatImageView(context);
        dailyGiftView.setImageResource(ResourceIds.img_tab_gift);
        dailyGiftView.setVisibility(GONE);
        ((FrameLayout) inactivatedContainer.getParent()).addView(dailyGiftView);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        activatedIcon.setVisibility(activated ? VISIBLE : GONE);
        inactivatedContainer.setVisibility(activated ? GONE : VISIBLE);
        titleView.setActivated(activated);
    }

    /** The title's colour while the tab is not the selected one. */
    public void setNormalTabTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setRedDotVisibility(int visibility) {
        redDotView.setVisibility(visibility);
    }

    public void setNewLabelVisibility(int visibility) {
        newLabel.setVisibility(visibility);
    }

    public void setDailyGiftVisibility(int visibility) {
        dailyGiftView.setVisibility(visibility);
    }

    /** The icon that the tab shows when it is selected. */
    public int getTabIconResource() {
        return tabInfo.activatedIconRes;
    }

    /** Where the activated icon sits inside this tab (x, y), for the highlight drawn over it. */
    public int[] getActivatePosition() {
        View frame = (View) activatedIcon.getParent();
        return new int[]{frame.getLeft() + activatedIcon.getLeft(), frame.getTop() + activatedIcon.getTop()};
    }
}
