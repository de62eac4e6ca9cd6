/*
 * Implements a one-argument Kotlin function whose behavior is picked by the kind code fixed at
 * construction. invoke switches on that code, casts the input and the stored target to the types
 * the chosen branch expects, and performs one small action. Those actions include writing a JSON
 * node, toggling view state, running a database query, refreshing an error panel or installing an
 * HTTP client plugin. A kind and target that do not match fail with a ClassCastException at call
 * time. Most branches return Unit; the view-path branch returns a Boolean, the database branch a
 * Cursor and the log-id branch the result of an equality test, while any kind above 28 lands in
 * the engine-job branch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher extends Lambda implements Function1 {
    /**
     * Branch selector read on every invoke; values 0 to 28 have their own case and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the branch's action, whose required type depends on kind, for example a
     * TreeEncoder for 0, a StringBuilder for 4 or a CompletableJob for the default branch.
     */
    public final Object target;

    public LambdaDispatcher(TreeEncoder target, kotlinx.serialization.descriptors.SerialDescriptor extra, int kind) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single input that invoke takes.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    public LambdaDispatcher(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                kotlinx.serialization.json.JsonElement json = (kotlinx.serialization.json.JsonElement) input;
                Intrinsics.checkNotNullParameter(json, "node");
                TreeEncoder encoder = (TreeEncoder) this.target;
                // The element is stored under the most recently added tag in the encoder's tag
                // list.
                Object lastKey = IterableHelpers.last(encoder.tags);
                encoder.putElement((String) lastKey, json);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean state = ((Boolean) input).booleanValue();
                ViewGroup isInRecycleView = (ViewGroup) this.target;
                Intrinsics.checkNotNullParameter(isInRecycleView, "<this>");
                ((DivHolder) isInRecycleView).setNeedClipping(state);
                // Turning clipping off also stops the direct parent from clipping its children, so
                // this view can draw outside its bounds; turning it on leaves the parent's setting
                // as it was.
                ViewParent parent = isInRecycleView.getParent();
                if (!state && (parent instanceof ViewGroup)) {
                    ((ViewGroup) parent).setClipChildren(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                View currentView = (View) input;
                Intrinsics.checkNotNullParameter(currentView, "currentView");
                // Returns TRUE for any view that is not a path holder and FALSE for a path holder.
                // The path-to-view entry is recorded in the target map only when the path is
                // non-null, and a repeated path replaces the earlier view while keeping its first
                // position in the map.
                if (!(currentView instanceof PathHolderView)) {
                    return Boolean.TRUE;
                } else {
                    StatePath path = ((PathHolderView) currentView).getPath();
                    if (path != null) {
                        LinkedHashMap targetNode = (LinkedHashMap) this.target;
                        targetNode.put(path, currentView);
                    }
                    return Boolean.FALSE;
                }
            }
            case 3: {
                Throwable e = (Throwable) input;
                // A null throwable leaves the continuation untouched; a non-null one resumes it
                // with a failure result.
                if (e != null) {
                    ((ResumeCallback) this.target).continuation.resumeWith(FlowUtils.createFailure(e));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                byte b = ((Number) input).byteValue();
                // Each call appends one formatted byte, so invoking this over a byte sequence
                // builds the whole string in the target builder.
                String byteStr = ByteFormatter.format(b);
                StringBuilder builder = (StringBuilder) this.target;
                builder.append(byteStr);
                return Unit.INSTANCE;
            }
            case 5: {
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder descriptorBuilder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) input;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                ((kotlinx.serialization.PolymorphicSerializer) this.target).getClass();
                // The getClass call above only throws when the target is null; the descriptor
                // builder itself just gets an empty annotation list.
                descriptorBuilder.setAnnotations(EmptyItems.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                io.ktor.client.HttpClient config = (io.ktor.client.HttpClient) input;
                // After the non-null check, the client configuration is passed unchanged to the
                // target function's invoke.
                Intrinsics.checkNotNullParameter(config, "$this$install");
                ((com.moloco.sdk.internal.http.a) this.target).invoke(config);
                return Unit.INSTANCE;
            }
            case 7: {
                IOException it = (IOException) input;
                JournalCache cache = (JournalCache) this.target;
                // The exception itself is discarded; only a flag on the cache records that the
                // journal hit an I/O error.
                cache.hasJournalErrors = true;
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "$this$mutate");
                // Appends the stored target to the list being mutated, with no check for an
                // existing copy.
                list.add(this.target);
                return Unit.INSTANCE;
            }
            case 9: {
                Bitmap bitmap = (Bitmap) input;
                Intrinsics.checkNotNullParameter(bitmap, "it");
                LoadedBitmapDrawable drawable = (LoadedBitmapDrawable) this.target;
                drawable.bitmap = bitmap;
                // Clearing the loader drops the reference to the finished load, and invalidateSelf
                // afterwards makes the drawable redraw with the new bitmap.
                drawable.loader = null;
                drawable.loaded = true;
                drawable.invalidateSelf();
                return Unit.INSTANCE;
            }
            case 10: {
                DivOrientation it = (DivOrientation) input;
                Intrinsics.checkNotNullParameter(it, "orientation");
                int newOrientation = 1;
                // The orientation whose mapping entry is 1 sets 0; every other orientation keeps
                // the default 1.
                switch (DivOrientationMappings.$EnumSwitchMapping$0[it.ordinal()]) {
                    case 1:
                        newOrientation = 0;
                        break;
                }

                android.widget.LinearLayout thisRef = (android.widget.LinearLayout) this.target;
                thisRef.setOrientation(newOrientation);
                return Unit.INSTANCE;
            }
            case 11: {
                DivOrientation it = (DivOrientation) input;
                Intrinsics.checkNotNullParameter(it, "orientation");
                int newDirection = 1;
                // Uses the same mapping as kind 10, applied to the wrap direction instead of a
                // linear orientation.
                switch (DivOrientationMappings.$EnumSwitchMapping$0[it.ordinal()]) {
                    case 1:
                        newDirection = 0;
                        break;
                }

                WrapLayout thisRef = (WrapLayout) this.target;
                thisRef.setWrapDirection(newDirection);
                return Unit.INSTANCE;
            }
            case 12: {
                long l = ((Number) input).longValue();
                android.widget.GridLayout gridView = (android.widget.GridLayout) this.target;
                int columnCount;
                // Shifting right by 31 leaves 0 or -1 exactly when the long fits in an int;
                // otherwise the count is clamped by sign. For example, 5 gives 5, 3000000000 gives
                // Integer.MAX_VALUE and -3000000000 gives Integer.MIN_VALUE.
                long i = l >> 31;
                if (i != 0L && i != -1L) {
                    columnCount = l > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                } else {
                    columnCount = (int) l;
                }
                gridView.setColumnCount(columnCount);
                return Unit.INSTANCE;
            }
            case 13: {
                boolean isEnabled = ((Boolean) input).booleanValue();
                DivInputView inputView = (DivInputView) this.target;
                // The soft keyboard is hidden before a focused field is disabled, so it does not
                // stay open over a field that can no longer take input.
                if (!isEnabled && inputView.isFocused()) {
                    AdHelper.hideKeyboard(inputView);
                }
                inputView.setEnabled$div_release(isEnabled);
                return Unit.INSTANCE;
            }
            case 14: {
                boolean forceInterceptByParent = ((Boolean) input).booleanValue();
                PagerView pagerView = (PagerView) this.target;
                // True installs the shared STATE_FIVE listener; false passes null, which clears
                // any listener set before.
                EventTracker eventTracker = forceInterceptByParent ? EventTracker.STATE_FIVE : null;
                pagerView.setOnInterceptTouchEventListener(eventTracker);
                return Unit.INSTANCE;
            }
            case 15: {
                boolean enabled = ((Boolean) input).booleanValue();
                DivSliderView sliderView = (DivSliderView) this.target;
                sliderView.setInteractive(enabled);
                return Unit.INSTANCE;
            }
            case 16: {
                DatabaseHandle database = (DatabaseHandle) input;
                Intrinsics.checkNotNullParameter(database, "$this$readStateFor");
                // Quotes inside an id are doubled so that each id stays a single SQL string literal.
                ArrayList escapedIds = new ArrayList<>();
                for (Object id : (Collection) (Set) this.target) {
                    escapedIds.add(String.valueOf(id).replace("'", "''"));
                }
                // For the ids a and b'c the list becomes ('a', 'b''c'). Because the values are
                // written straight into the SQL text, the selection arguments below are empty.
                String query = "\n    SELECT raw_json_id, raw_json_data\n    FROM raw_json\n    WHERE raw_json_id IN\n " + IterableHelpers.joinToString((Iterable) escapedIds, "', '", "('", "')", null, 56);
                Intrinsics.checkNotNullParameter(query, "query");
                String[] selectionArgs = new String[0];
                // The open cursor is returned to the caller rather than read here.
                Cursor cursor = database.db.rawQuery(query, selectionArgs);
                Intrinsics.checkNotNullExpressionValue(cursor, "mDb.rawQuery(query, selectionArgs)");
                return cursor;
            }
            case 17: {
                Spanned it = (Spanned) input;
                Intrinsics.checkNotNullParameter(it, "ellipsis");
                ((SearchableAutoComplete) this.target).setEllipsis(it);
                return Unit.INSTANCE;
            }
            case 18: {
                Spanned it = (Spanned) input;
                Intrinsics.checkNotNullParameter(it, "spannedText");
                TextView textView = (TextView) this.target;
                textView.setText(it, TextView.BufferType.NORMAL);
                return Unit.INSTANCE;
            }
            case 19: {
                String variableName = (String) input;
                Intrinsics.checkNotNullParameter(variableName, "variableName");
                // Each registered observer receives the changed variable's name; iterating a
                // ConcurrentLinkedQueue does not throw if observers are added or removed
                // meanwhile.
                for (Function1 channel : (ConcurrentLinkedQueue<Function1>) ((VariableObserverRegistry) this.target).observers) {
                    channel.invoke(variableName);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                CompositeLogId compositeLogId = (CompositeLogId) input;
                Intrinsics.checkNotNullParameter(compositeLogId, "compositeLogId");
                String logId = ((DataTag) this.target).id;
                // Acts as a predicate that is true only when the id's data tag equals the target
                // tag's id.
                return Intrinsics.areEqual(compositeLogId.dataTag, logId);
            }
            case 21: {
                Map emptyToken = (Map) input;
                Intrinsics.checkNotNullParameter(emptyToken, "emptyToken");
                // Removes every pending callback and message posted to the scheduler's handler
                // with this map as token; the handler matches the token by identity.
                DelayedTaskScheduler scheduler = (DelayedTaskScheduler) this.target;
                ((Handler) scheduler.handler).removeCallbacksAndMessages(emptyToken);
                return Unit.INSTANCE;
            }
            case 22: {
                ErrorModel m = (ErrorModel) input;
                Intrinsics.checkNotNullParameter(m, "m");
                ErrorPanelController controller = (ErrorPanelController) this.target;
                // The previous model is kept to detect a switch between the details view and the
                // counter. On the first model, or when showDetails changes, both the counter frame
                // and the details view are removed, so only the mode being entered is rebuilt
                // below.
                ErrorModel oldM = controller.lastModel;
                boolean newMode = m.showDetails;
                DivView root = controller.root;
                AppCompatTextView counterView = null;
                if (oldM == null || oldM.showDetails != newMode) {
                    CounterFrame frameLayout = controller.counterFrame;
                    if (frameLayout != null) {
                        root.removeView(frameLayout);
                    }
                    controller.counterFrame = null;
                    EditableRowView editor = controller.detailsView;
                    if (editor != null) {
                        root.removeView(editor);
                    }
                    controller.detailsView = null;
                }
                int warningCount = m.warningCount;
                int errorCount = m.errorCount;
                // In details mode the full-size details view is created on first use and then
                // reused while the mode stays the same.
                if (newMode) {
                    EditableRowView detailsView = controller.detailsView;
                    ErrorModelSource source = controller.source;
                    if (detailsView == null) {
                        Context context = root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "root.context");
                        source.getClass();
                        DivView divView = source.divView;
                        // The details view gets three callbacks: one reports a throwable as an
                        // error on the source's DivView, and the other two are panel actions on
                        // the controller with codes 0 and 1.
                        kotlin.jvm.functions.Function1 addToStacktrace = throwable -> {
                                AdHelper.reportError(divView, (Throwable) throwable); return Unit.INSTANCE; };
                        ErrorPanelAction removeFromStacktrace = new ErrorPanelAction(controller, 0);
                        ErrorPanelAction copyToClipboard = new ErrorPanelAction(controller, 1);
                        EditableRowView createdView = new EditableRowView(context, addToStacktrace, removeFromStacktrace, copyToClipboard);
                        root.addView(createdView, new ViewGroup.LayoutParams(-1, -1));
                        controller.detailsView = createdView;
                    }

                    EditableRowView messageHolder = controller.detailsView;
                    if (messageHolder != null) {
                        String message = m.warningDetails;
                        String errors = m.errorDetails;
                        // With both counts positive, the text is the errors, a blank line, then
                        // the warnings. With no warnings it is the errors alone; otherwise, when
                        // there are warnings but no errors, only the warnings are shown.
                        if (errorCount > 0 && warningCount > 0) {
                            message = errors + "\n\n" + message;
                        } else if (warningCount <= 0) {
                            message = errors;
                        }
                        Intrinsics.checkNotNullParameter(message, "value");
                        ((AppCompatTextView) messageHolder.value).setText(message);
                    }

                    EditableRowView variablesHolder = controller.detailsView;
                    if (variablesHolder != null) {
                        RuntimeStore runtimeStore = source.divView.getRuntimeStore$div_release();
                        Map newVariables;
                        // Builds a map from scope name to variable controller, putting the root
                        // scope first if present and then every registered scope under its name;
                        // without a runtime store the map is empty.
                        if (runtimeStore == null) {
                            newVariables = kotlin.collections.MapsKt.emptyMap();
                        } else {
                            LinkedHashMap resolvers = runtimeStore.registry.variables;
                            ArrayList pairs = new ArrayList<>(resolvers.size());
                            for (Map.Entry entry : (Set<Map.Entry>) resolvers.entrySet()) {
                                Object key = entry.getKey();
                                ExpressionContext scope = ((ResourcePath) entry.getValue()).source;
                                pairs.add(new Pair(key, scope));
                            }
                            Map scopes = kotlin.collections.MapsKt.toMap(pairs);
                            newVariables = new LinkedHashMap<>();
                            ExpressionContext rootScope = runtimeStore.rootScope;
                            if (rootScope != null) {
                                newVariables.put("", rootScope.variableController);
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) scopes.entrySet()) {
                                newVariables.put((String) entry.getKey(), ((ExpressionContext) entry.getValue()).variableController);
                            }
                        }

                        VariableStore store = (VariableStore) variablesHolder.inputCell;
                        store.getClass();
                        Object currentVariables = store.sources;
                        // An empty source map skips the whole store update, so the store keeps its
                        // previous sources.
                        if (!newVariables.isEmpty()) {
                            Iterator iterator = newVariables.entrySet().iterator();
                            Object key;
                            Object value;
                            // Nothing changes when every new source equals the current one.
                            do {
                                // Only the keys of the new map are compared with the current
                                // sources. If none differs, lastModel is saved and invoke returns
                                // here without touching the store.
                                if (!iterator.hasNext()) {
                                    controller.lastModel = m;
                                    return Unit.INSTANCE;
                                }
                                Map.Entry entry = (Map.Entry) iterator.next();
                                key = entry.getKey();
                                value = entry.getValue();
                            } while (Intrinsics.areEqual(((Map) currentVariables).get(key), value));

                            // The old source objects are captured before the replacement, so only
                            // sources that were not present before count as added.
                            Set oldVariableNames = IterableHelpers.toSet((Iterable) ((Map) store.sources).values());
                            store.sources = newVariables;
                            LinkedHashMap addedSources = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) newVariables.entrySet()) {
                                if (!oldVariableNames.contains((ParameterList) entry.getValue())) {
                                    addedSources.put(entry.getKey(), entry.getValue());
                                }
                            }

                            // Each newly added source has its variable names enqueued with a
                            // callback bound to the store and that scope name; sources kept from
                            // before are not enqueued again.
                            for (Map.Entry entry : (Set<Map.Entry>) addedSources.entrySet()) {
                                String scopeName = (String) entry.getKey();
                                ParameterList variableSource = (ParameterList) entry.getValue();
                                Iterable variables = (Iterable) variableSource.getItems();
                                ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(variables, 10));
                                for (Variable variable : (Iterable<Variable>) variables) {
                                    names.add(variable.getName());
                                }
                                variableSource.enqueueAll(names, false, new com.facebook.login.t(19, store, scopeName));
                            }

                            // The lookup index is rebuilt from scratch over all current sources,
                            // keyed by the scope name and variable name pair. Variables of removed
                            // sources therefore disappear, and a repeated pair keeps the last
                            // variable.
                            LinkedHashMap variablesByKey = store.variablesByKey;
                            variablesByKey.clear();
                            for (Map.Entry entry : (Set<Map.Entry>) ((Map) store.sources).entrySet()) {
                                String scopeName = (String) entry.getKey();
                                for (Variable variable : (List<Variable>) ((ParameterList) entry.getValue()).getItems()) {
                                    String name = variable.getName();
                                    variablesByKey.put(new Pair(scopeName, name), variable);
                                }
                            }

                            // Store observers are notified once, after both the sources and the
                            // index have been updated.
                            store.notifyChanged();
                        }
                    }
                } else {
                    // In counter mode the counter is shown when there is counter text or the
                    // controller forces it; otherwise it is removed.
                    if (m.counterText().length() > 0 || controller.forceShowCounter) {
                        if (controller.counterFrame == null) {
                            Context context = root.getContext();
                            AppCompatTextView counter = new AppCompatTextView(context, null);
                            counter.setBackgroundResource(DivDrawables.error_counter_background);
                            counter.setTextSize(12.0F);
                            counter.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                            counter.setGravity(17);
                            counter.setElevation(counter.getResources().getDimension(DimenResources.div_shadow_elevation));
                            counter.setOnClickListener(new com.facebook.internal.S(controller, 22));
                            DisplayMetrics metrics = root.getContext().getResources().getDisplayMetrics();
                            // The counter is a 24 dp square badge with 8 dp margins on every side,
                            // placed in a full-size frame added to the root. It is built once and
                            // reused while shown.
                            Integer size = 24;
                            Intrinsics.checkNotNullExpressionValue(metrics, "metrics");
                            int sizePx = UrlUtils.dpToPx(size, metrics);
                            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(sizePx, sizePx);
                            int marginPx = UrlUtils.dpToPx(8, metrics);
                            params.topMargin = marginPx;
                            params.leftMargin = marginPx;
                            params.rightMargin = marginPx;
                            params.bottomMargin = marginPx;
                            Context frameContext = root.getContext();
                            Intrinsics.checkNotNullExpressionValue(frameContext, "root.context");
                            CounterFrame createdFrame = new CounterFrame(frameContext, null, 0);
                            createdFrame.addView(counter, params);
                            root.addView(createdFrame, -1, -1);
                            controller.counterFrame = createdFrame;
                        }
                    } else {
                        CounterFrame earlyWarning = controller.counterFrame;
                        if (earlyWarning != null) {
                            root.removeView(earlyWarning);
                        }
                        controller.counterFrame = null;
                    }

                    // Text and background are refreshed on every model, reading the badge back as
                    // the frame's first child.
                    ViewGroup counterFrame = controller.counterFrame;
                    View childAt;
                    if (counterFrame != null) {
                        childAt = counterFrame.getChildAt(0);
                    } else {
                        childAt = null;
                    }

                    if (childAt instanceof AppCompatTextView) {
                        counterView = (AppCompatTextView) childAt;
                    }

                    if (counterView != null) {
                        counterView.setText(m.counterText());
                        boolean both;
                        if (warningCount > 0 && errorCount > 0) {
                            both = true;
                        } else {
                            both = false;
                        }

                        int background;
                        // No issues gives the neutral drawable, any warning gives the warning one,
                        // and errors alone give the error one. Both together override this with
                        // the combined drawable, so 2 warnings and 1 error end with
                        // warning_error_counter_background.
                        if (warningCount == 0 && errorCount == 0) {
                            background = DivDrawables.neutral_counter_background;
                        } else if (warningCount > 0) {
                            background = DivDrawables.warning_counter_background;
                        } else {
                            background = DivDrawables.error_counter_background;
                        }

                        if (both) {
                            background = DivDrawables.warning_error_counter_background;
                        }

                        counterView.setBackgroundResource(background);
                    }
                }

                // Saving the model last lets the next call compare its showDetails against this
                // one.
                controller.lastModel = m;
                return Unit.INSTANCE;
            }
            case 23: {
                BindingEvent it = (BindingEvent) input;
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorModelSource source = (ErrorModelSource) ((TagChangeHandler) this.target).model;
                source.getClass();
                // The previous subscription is closed first, so the source listens to only one
                // collector at a time.
                CollectorSubscription subscription = source.subscription;
                if (subscription != null) {
                    subscription.close();
                }

                ErrorCollectorRegistry collectors = source.collectors;
                DataTag tag = it.tag;
                // The collector for this event's data and tag is fetched or created, and the
                // source's observer is added to it. The observer is then called at once with the
                // current errors and warnings, so the panel shows the state without waiting for a
                // change, and the new subscription is kept for the next rebinding to close.
                ErrorCollector variableController = collectors.getOrCreate(it.data, tag);
                kotlin.jvm.functions.Function2 observer = source.observer;
                Intrinsics.checkNotNullParameter(observer, "observer");
                variableController.observers.add(observer);
                variableController.notifyObservers();
                observer.invoke(variableController.errors, variableController.warnings);
                source.subscription = new CollectorSubscription(0, variableController, observer);
                return Unit.INSTANCE;
            }
            case 24: {
                Variable variable = (Variable) input;
                Intrinsics.checkNotNullParameter(variable, "v");
                VariableTriggerIndex index = (VariableTriggerIndex) this.target;
                // Looks up the expression names that depend on the changed variable; a variable
                // with no entry does nothing.
                Set dependents = (Set) index.dependentsByVariable.get(variable.getName());
                List names;
                if (dependents != null) {
                    // A list copy of the dependents is iterated, so changes that callbacks make to
                    // the set do not affect this pass.
                    names = IterableHelpers.toList((Iterable) dependents);
                } else {
                    names = null;
                }

                if (names != null) {
                    for (String name : (List<String>) names) {
                        // The cached result is dropped before the callbacks run, so any
                        // re-evaluation they trigger computes a fresh value.
                        index.cachedResults.remove(name);
                        CallbackList callbacks = (CallbackList) index.callbacksByExpression.get(name);
                        if (callbacks != null) {
                            CallbackIterator iterator = new CallbackIterator(callbacks);
                            while (iterator.hasNext()) {
                                ((Function0) iterator.next()).invoke();
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 25: {
                SyncLock it = (SyncLock) input;
                Intrinsics.checkNotNullParameter(it, "it");
                // The ready flag makes this run once per lock: the host reapplies its current
                // state, and later calls with the same lock do nothing.
                if (!it.ready) {
                    ReloadHost host = (ReloadHost) this.target;
                    host.applyState(host.getState(), true);
                    it.ready = true;
                }

                return Unit.INSTANCE;
            }
            case 26: {
                boolean lastPageVisible;
                int position = ((Number) input).intValue();
                ConnectionListener listener = (ConnectionListener) this.target;
                // The first or the last position gives an offscreen limit of 1, and any middle
                // position passes -1. With 5 items, positions 0 and 4 give 1 and position 2 gives
                // -1.
                if (position != 0 && position != ((androidx.recyclerview.widget.RecyclerView.Adapter) listener.second).getItemCount() - 1) {
                    lastPageVisible = false;
                } else {
                    lastPageVisible = true;
                }

                ((PagerView) listener.first).getViewPager().setOffscreenPageLimit(lastPageVisible ? 1 : -1);
                return Unit.INSTANCE;
            }
            case 27: {
                io.ktor.client.HttpClient viewModelStore = (io.ktor.client.HttpClient) input;
                Intrinsics.checkNotNullParameter(viewModelStore, "scope");
                io.ktor.util.AttributeKey sinkKey = io.ktor.client.plugins.HttpClientPluginKt.getPLUGIN_INSTALLED_LIST();
                Function0 fallback = () -> io.ktor.util.AttributesJvmKt.Attributes(true);
                // The attribute map listing installed plugins is fetched, or created and stored on
                // first use, before the install.
                io.ktor.util.Attributes sink = (io.ktor.util.Attributes) viewModelStore.getAttributes().computeIfAbsent(sinkKey, fallback);
                // The target pairs the plugin with its registry's configuration blocks by key
                // (PluginRegistry.register): Ktor keeps the client's own ones private.
                Pair registration = (Pair) this.target;
                Map values = (Map) registration.getSecond();
                io.ktor.client.plugins.HttpClientPlugin factory = (io.ktor.client.plugins.HttpClientPlugin) registration.getFirst();
                Object source = values.get(factory.getKey());
                // A configuration block must be registered under the plugin's key; a missing one
                // throws here.
                Intrinsics.checkNotNull(source);
                Object expr = factory.prepare((Function1) source);
                // The plugin is prepared from its block, installed into this client and then
                // recorded under its key in the installed list.
                factory.install(expr, viewModelStore);
                sink.put(factory.getKey(), expr);
                return Unit.INSTANCE;
            }
            case 28: {
                Throwable it = (Throwable) input;
                ClosableResource resource = (ClosableResource) this.target;
                // The resource is closed whatever the throwable, including when it is null.
                resource.close();
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) input;
                kotlinx.coroutines.CompletableJob job = (kotlinx.coroutines.CompletableJob) this.target;
                // A failed engine job cancels the target job with a cancellation that wraps the
                // cause; a normal completion completes it.
                if (throwable != null) {
                    HttpLifecycleLogging.LOGGER.trace("Cancelling request because engine Job failed with error: " + throwable);
                    job.cancel(FlowUtils.createCancellation("Engine failed", throwable));
                } else {
                    HttpLifecycleLogging.LOGGER.trace("Cancelling request because engine Job completed");
                    job.complete();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
