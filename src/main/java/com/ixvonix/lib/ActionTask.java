/*
 * A no-argument lambda that runs one of several view actions, chosen by kind, using five generic
 * Object slots whose meaning depends on that kind. Kind 0 runs a menu entry's actions. Kind 1
 * tracks an item and forwards a click. Kind 2 builds a view through a factory. Any other kind runs
 * an array of action definitions, each limited by a per-key usage count. The constructors fill the
 * slots in different orders, so the casts in invoke must match the constructor used for each kind.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.collection.ArrayMap;

import java.util.List;
import kotlin.Unit;

public final class ActionTask extends KotlinLambda implements ResultProvider {
    /**
     * Selects the branch in invoke. The first constructor fixes it at 1, the third at 0, and the
     * second takes it from its last argument.
     */
    public final int kind;
    public final Object host;
    public final Object source;
    public final Object context;
    public final Object item;
    public final Object scope;

    public ActionTask(View view, ResolverScope resolverScope, ItemModel itemModel, ActionHost actionHost, ItemViewHolder itemViewHolder) {
        super(0);
        this.kind = 1;
        this.host = actionHost;
        this.source = resolverScope;
        this.context = view;
        this.item = itemModel;
        this.scope = itemViewHolder;
    }

    /**
     * Used for kind 2 and for the action-array branch. invoke casts source, item, scope, context
     * and host according to the kind passed here.
     */
    public ActionTask(Object obj, Object obj2, DivView divView, NodeContext nodeContext, Object obj3, int i) {
        super(0);
        this.kind = i;
        this.source = obj;
        this.item = obj2;
        this.scope = divView;
        this.context = nodeContext;
        this.host = obj3;
    }

    /**
     * Always builds a kind 0 task; the trailing int argument is not stored.
     */
    public ActionTask(MenuConfig menuConfig, NodeContext nodeContext, ViewState viewState, ActionHost actionHost, DivView divView, int i) {
        super(0);
        this.kind = 0;
        this.source = menuConfig;
        this.context = nodeContext;
        this.item = viewState;
        this.host = actionHost;
        this.scope = divView;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        Object context = this.context;
        Object item = this.item;
        Object source = this.source;
        switch (this.kind) {
            case 0: {
                MenuConfig menuConfig = (MenuConfig) source;
                List list = menuConfig.actions;
                // Falls back to the single action when the action list is null or empty. If both
                // are absent, nothing runs and handled stays unchanged.
                if (list == null || list.isEmpty()) {
                    ItemModel itemModel = menuConfig.action;
                    list = itemModel != null ? KotlinChecks.listOf(itemModel) : null;
                }
                // handled is set whenever a non-empty list existed, even if filtering left no
                // action to run.
                if (list != null && !list.isEmpty()) {
                    NodeContext nodeContext = (NodeContext) context;
                    // Only actions that pass filterActions against the node context are tracked
                    // and then handled, each with the source label "menu".
                    for (ItemModel itemModel2 : (List<ItemModel>) AdStorageHolder.filterActions(list, nodeContext)) {
                        ActionHost actionHost = (ActionHost) this.host;
                        String str = (String) menuConfig.text.evaluate(nodeContext);
                        actionHost.tracker.track(itemModel2, nodeContext);
                        ActionHost.handle(actionHost, (DivView) scope, nodeContext, itemModel2, "menu", null, 48);
                    }
                    ((ViewState) item).handled = true;
                }
                return unit;
            }
            case 1: {
                ActionHost actionHost = (ActionHost) this.host;
                ResolverScope resolverScope = (ResolverScope) source;
                DivView scopeView = resolverScope.divView;
                // Tracking happens against the scope's resolver before the click is forwarded to
                // the view held in context.
                actionHost.tracker.track((ItemModel) item, resolverScope.resolver);
                new ClickDispatcher2((ItemViewHolder) scope, 16).onClick((View) context);
                return unit;
            }
            case 2:
                return ((ViewFactory) ((ItemViewHolder) source).first).createView((OptionalNode) item, (DivView) scope, (NodeContext) context, (ViewParams) this.host);
            default:
                // Uses are counted per ActionKey in the holder's third slot, an ArrayMap from key
                // to Integer. A key seen for the first time is stored with 0 before its limit is
                // checked.
                for (ActionDefinition actionDefinition : (ActionDefinition[]) source) {
                    ItemViewHolder itemViewHolder = (ItemViewHolder) item;
                    DivView divView = (DivView) scope;
                    KotlinChecks.checkParameter(divView, "scope");
                    NodeContext nodeContext = (NodeContext) context;
                    KotlinChecks.checkParameter(nodeContext, "resolver");
                    KotlinChecks.checkParameter((View) this.host, "view");
                    KotlinChecks.checkParameter(actionDefinition, "action");
                    ActionKey actionKey = JsonUtils.keyFor(divView, (String) actionDefinition.getAlpha().evaluate(nodeContext));
                    ArrayMap arrayMap = (ArrayMap) itemViewHolder.third;
                    Object count = arrayMap.get(actionKey);
                    if (count == null) {
                        count = 0;
                        arrayMap.put(actionKey, count);
                    }
                    int intValue = ((Number) count).intValue();
                    int holderValue = IntHolder.value;
                    long longValue = ((Number) actionDefinition.getScale().evaluate(nodeContext)).longValue();
                    // A limit of 0 means unlimited. Otherwise the action runs only while its count
                    // is below the limit: with a limit of 2, counts 0 and 1 run and the third call
                    // is skipped.
                    if (longValue == 0 || intValue < longValue) {
                        ActionHandler handler = (ActionHandler) itemViewHolder.first;
                        boolean useActionUid = handler.getUseActionUid();
                        UrlActionHandler urlHandler = (UrlActionHandler) itemViewHolder.second;
                        // Handlers are tried in order: first the view's own handler, if any, then
                        // the holder's handler. The URL handler is used only if both decline. In
                        // the UUID variant, one fresh id is passed to both handlers.
                        if (useActionUid) {
                            String uuid = Strings.generateUuid("randomUUID().toString()");
                            ActionHandler actionHandler = divView.getActionHandler();
                            if ((actionHandler == null || !actionHandler.handleAction(actionDefinition, divView, nodeContext, uuid)) && !handler.handleAction(actionDefinition, divView, nodeContext, uuid)) {
                                if (!(actionDefinition instanceof TypedActionDefinition)) {
                                    DefaultActionDefinition definition = (DefaultActionDefinition) actionDefinition;
                                }
                                urlHandler.handleUrl(actionDefinition, nodeContext);
                            }
                        } else {
                            ActionHandler actionHandler2 = divView.getActionHandler();
                            if ((actionHandler2 == null || !actionHandler2.handleAction(actionDefinition, divView, nodeContext)) && !handler.handleAction(actionDefinition, divView, nodeContext)) {
                                if (!(actionDefinition instanceof TypedActionDefinition)) {
                                    DefaultActionDefinition definition2 = (DefaultActionDefinition) actionDefinition;
                                }
                                urlHandler.handleUrl(actionDefinition, nodeContext);
                            }
                        }
                        // The count rises whenever the limit check passed, no matter which handler
                        // took the action.
                        arrayMap.put(actionKey, Integer.valueOf(intValue + 1));
                    }
                }
                return unit;
        }
    }
}
