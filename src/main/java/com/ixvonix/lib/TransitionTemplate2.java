/*
 * Read-only access to a template's expressions for alpha, start delay, duration, direction and
 * interpolator, along with its id and its child and item lists.
 */
package com.ixvonix.lib;

import java.util.List;

public interface TransitionTemplate2 {
    DataBindingExpression getAlpha();

    List getChildren();

    ExpressionBase getInterpolator();

    List getItems();

    DataBindingExpression getStartDelay();

    DataBindingExpression getDirection();

    String getId();

    DataBindingExpression getDuration();
}
