package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view a layout is shown in: it keeps the layout's data and tag, and which of the layout's
 * top-level states is shown (-1 before any).
 */
public class DivView extends FrameLayout implements DivHost {
    private TransitionDefinition divData;
    private DataTag dataTag;
    private long stateId = -1L;
    private DivViewState currentState;
    private final DivViewComponent viewComponent = new DivViewComponent(new ErrorCollectors(), this);
    private RuntimeStore runtimeStore;
    private final ReleaseViewVisitor releaseViewVisitor = new ReleaseViewVisitor();
    private static final Div2Component component = new Div2Component();

    public DivView(Context context) {
        super(context);
    }

    /** The view's component: where the errors of its layouts are collected. */
    public DivViewComponent getViewComponent$div_release() {
        return viewComponent;
    }

    /** What the layout views share: the states chosen in each layout and their manager. */
    public Div2Component getDiv2Component$div_release() {
        return component;
    }

    /** What the layout's parts are bound with: this view, its resolver and its runtimes. */
    public ResolverScope getBindingContext$div_release() {
        return new ResolverScope(this, getExpressionResolver(), runtimeStore);
    }

    /** What releases the views of the layout's parts as they leave this view. */
    public ReleaseViewVisitor getReleaseViewVisitor$div_release() {
        return releaseViewVisitor;
    }

    /** The view itself (the layout's host view). */
    public View getView() {
        return this;
    }

    /** The expression runtimes of the data shown, or null before setData. */
    public RuntimeStore getRuntimeStore$div_release() {
        return runtimeStore;
    }

    /**
     * Shows data under tag, with a store of its own for the data's expression runtimes; the state
     * shown is chosen again by the next switchToState.
     */
    public void setData(TransitionDefinition data, DataTag tag) {
        this.divData = data;
        this.dataTag = tag;
        this.runtimeStore = new RuntimeStore();
        this.stateId = -1L;
        this.currentState = null;
    }

    /**
     * What the layout's expressions are resolved against. No expression runtime of the layout
     * gives a resolver here, so it is the empty one: nothing resolves against it.
     */
    public NodeContext getExpressionResolver() {
        return EMPTY_RESOLVER;
    }

    private static final NodeContext EMPTY_RESOLVER = new NodeContext() {
    };

    /** The data shown, or null before setData. */
    public TransitionDefinition getDivData() {
        return divData;
    }

    /** The tag of the data shown, or null before setData. */
    public DataTag getDataTag() {
        return dataTag;
    }

    /** The id of the top-level state shown, -1 before any. */
    public long getStateId$div_release() {
        return stateId;
    }

    /** The state shown with its blocks' states, or null before any. */
    public DivViewState getCurrentState() {
        return currentState;
    }

    /**
     * Shows the top-level state stateId with its blocks' states afresh. A temporary switch is not
     * kept as the layout's saved state; this view saves none, so both kinds act alike. The state
     * already shown is left as it is.
     */
    public void switchToState(long stateId, boolean temporary) {
        if (currentState != null && currentState.currentStateId == stateId) {
            return;
        }
        this.stateId = stateId;
        this.currentState = new DivViewState(stateId);
    }
}
