/*
 * Action with two modes, chosen by constructor. The host-first constructor gives mode 1, which
 * posts a new mode-0 action to the host. The presenter-first constructor gives mode 0, which calls
 * performAction on the presenter's action host with the name "state_swipe_out". The posting step
 * therefore delays the actual perform call until the host runs the posted action.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.Unit;

public final class SwipeOutAction extends KotlinLambda implements ResultProvider {
    public final int mode;
    public final DivView host;
    public final RecommendBinding presenter;
    public final NodeContext state;
    public final List items;
    public final SwipeCallback callback;

    public SwipeOutAction(DivView host, RecommendBinding presenter, NodeContext state, List items, SwipeCallback callback) {
        super(0);
        this.mode = 1;
        this.host = host;
        this.presenter = presenter;
        this.state = state;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Runs the swipe-out action on the host.
                RecommendBinding presenter = this.presenter;
                ActionHost actionHost = (ActionHost) presenter.actionHost;
                SwipeCallback callback = this.callback;
                DivView host = this.host;
                NodeContext state = this.state;
                com.facebook.login.t t1 = new com.facebook.login.t(presenter, host, state, callback);
                // The items list and callback captured at construction are passed through
                // unchanged; the callback also goes into the completion object.
                actionHost.performAction(host, state, this.items, "state_swipe_out", t1);
                return Unit.INSTANCE;
            }
            default: {
                // Posts the swipe-out action to the host.
                RecommendBinding presenter = this.presenter;
                List items = this.items;
                SwipeCallback callback = this.callback;
                DivView host = this.host;
                NodeContext state = this.state;
                // Argument order selects the mode-0 constructor here. Swapping host and presenter
                // would make the posted action post again instead of performing.
                host.post(new SwipeOutAction(presenter, host, state, items, callback));
                return Unit.INSTANCE;
            }
        }
    }

    public SwipeOutAction(RecommendBinding presenter, DivView host, NodeContext state, List items, SwipeCallback callback) {
        super(0);
        this.mode = 0;
        this.presenter = presenter;
        this.host = host;
        this.state = state;
        this.items = items;
        this.callback = callback;
    }
}
