/*
 * Computes the rectangle of an active page indicator that stretches between items as the pager
 * scrolls. It also answers item size, shape and count queries from the style's inactive shape. The
 * pager callbacks store scroll amplitude, thickness and position in fields. getRectForPosition
 * combines those fields with the active shape's size into a single RectF, which is reused and
 * overwritten on every call.
 */
package com.ixvonix.lib;

import android.graphics.RectF;

public final class RangeIndicatorRenderer implements PagerCallback {
   public final int mode;
   public final RectF bounds;
   public final ShapeStyle fill;
   public float position;
   public float amplitude;
   public float thickness;
   public final IndicatorStyle styleParams;

   /**
    * The fill shape is fixed here. A CircleStyle supplies its own shape style, a SizeStyle has its
    * bounds widened by its spacing on both axes, and any other inactive shape throws.
    */
   public RangeIndicatorRenderer(IndicatorStyle style, int mode) {
      this.mode = mode;
      ParameterChecks.checkParameter(style, "styleParams");
      this.styleParams = style;
      this.bounds = new RectF();
      AdRewardDisplay inactiveShape = style.inactiveShape;
      ShapeStyle fill;
      if (inactiveShape instanceof CircleStyle) {
         fill = ((CircleStyle) inactiveShape).shapeStyle;
      } else {
         if (!(inactiveShape instanceof SizeStyle)) {
            throw new com.facebook.bolts.h();
         }

         SizeStyle sizeStyle = (SizeStyle) inactiveShape;
         ShapeBounds shapeBounds = sizeStyle.shapeBounds;
         float x = shapeBounds.x;
         float spacing = sizeStyle.spacing;
         fill = ShapeBounds.withOffset(shapeBounds, x + spacing, shapeBounds.y + spacing, 4);
      }

      this.fill = fill;
   }

   @Override
   public final RectF getRectForPosition(float xPosition, float yPosition, float amplitude, boolean rightSide) {
      float itemThickness = this.thickness;
      IndicatorStyle styleParams = this.styleParams;

      // A zero thickness means none has been reported yet, so the active shape's width is used
      // instead.
      if (itemThickness == 0.0F) {
         itemThickness = styleParams.activeShape
                 .getStyle()
                 .getWidth();
      }

      RectF bounds = this.bounds;
      float halfThickness = itemThickness / 2.0F;

      // In mode 0 both edges follow position times amplitude. In the other mode the position is
      // doubled and the trailing edge starts at 0.5. So with position 0.75 and amplitude 20, the
      // helpers receive 30 for the leading edge and 10 for the trailing edge.
      switch (this.mode) {
         case 0:
            if (rightSide) {
               float mXPosition = this.amplitude;
               bounds.left = xPosition - Closer.scaleByAmplitude(position * mXPosition, mXPosition) - halfThickness;
               bounds.right = xPosition - Closer.clampMin(this.amplitude * position, 0.0F) + halfThickness;
            } else {
               bounds.left = Closer.clampMin(this.amplitude * position, 0.0F) + xPosition - halfThickness;
               float mXPosition = this.amplitude;
               bounds.right = Closer.scaleByAmplitude(position * mXPosition, mXPosition) + xPosition + halfThickness;
            }
            bounds.top = yPosition - styleParams.activeShape.getStyle().getHeight() / 2.0f;
            bounds.bottom = styleParams.activeShape.getStyle().getHeight() / 2.0f + yPosition;
            break;
         default:
            // the head moves during the first half of the scroll, the tail during the second
            bounds.top = yPosition - styleParams.activeShape.getStyle().getHeight() / 2.0f;
            if (rightSide) {
               float mXPosition = this.amplitude;
               bounds.right = xPosition - Closer.clampMin((position - 0.5F) * mXPosition * 2.0F, 0.0F) + halfThickness;
               float scaleAmplitude = this.amplitude;
               bounds.left = xPosition - Closer.scaleByAmplitude(position * scaleAmplitude * 2.0F, scaleAmplitude) - halfThickness;
            } else {
               float mXPosition = this.amplitude;
               bounds.right = Closer.scaleByAmplitude(position * mXPosition * 2.0F, mXPosition) + xPosition + halfThickness;
               float clampAmplitude = this.amplitude;
               bounds.left = Closer.clampMin((position - 0.5F) * clampAmplitude * 2.0F, 0.0F) + xPosition - halfThickness;
            }
            bounds.bottom = styleParams.activeShape.getStyle().getHeight() / 2.0f + yPosition;
            break;
      }

      // Shifts the rectangle back inside the range without resizing it: a left edge of -3 moves
      // both edges right by 3.
      if (bounds.left < 0.0f) {
         bounds.offset(-bounds.left, 0.0f);
      }

      // The right limit is the amplitude argument, which shadows the field of the same name. A
      // right edge of 105 with amplitude 100 moves both edges left by 5.
      if (bounds.right > amplitude) {
         float overflow = bounds.right - amplitude;
         bounds.offset(-overflow, 0.0F);
      }

      return bounds;
   }

   /**
    * Returns the spacing of a SizeStyle inactive shape, or 0 for any other shape; the index is
    * ignored.
    */
   @Override
   public final float getItemSize(int index) {
      AdRewardDisplay inactiveShape = this.styleParams.inactiveShape;
      float spacing;
      if (inactiveShape instanceof SizeStyle) {
         spacing = ((SizeStyle) inactiveShape).spacing;
      } else {
         spacing = 0.0F;
      }

      return spacing;
   }

   @Override
   public final ShapeStyle getItemAt(int index) {
      return this.fill;
   }

   /**
    * Returns the SizeStyle's count, or 0 for any other shape, whatever index is asked for.
    */
   @Override
   public final int getItemIndex(int index) {
      AdRewardDisplay inactiveShape = this.styleParams.inactiveShape;
      int count;
      if (inactiveShape instanceof SizeStyle) {
         count = ((SizeStyle) inactiveShape).count;
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public final int getItemOffset(int index) {
      return this.styleParams.inactiveShape.getItemCount();
   }

   /**
    * Stores the value that getRectForPosition later uses as the stretch amplitude.
    */
   @Override
   public final void onScrollProgress(float value) {
      this.amplitude = value;
   }

   @Override
   public final void onZoomChanged(float value) {
      this.thickness = value;
   }

   /**
    * Only the offset is kept; the page index is ignored.
    */
   @Override
   public final void updateScroll(float mPosition, int index) {
      this.position = mPosition;
   }
}
