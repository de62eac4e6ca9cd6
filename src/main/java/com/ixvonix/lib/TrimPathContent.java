/*
 * Turns a ShapeTrimPath's start, end and offset into three animations. Each one is registered on
 * the layer and observed by this object. When any of them changes, onValueChanged passes the
 * notification on to every listener added through addListener. The trim type and hidden flag are
 * read once from the shape and kept as final fields.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements DrawContent, OnValueChangedListener {
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final AnimationChannel start;
    public final AnimationChannel end;
    public final AnimationChannel offset;

    public TrimPathContent(BaseLayer lottieLayer, ShapeTrimPath shapeTrimPath) {
        shapeTrimPath.getName();
        this.hidden = shapeTrimPath.isHidden();
        this.type = shapeTrimPath.getType();
        this.start = shapeTrimPath.getStart().createAnimation();
        this.end = shapeTrimPath.getEnd().createAnimation();
        this.offset = shapeTrimPath.getOffset().createAnimation();
        lottieLayer.addAnimation(this.start);
        lottieLayer.addAnimation(this.end);
        lottieLayer.addAnimation(this.offset);
        this.start.addUpdateListener(this);
        this.end.addUpdateListener(this);
        // Registering on all three channels means a change to any one of them triggers a single
        // fan-out to the listeners.
        this.offset.addUpdateListener(this);
    }

    public final void addListener(OnValueChangedListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onValueChanged() {
        // The list size is read again on each step, so a listener added during dispatch is also
        // notified in the same pass.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((OnValueChangedListener) arrayList.get(i)).onValueChanged();
            i++;
        }
    }

    /**
     * Trim content does not depend on neighboring contents, so nothing is stored.
     */
    @Override
    public final void setContents(List list, List list2) {
    }
}
