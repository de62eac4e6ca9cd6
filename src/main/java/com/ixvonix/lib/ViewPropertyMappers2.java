/*
 * Static wrappers around Android 10 (API 29) graphics and view-inspector calls: registering
 * inspectable properties on a PropertyMapper and setting properties on a RenderNode or Paint.
 * Callers must check the SDK level before using them.
 */
package com.ixvonix.lib;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public abstract class ViewPropertyMappers2 {
  /**
   * Each map method registers a named property and returns the id the mapper assigns to it; val is
   * passed as the attribute id.
   */
  public static int mapThumbTint(PropertyMapper propertyMapper, int val) {
    return propertyMapper.mapObject("thumbTint", val);
  }

  public static int mapThumbTintMode(PropertyMapper propertyMapper, int val) {
    return propertyMapper.mapObject("thumbTintMode", val);
  }

  /**
   * These variants pass the framework attribute id directly instead of taking it from the caller.
   */
  public static int mapImeOptions(PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
  }

  public static int mapTrack(PropertyMapper propertyMapper, int val) {
    return propertyMapper.mapObject("track", val);
  }

  public static int mapTrackTint(PropertyMapper propertyMapper, int val) {
    return propertyMapper.mapObject("trackTint", val);
  }

  public static int mapTrackTintMode(PropertyMapper propertyMapper, int val) {
    return propertyMapper.mapObject("trackTintMode", val);
  }

  public static int mapThumbTextPadding(PropertyMapper propertyMapper, int val) {
    return propertyMapper.mapInt("thumbTextPadding", val);
  }

  public static int mapTextOff(PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("textOff", android.R.attr.textOff);
  }

  public static int mapTextOn(PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("textOn", android.R.attr.textOn);
  }

  /**
   * Registers a boolean property rather than an object one.
   */
  public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int val) {
    return propertyMapper.mapBoolean("iconifiedByDefault", val);
  }

  public static int mapQueryHint(PropertyMapper propertyMapper, int val) {
    return propertyMapper.mapObject("queryHint", val);
  }

  /**
   * The string is only the node's debug name.
   */
  public static RenderNode createComposeRenderNode() {
    return new RenderNode("Compose");
  }

  public static int mapMaxWidth(PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
  }

  /**
   * Passing null clears any blend mode set on the paint.
   */
  public static void clearBlendMode(Paint paint) {
    paint.setBlendMode(null);
  }

  /**
   * The RenderNode setters change the node's display properties without re-recording its drawing.
   */
  public static void applyTranslationX(RenderNode renderNode, float value) {
    renderNode.setTranslationX(value);
  }

  public static void applyRotationY(RenderNode renderNode, float value) {
    renderNode.setRotationY(value);
  }

  public static void applyRotationZ(RenderNode renderNode, float value) {
    renderNode.setRotationZ(value);
  }

  public static void applyOutline(RenderNode renderNode, Outline outline) {
    renderNode.setOutline(outline);
  }

  /**
   * Clipping to the outline uses the outline given through applyOutline.
   */
  public static void applyClipToOutline(RenderNode renderNode, boolean value) {
    renderNode.setClipToOutline(value);
  }

  public static void applyClipToBounds(RenderNode renderNode, boolean value) {
    renderNode.setClipToBounds(value);
  }
}
