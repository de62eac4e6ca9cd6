/*
 * Lays out five journey stages, each as a JourneyStageItemView paired with a
 * JourneyStageItemPopView, and highlights the first stage that is not finished. The constructor
 * finds both sets of views by numbered resource ids and gives the item at index i the stage
 * numbered i + 1 from JourneyStageInfo.Companion.getStage. It attaches one click listener to every
 * stage item and another to every pop view, both read from lazy delegates. refresh re-renders
 * every item and pop, then makes visible at most one pop: the one for the first unfinished stage,
 * and only when that stage has a message. Both lists are filled in one loop, so their indexes line
 * up.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.AppGlobals;
import com.ixvonix.lib.CollectionErrors;
import com.ixvonix.lib.LazyFactory;
import com.ixvonix.lib.LazyValue;
import com.ixvonix.lib.StageClickListenerInitializer;
import com.ixvonix.lib.StringConcat;
import com.ixvonix.lib.TextChecks;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JourneyStageView extends ConstraintLayout {

    /**
     * Filled in stage order 1 to 5, so index k holds stage k + 1; popItems is filled in the same
     * loop and matches it index for index.
     */
    @NotNull
    public final ArrayList stageItems;
    @NotNull
    public final ArrayList popItems;
    /**
     * getOnClickListener and getOnPopClickListener read their listeners from these delegates; the
     * pop delegate is also given the context.
     */
    @NotNull
    public final LazyValue clickListener$delegate;
    @NotNull
    public final LazyValue popClickListener$delegate;
    /**
     * Stays null until setListener is called, and each call replaces the previous listener.
     */
    @Nullable
    public OnStageClickListener listener;

    public JourneyStageView(@NotNull final Context context, @Nullable final AttributeSet set) {
        super(context, set, 0);
        this.stageItems = new ArrayList();
        this.popItems = new ArrayList();
        this.clickListener$delegate = LazyFactory.create(new StageClickListenerInitializer(this));
        this.popClickListener$delegate = LazyFactory.create(new PopClickListenerInitializer((JourneyStageView)this, context));
        LazyValue lazyState = AppGlobals.lazyState;
        // Inflation must come before the id lookups below, since the items are found as children
        // of this view.
        LayoutInflater.from(context).inflate(R.layout.view_journey_stage, this, true);
        final View viewById = this.findViewById(R.id.cl_container);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.cl_container)");
        final ConstraintLayout constraintLayout = (ConstraintLayout)viewById;
        // Ids are resolved by name, journey_stage_item_1 to _5 and journey_stage_item_pop_1 to _5,
        // through getIdentifier on the app package. A name absent from the layout finds no view,
        // and the not-null check then throws.
        for (int i = 1; i < 6; ++i) {
            final ArrayList stageItems = this.stageItems;
            final View viewById2 = this.findViewById(this.getResources().getIdentifier(StringConcat.concat("journey_stage_item_", i), "id", context.getPackageName()));
            Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(\n          \u2026  )\n                    )");
            stageItems.add(viewById2);
            final ArrayList popItems = this.popItems;
            final View viewById3 = this.findViewById(this.getResources().getIdentifier(StringConcat.concat("journey_stage_item_pop_", i), "id", context.getPackageName()));
            Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(\n          \u2026  )\n                    )");
            popItems.add(viewById3);
        }
        int n = 0;
        // n is the zero-based index and n2 is the stage number, so for the third item n is 2 and
        // getStage(3) is asked for. The negative check only trips if the counter wraps past
        // Integer.MAX_VALUE.
        for (final Object next : this.stageItems) {
            final int n2 = n + 1;
            if (n < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            final JourneyStageItemView journeyStageItemView = (JourneyStageItemView)next;
            final List<JourneyStageInfo> stageList = JourneyStageInfo.stageList;
            final JourneyStageInfo stageInfo = JourneyStageInfo.Companion.getStage(n2);
            // When getStage returns null, the item gets no info and no title, but it still gets
            // the click listener.
            if (stageInfo != null) {
                journeyStageItemView.setJourneyStageInfo(stageInfo);
                journeyStageItemView.setStageTitle(stageInfo.title);
            }
            journeyStageItemView.setOnClickListener(this.getOnClickListener());
            n = n2;
        }
        // Picks the first item, in stage order, whose info is non-null and not finished in this
        // context; items without info are skipped. If stages 1 and 2 are finished and stage 3 is
        // not, the item at index 2 is chosen. If every stage is finished, view2 stays null and
        // nothing is highlighted.
        final Iterator iterator2 = this.stageItems.iterator();
        JourneyStageItemView view2 = null;
        findCurrent: {
            while (true) {
                while (iterator2.hasNext()) {
                    final Object next2 = iterator2.next();
                    final JourneyStageInfo journeyStageInfo = ((JourneyStageItemView)next2).getJourneyStageInfo();
                    boolean b = false;
                    evaluate: {
                        if (journeyStageInfo != null) {
                            final Context context2 = this.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "context");
                            if (!journeyStageInfo.isFinished(context2)) {
                                b = true;
                                break evaluate;
                            }
                        }
                        b = false;
                    }
                    if (b) {
                        view2 = (JourneyStageItemView)next2;
                        break findCurrent;
                    }
                }
                view2 = null;
                break;
            }
        }
        // The highlight is set only here, in the constructor; refresh does not touch
        // selectAnimation. g() is called only after the animation is made visible.
        if (view2 != null) {
            LazyValue selectLazyState = AppGlobals.lazyState;
            view2.selectAnimation.setVisibility(0);
            view2.selectAnimation.g();
        }
        int n3 = 0;
        // Uses the same numbering as the stage loop, so pop k gets stage k + 1. Every pop view
        // gets the shared pop listener, even when its stage is missing.
        for (final Object next3 : this.popItems) {
            final int n4 = n3 + 1;
            if (n3 < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            final JourneyStageItemPopView journeyStageItemPopView = (JourneyStageItemPopView)next3;
            final List<JourneyStageInfo> stageList = JourneyStageInfo.stageList;
            final JourneyStageInfo popStageInfo = JourneyStageInfo.Companion.getStage(n4);
            if (popStageInfo != null) {
                journeyStageItemPopView.setJourneyStageInfo(popStageInfo);
            }
            journeyStageItemPopView.setOnClickListener(this.getOnPopClickListener());
            n3 = n4;
        }
    }

    private final View.OnClickListener getOnClickListener() {
        return (View.OnClickListener)this.clickListener$delegate.getValue();
    }

    private final View.OnClickListener getOnPopClickListener() {
        return (View.OnClickListener)this.popClickListener$delegate.getValue();
    }

    @Nullable
    public final OnStageClickListener getListener() {
        return this.listener;
    }

    /**
     * Runs in three passes: hide every pop, re-render every stage item and pop view, then choose
     * one pop to show. Hiding first resets any pop shown by an earlier call before the new choice
     * is made.
     */
    public final void refresh() {
        final LazyValue lazyState = AppGlobals.lazyState;
        final Iterator<JourneyStageItemPopView> iterator = this.popItems.iterator();
        while (iterator.hasNext()) {
            iterator.next().setVisibility(8);
        }
        final Iterator<JourneyStageItemView> iterator2 = this.stageItems.iterator();
        while (iterator2.hasNext()) {
            iterator2.next().refresh();
        }
        final Iterator<JourneyStageItemPopView> iterator3 = this.popItems.iterator();
        while (iterator3.hasNext()) {
            iterator3.next().refreshViews();
        }
        // Uses the same search as the constructor, first non-null and unfinished, but over the
        // info held by the pop views.
        final Iterator iterator4 = this.popItems.iterator();
        View view = null;
        findCurrent: {
            while (true) {
                while (iterator4.hasNext()) {
                    final Object next = iterator4.next();
                    final JourneyStageInfo journeyStageInfo = ((JourneyStageItemPopView)next).getJourneyStageInfo();
                    boolean b = false;
                    evaluate: {
                        if (journeyStageInfo != null) {
                            final Context context = this.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            if (!journeyStageInfo.isFinished(context)) {
                                b = true;
                                break evaluate;
                            }
                        }
                        b = false;
                    }
                    if (b) {
                        view = (JourneyStageItemPopView)next;
                        break findCurrent;
                    }
                }
                view = null;
                break;
            }
        }
        // b2 is true when the chosen pop has no info, a null popMessage or a blank one, so b2 ^
        // true shows the pop only for a real message. A message of three spaces keeps it GONE.
        if (view != null) {
            final JourneyStageInfo journeyStageInfo2 = ((JourneyStageItemPopView)view).getJourneyStageInfo();
            boolean b2 = false;
            checkMessage: {
                if (journeyStageInfo2 != null) {
                    final String e = journeyStageInfo2.popMessage;
                    if (e != null && !TextChecks.isBlank((CharSequence)e)) {
                        b2 = false;
                        break checkMessage;
                    }
                }
                b2 = true;
            }
            if ((b2 ^ true)) {
                view.setVisibility(0);
            }
        }
    }

    public final void setListener(@Nullable final OnStageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("bolts", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Receives the JourneyStageInfo of a chosen stage, which must not be null.
     */
    public interface OnStageClickListener
    {
        void onStageClick(@NotNull final JourneyStageInfo stageInfo);
    }
}
