/*
 * One-argument callback that holds six captured objects and a branch number; invoke runs one
 * binding action chosen by the branch and returns Bk1.a. The branch decides how the six generic
 * fields are cast. The actions are: rebind items; rebind a list-node state; reload an image when
 * its URL changes; apply an image state; resize a border view for a new unit; or dispatch to a
 * true or false action on a Boolean. Each case assumes its objects sit in the slots it reads, so
 * the constructor's argument order must match the branch number.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.List;

public final class BindingLambda extends yt0 implements pe0 {
    /**
     * Values 0 to 4 select the explicit cases; 5, and any other value, runs the default Boolean
     * dispatch.
     */
    public final int branch;
    public final Object context;
    public final Object expression;
    public final Object extra;
    public final Object owner;
    public final Object value;
    public final Object view;

    /**
     * Typed constructor for the action dispatch: it fixes branch 5 and stores each argument in the
     * slot that the default case reads back.
     */
    public BindingLambda(ActionHolder actionHolder, DivView divView, NodeContext nodeContext, View view2, BaseSource baseSource, ActionDefinition actionDefinition) {
        super(1);
        this.branch = 5;
        this.owner = actionHolder;
        this.context = divView;
        this.value = nodeContext;
        this.view = view2;
        this.expression = baseSource;
        this.extra = actionDefinition;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                dq0.j(obj, "<anonymous parameter 0>");
                ((ItemBinder) this.owner).bindItems((View) this.view, (ResolverScope) this.context, (Drawable) this.value, (List) this.expression, (List) this.extra);
                return Bk1.a;
            case 1: {
                dq0.j(obj, "<anonymous parameter 0>");
                View view2 = (View) this.view;
                BindingContext bindingContext = (BindingContext) this.context;
                Object value2 = this.value;
                ((ArcPathHelper) this.owner).getClass();
                ArcPathHelper.bindState(view2, bindingContext, (ListNode) value2, (NodeContext) this.expression, (NodeContext) this.extra);
                return Bk1.a;
            }
            case 2: {
                dq0.j((Uri) obj, "it");
                ImageLoader binder = (ImageLoader) this.owner;
                ImageSource imageSource = (ImageSource) this.expression;
                DataBindingExpression urlExpr = imageSource.url;
                NodeContext nodeContext2 = (NodeContext) this.value;
                // The URI is resolved again from the source's url expression rather than taken
                // from the callback argument, so the value current in the captured node context
                // decides.
                Uri uri = (Uri) urlExpr.resolveValue(nodeContext2);
                DivImageView imageView = (DivImageView) this.view;
                // The reload runs only when dq0.c does not hold for the resolved URI and the
                // view's stored gif URL; otherwise nothing changes.
                if (!dq0.c(uri, imageView.getGifUrl$div_release())) {
                    // The loaded flag and current image are cleared and any pending load is
                    // cancelled first, so the earlier request does not keep running for a URL the
                    // view no longer shows.
                    imageView.setTag(ImageTags.image_loaded_flag, null);
                    imageView.currentImage = null;
                    Cancellable2 loadReference$div_release = imageView.getLoadReference$div_release();
                    if (loadReference$div_release != null) {
                        loadReference$div_release.cancel();
                    }
                    DataBindingExpression filterExpr = imageSource.filter;
                    // The filter is optional; without an expression, null is passed to the image
                    // loader.
                    String str = filterExpr != null ? (String) filterExpr.resolveValue(nodeContext2) : null;
                    int intValue = ((Number) imageSource.size.resolveValue(nodeContext2)).intValue();
                    ImageViewUpdater imageViewUpdater2 = new ImageViewUpdater(imageView, 0);
                    ImageViewUpdater imageViewUpdater3 = new ImageViewUpdater(imageView, 1);
                    // Two ImageViewUpdater instances for the same view, built with 0 and 1, are
                    // handed to the loader together with the filter and the resolved size.
                    binder.imageLoader.load(imageView, (ViewOwner) this.extra, str, intValue, false, imageViewUpdater2, imageViewUpdater3);
                    // The new URL is stored before the byte load starts. The returned reference is
                    // kept on the view, where the next URL change cancels it above, and is also
                    // registered with the DivView.
                    imageView.setGifUrl$div_release(uri);
                    String uri2 = uri.toString();
                    DivView divView = (DivView) this.context;
                    ImageLoadCallback callback = new ImageLoadCallback(divView, binder, imageView);
                    Cancellable2 loadReference = binder.bytesLoader.loadImageBytes(uri2, callback);
                    divView.addLoadReference(loadReference, imageView);
                    imageView.setLoadReference$div_release(loadReference);
                }
                return Bk1.a;
            }
            case 3: {
                dq0.j(obj, "<anonymous parameter 0>");
                ImageChangeView imageView2 = (ImageChangeView) this.owner;
                // Nothing is applied while the view reports it is changing; otherwise the flag is
                // computed from the node context and passed along with the image state.
                if (!imageView2.isChanging()) {
                    ImageLoader imageLoader = (ImageLoader) this.view;
                    ImageState loadingImage = (ImageState) this.value;
                    boolean flag = ImageLoader.computeFlag((NodeContext) this.expression, imageView2, loadingImage);
                    imageLoader.applyImageState(imageView2, (ResolverScope) this.context, loadingImage, flag, (ViewOwner) this.extra);
                }
                return Bk1.a;
            }
            case 4: {
                // The argument is the new unit. Width and height are recomputed only when their
                // expression exists, so a missing expression leaves that dimension unchanged.
                ConstantUnit it = (ConstantUnit) obj;
                dq0.j(it, "unit");
                LayoutSize sizes = (LayoutSize) this.value;
                DataBindingExpression widthExpr = (DataBindingExpression) this.view;
                NodeContext metrics = (NodeContext) this.expression;
                DisplayMetrics displayMetrics2 = (DisplayMetrics) this.extra;
                if (widthExpr != null) {
                    // The resolved number is converted to pixels using the new unit and the
                    // display metrics, and the result replaces the stored width.
                    long longValue = ((Number) widthExpr.resolveValue(metrics)).longValue();
                    dq0.i(displayMetrics2, "metrics");
                    sizes.width = Logger2.toPixels(longValue, it, displayMetrics2);
                }
                DataBindingExpression heightExpr = (DataBindingExpression) this.context;
                if (heightExpr != null) {
                    long longValue2 = ((Number) heightExpr.resolveValue(metrics)).longValue();
                    dq0.i(displayMetrics2, "metrics");
                    sizes.height = Logger2.toPixels(longValue2, it, displayMetrics2);
                }
                View this_$this$observeBorderChanges = (DivBorderView) this.owner;
                // requestLayout is called for the new size and invalidate for the redraw; both are
                // needed after the sizes change.
                this_$this$observeBorderChanges.requestLayout();
                this_$this$observeBorderChanges.invalidate();
                return Bk1.a;
            }
            default:
                // The argument must be a Boolean. True calls the holder's trueAction and false
                // calls its falseAction, each with the same five captured values.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ActionDefinition actionDefinition = (ActionDefinition) this.extra;
                ActionHolder actionHolder = (ActionHolder) this.owner;
                if (booleanValue) {
                    ActionCallback actionCallback = (ActionCallback) actionHolder.trueAction;
                    BaseSource baseSource = (BaseSource) this.expression;
                    actionCallback.invoke((DivView) this.context, (NodeContext) this.value, (View) this.view, baseSource, actionDefinition);
                } else {
                    ActionCallback actionCallback2 = (ActionCallback) actionHolder.falseAction;
                    BaseSource baseSource2 = (BaseSource) this.expression;
                    actionCallback2.invoke((DivView) this.context, (NodeContext) this.value, (View) this.view, baseSource2, actionDefinition);
                }
                return Bk1.a;
        }
    }

    /**
     * The general constructor stores obj2 in view and obj3 in context, which is not the field
     * order; each case reads the slots with that mapping.
     */
    public BindingLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        super(1);
        this.branch = i;
        this.owner = obj;
        this.view = obj2;
        this.context = obj3;
        this.value = obj4;
        this.expression = obj5;
        this.extra = obj6;
    }
}
