/*
 * Binds a view's interaction actions when invoked. It resolves seven action lists (tap, focus,
 * long tap, hover enter, hover exit, touch down, touch up) with the resolver, then installs or
 * clears the matching listeners on target. Long tap is handled first, then focus, then tap; focus
 * and tap listeners are collected in a shared InteractionState, and a tap listener is wrapped into
 * that state only when a focus listener exists, so focus must come before tap. The state then
 * feeds UrlUtils.bindTouchHandler, touch and hover listeners follow, and accessibility is adjusted
 * last.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class ViewActionsBinder extends KotlinLambda implements ResultProvider {
    public final List actions;
    public final NodeContext resolver;
    public final List focusActions;
    public final List longTapActions;
    public final List hoverEnterActions;
    public final List hoverExitActions;
    public final List touchDownActions;
    public final List touchUpActions;
    public final ActionHost bindingContext;
    public final ResolverScope divView;
    public final View target;
    public final FallbackState fallbackState;
    public final ViewSubscriber subscriber;

    /**
     * list holds the tap actions, list2 focus, list3 long tap, list4 and list5 hover enter and
     * exit, and list6 and list7 touch down and up; all of them are resolved again on each invoke.
     */
    public ViewActionsBinder(final List list, final NodeContext resolver, final List list2, final List list3, final List list4, final List list5, final List list6, final List list7, final ActionHost bindingContext, final ResolverScope divView, final View target, final FallbackState fallbackState, final ViewSubscriber subscriber) {
        super(0);
        this.actions = list;
        this.resolver = resolver;
        this.focusActions = list2;
        this.longTapActions = list3;
        this.hoverEnterActions = list4;
        this.hoverExitActions = list5;
        this.touchDownActions = list6;
        this.touchUpActions = list7;
        this.bindingContext = bindingContext;
        this.divView = divView;
        this.target = target;
        this.fallbackState = fallbackState;
        this.subscriber = subscriber;
    }

    @Override
    public final Object invoke() {
        // Each list is resolved with the same resolver, and everything below works on these
        // resolved lists.
        final List tap = ViewMetrics.resolveList(this.actions, this.resolver);
        final List focus = ViewMetrics.resolveList(this.focusActions, this.resolver);
        final List longTapList = ViewMetrics.resolveList(this.longTapActions, this.resolver);
        final List hoverEnter = ViewMetrics.resolveList(this.hoverEnterActions, this.resolver);
        final List hoverExit = ViewMetrics.resolveList(this.hoverExitActions, this.resolver);
        final List touchDownList = ViewMetrics.resolveList(this.touchDownActions, this.resolver);
        final List touchUpList = ViewMetrics.resolveList(this.touchUpActions, this.resolver);
        final ActionHost bindingContext = this.bindingContext;
        final View target = this.target;
        // Clickability is read before any listener is set, because Android's setOnClickListener
        // and setOnLongClickListener turn those flags on; the merge step at the end puts these
        // saved values back.
        final boolean clickable = target.isClickable();
        final boolean longClickable = target.isLongClickable();
        // The InteractionState flag is true when there are long-tap actions or the view is
        // touch-penetrable.
        final InteractionState interactionState = new InteractionState(!longTapList.isEmpty() || ViewMetrics.isTouchPenetrable(target));
        final boolean empty = tap.isEmpty();
        final boolean empty2 = longTapList.isEmpty();
        final ResolverScope divView = this.divView;
        // With ignoreTaps set, each search below for an action with its own item list finds
        // nothing, so the plain listener path is taken.
        final boolean ignoreTaps = bindingContext.ignoreTaps;
        final boolean penetratingLongTap = bindingContext.penetratingLongTap;
        if (!empty2) {
            // first action that carries a non-empty item list
            final Iterator iterator = longTapList.iterator();
            ItemModel actionOwner = null;
            while (iterator.hasNext()) {
                final ItemModel candidate = (ItemModel)iterator.next();
                final Collection actionList = candidate.actionList;
                if (actionList != null && !actionList.isEmpty() && !ignoreTaps) {
                    actionOwner = candidate;
                    break;
                }
            }
            // An action with an item list gets an ItemViewHolder whose fragmentRef is a
            // BadgeClickCallback for that list. The source DivView's pending work is cleared and a
            // PaintingTaskManager(13) callback is added before the listener is installed.
            if (actionOwner != null) {
                final List actionList2 = actionOwner.actionList;
                if (actionList2 != null) {
                    final Context context = target.getContext();
                    final DivView source = divView.source;
                    final ItemViewHolder listener = new ItemViewHolder(context, target, source);
                    listener.fragmentRef = new BadgeClickCallback(bindingContext, divView, actionList2);
                    source.clearPending();
                    source.addCallback(new PaintingTaskManager(13));
                    // The long-click listener receives both the chosen action and the full
                    // long-tap list.
                    target.setOnLongClickListener(new ItemLongClickListener(bindingContext, actionOwner, divView, listener, target, longTapList));
                }
            }
            else {
                // No action carries an item list, so one listener handles the whole long-tap list.
                target.setOnLongClickListener(new LongClickListener(bindingContext, divView, target, longTapList));
            }
            // The penetrating tag is set here only when long-tap actions exist.
            if (penetratingLongTap) {
                target.setTag(DivIds.div_penetrating_longtap_tag, Boolean.TRUE);
            }
        }
        else if (penetratingLongTap && !empty) {
            if (ViewMetrics.isTouchPenetrable(target)) {
                target.setOnLongClickListener(new PenetratingLongClickListener());
                target.setTag(DivIds.div_penetrating_longtap_tag, Boolean.TRUE);
            }
            else {
                target.setOnLongClickListener(null);
                target.setLongClickable(false);
                target.setTag(DivIds.div_penetrating_longtap_tag, null);
            }
        }
        else {
            // Neither case applies, so long click is switched off.
            target.setOnLongClickListener(null);
            target.setLongClickable(false);
        }
        // The focus step builds a listener but does not set it on the view; it is stored in
        // interactionState for the touch handler.
        if (!focus.isEmpty()) {
            // first action that carries a non-empty item list
            final Iterator iterator3 = focus.iterator();
            ItemModel actionOwner3 = null;
            while (iterator3.hasNext()) {
                final ItemModel candidate = (ItemModel)iterator3.next();
                final Collection actionList3 = candidate.actionList;
                if (actionList3 != null && !actionList3.isEmpty() && !ignoreTaps) {
                    actionOwner3 = candidate;
                    break;
                }
            }
            if (actionOwner3 != null) {
                final List actionList4 = actionOwner3.actionList;
                if (actionList4 != null) {
                    final Context context2 = target.getContext();
                    final DivView source2 = divView.source;
                    final ItemViewHolder listener2 = new ItemViewHolder(context2, target, source2);
                    listener2.fragmentRef = new BadgeClickCallback(bindingContext, divView, actionList4);
                    source2.clearPending();
                    source2.addCallback(new PaintingTaskManager(13));
                    // This is the same item-list setup as for long tap, ending in an ActionTask.
                    final ActionTask stateChangeListener = new ActionTask(target, divView, actionOwner3, bindingContext, listener2);
                    interactionState.focusListener = stateChangeListener;
                }
            }
            else {
                interactionState.focusListener = new MultiVariantAction(bindingContext, divView, target, focus);
            }
        }
        else {
            interactionState.focusListener = null;
        }
        // Taps are bound after focus. When a focus listener exists, the tap listener goes into
        // interactionState, wrapped in ViewClickWrapper(5, ...), instead of onto the view.
        if (!tap.isEmpty()) {
            // first action that carries a non-empty item list
            final Iterator iterator5 = tap.iterator();
            ItemModel actionOwner4 = null;
            while (iterator5.hasNext()) {
                final ItemModel candidate = (ItemModel)iterator5.next();
                final Collection actionList5 = candidate.actionList;
                if (actionList5 != null && !actionList5.isEmpty() && !ignoreTaps) {
                    actionOwner4 = candidate;
                    break;
                }
            }
            if (actionOwner4 == null) {
                // When no action has an item list, TapListener gets the whole tap list.
                final TapListener listener5 = new TapListener(divView, bindingContext, target, tap, 0);
                if (interactionState.focusListener != null) {
                    interactionState.clickListener = new ViewClickWrapper(5, listener5, target);
                }
                else {
                    target.setOnClickListener(listener5);
                }
            }
            else {
                final List actionList6 = actionOwner4.actionList;
                if (actionList6 != null) {
                    final Context context3 = target.getContext();
                    final DivView source3 = divView.source;
                    final ItemViewHolder listener3 = new ItemViewHolder(context3, target, source3);
                    listener3.fragmentRef = new BadgeClickCallback(bindingContext, divView, actionList6);
                    source3.clearPending();
                    source3.addCallback(new PaintingTaskManager(13));
                    final MergedTapListener listener4 = new MergedTapListener(target, divView, actionOwner4, bindingContext, listener3);
                    if (interactionState.focusListener != null) {
                        interactionState.clickListener = new ViewClickWrapper(5, listener4, target);
                    }
                    else {
                        target.setOnClickListener(listener4);
                    }
                }
            }
        }
        else {
            // With no taps, the stored click listener, the view's click listener and its clickable
            // flag are all cleared.
            interactionState.clickListener = null;
            target.setOnClickListener(null);
            target.setClickable(false);
        }
        final View target2 = this.target;
        FallbackState customTouchHandler = null;
        // fallbackState is passed only when ErrorLogger.allEmpty returns false for the tap,
        // long-tap and focus lists; otherwise null is passed.
        if (!ErrorLogger.allEmpty(tap, longTapList, focus)) {
            customTouchHandler = this.fallbackState;
        }
        // The touch handler takes interactionState, so it receives the focus and click listeners
        // stored above.
        final ViewTouchHandler bindTouchHandler = UrlUtils.bindTouchHandler(target2, divView, customTouchHandler, interactionState);
        TouchAnalyticsHandler listener6;
        // A touch analytics handler is made only if there is a touch-down or touch-up action.
        if (touchDownList.isEmpty() && touchUpList.isEmpty()) {
            listener6 = null;
        }
        else {
            listener6 = new TouchAnalyticsHandler(bindingContext, divView, target2, touchDownList, touchUpList);
        }
        if (hoverEnter.isEmpty() && hoverExit.isEmpty()) {
            target2.setOnHoverListener(null);
        }
        else {
            target2.setOnHoverListener(new HoverListener(bindingContext, divView, target2, hoverEnter, hoverExit));
        }
        // Both handlers go through CollectionUtils.listOf. A non-empty result is dispatched by a
        // single TouchDispatcher; otherwise the touch listener is removed.
        final ArrayList listOf = CollectionUtils.listOf(new TouchHandler[]{bindTouchHandler, listener6});
        if (!listOf.isEmpty()) {
            target2.setOnTouchListener(new TouchDispatcher(listOf, 6));
        }
        else {
            target2.setOnTouchListener(null);
        }
        // Accessibility is changed only when bindingContext.mergeAccessibility is true; viewModes
        // from the source DivView maps views to their ListMode.
        if (bindingContext.mergeAccessibility) {
            final DivView source4 = divView.source;
            final WeakHashMap viewModes = source4.viewModes;
            // Example: if the target and its parent both map to MERGE, the check below passes. A
            // parent in another mode, or a parent that is not a View, keeps the flags set above.
            if (ListMode.MERGE == (ListMode)viewModes.get(target2)) {
                final ViewParent parent = target2.getParent();
                final View view = (parent instanceof View) ? ((View)parent) : null;
                // a merged child keeps the clickability it had before binding
                if (view != null && viewModes.get(view) == viewModes.get(target2)) {
                    target2.setClickable(clickable);
                    target2.setLongClickable(longClickable);
                }
            }
            // An existing AccessibilityDelegateWrapper is reused by replacing its state, so
            // binding again does not nest wrappers; any other delegate, including null, is wrapped
            // in a new one.
            final AccessibilityDelegateCompat delegate = ViewCompat.getAccessibilityDelegate(target2);
            // The accessibility state is built from the tap and long-tap lists only.
            final AccessibilityState fallback = new AccessibilityState(tap, longTapList, target2, this.subscriber);
            AccessibilityDelegateWrapper wrapper;
            if (delegate instanceof AccessibilityDelegateWrapper) {
                wrapper = (AccessibilityDelegateWrapper)delegate;
                wrapper.state = fallback;
            }
            else {
                wrapper = new AccessibilityDelegateWrapper(delegate, null, fallback, 2);
            }
            ViewCompat.setAccessibilityDelegate(target2, wrapper);
        }
        return Bk1.a;
    }
}
