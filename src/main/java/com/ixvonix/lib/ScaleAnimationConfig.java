package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Holds six non-null expressions describing a scale animation: duration, interpolator, pivot x and
 * y, scale, and start delay. toJson passes this object and the shared ServiceLocator context to
 * the static ScaleSerializer.serialize. The static block builds constant expressions for 200,
 * ease-in-out, 0.5, 0.5, 0.0 and 0 when the class loads.
 */
public final class ScaleAnimationConfig implements JsonConvertible {
  public Integer cachedHash;
  public final Expression duration;
  public final Expression interpolator;
  public final Expression pivotX;
  public final Expression pivotY;
  public final Expression scale;
  public final Expression startDelay;

  static {
    DimenUtils.constant(200L);
    DimenUtils.constant(Easings.EASE_IN_OUT);
    DimenUtils.constant(0.5);
    DimenUtils.constant(0.5);
    DimenUtils.constant(0.0);
    DimenUtils.constant(0L);
  }

  public ScaleAnimationConfig(Expression duration,
                              Expression interpolator,
                              Expression pivotX,
                              Expression pivotY,
                              Expression scale,
                              Expression startDelay) {
    // Every expression must be non-null; the first null one fails here, before any field is
    // assigned.
    NullChecks.checkParameter(duration, "duration");
    NullChecks.checkParameter(interpolator, "interpolator");
    NullChecks.checkParameter(pivotX, "pivotX");
    NullChecks.checkParameter(pivotY, "pivotY");
    NullChecks.checkParameter(scale, "scale");
    NullChecks.checkParameter(startDelay, "startDelay");
    this.duration = duration;
    this.interpolator = interpolator;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
    this.scale = scale;
    this.startDelay = startDelay;
  }

  @Override
  public JSONObject toJson() {
    ScaleSerializer serializer = (ScaleSerializer) ServiceLocator.component.scaleSerializer.getValue();
    DefaultJsonContext context = ServiceLocator.context;
    return ScaleSerializer.serialize(context, this);
  }
}
