/*
 * Turns a padding description into pixel paddings for one view, and picks start/end or left/right
 * values based on whether relative paddings are present and the parent's layout direction. Every
 * value goes through resolvePixels, which resolves the expression against the NodeContext and
 * converts it with the display metrics. The float fields are then combined with the skip flag and
 * the alignment to decide which rounded Integer pixel fields are set; the rest are left null.
 */
package com.ixvonix.lib;

import android.util.DisplayMetrics;
import android.view.View;

public final class PaddingResolver {

	public final NodeContext resolver;
	public final DisplayMetrics metrics;
	public final Integer topPixels;
	public final Integer bottomPixels;
	public final Integer endPixels;
	public final Integer startPixels;
	public final float paddingLeft;
	public final float paddingRight;
	public final float paddingTop;
	public final float paddingBottom;
	public final float paddingStart;
	public final float paddingEnd;

	public PaddingResolver(GradientAngle padding,
						   NodeContext resolver,
						   View parentView,
						   DisplayMetrics metrics,
						   boolean skipStartAndEndPaddings,
						   Alignment alignment) {
		DataBindingExpression effectivePaddingStart;
		DataBindingExpression effectivePaddingEnd;
		this.resolver = resolver;
		this.metrics = metrics;
		// true when relative (start/end) paddings are given
		boolean paddingStartIsExcluded = (padding != null ? padding.start : null) != null
				|| (padding != null ? padding.end : null) != null;

		// When relative paddings are present and the parent is right-to-left, paddingStart takes
		// the end value and paddingEnd takes the start value. For example, start=8 and end=16 in
		// RTL give paddingStart from 16 and paddingEnd from 8. Without relative paddings, left and
		// right are used whatever the direction.
		if (paddingStartIsExcluded && TaskItemHandler.isLayoutRtl(parentView)) {
			effectivePaddingStart = padding != null ? padding.end : null;
		} else if (!paddingStartIsExcluded) {
			effectivePaddingStart = padding != null ? padding.left : null;
		} else {
			effectivePaddingStart = padding != null ? padding.start : null;
		}

		this.paddingStart = this.resolvePixels(effectivePaddingStart);
		this.paddingTop = this.resolvePixels(padding != null ? padding.top : null);
		if (paddingStartIsExcluded && TaskItemHandler.isLayoutRtl(parentView)) {
			effectivePaddingEnd = padding != null ? padding.start : null;
		} else if (!paddingStartIsExcluded) {
			effectivePaddingEnd = padding != null ? padding.right : null;
		} else {
			effectivePaddingEnd = padding != null ? padding.end : null;
		}

		this.paddingEnd = this.resolvePixels(effectivePaddingEnd);
		this.paddingBottom = this.resolvePixels(padding != null ? padding.bottom : null);
		// With skipStartAndEndPaddings false, paddingLeft and paddingRight copy top and bottom
		// rather than any horizontal value.
		this.paddingLeft = skipStartAndEndPaddings ? TaskItemHandler.isLayoutRtl(parentView) ? this.paddingEnd : this.paddingStart : this.paddingTop;
		this.paddingRight = skipStartAndEndPaddings ? TaskItemHandler.isLayoutRtl(parentView) ? this.paddingStart : this.paddingEnd : this.paddingBottom;
		Alignment end = Alignment.END;
		Alignment start = Alignment.START;
		// startPixels is set when skip is false, or when alignment is START in LTR, or END in RTL;
		// otherwise it is null. endPixels below is the mirror: it is set for START in RTL or END
		// in LTR.
		this.startPixels = skipStartAndEndPaddings
				&& (alignment != start || TaskItemHandler.isLayoutRtl(parentView))
				&& (alignment != end || !TaskItemHandler.isLayoutRtl(parentView))
				? null
				: Integer.valueOf(EmptyArray.roundPixels(this.paddingStart));
		// topPixels is kept when skip is true or the alignment is START, and bottomPixels when
		// skip is true or the alignment is END.
		this.topPixels = !skipStartAndEndPaddings && alignment != start
				? null
				: Integer.valueOf(EmptyArray.roundPixels(this.paddingTop));
		this.endPixels = skipStartAndEndPaddings
				&& (alignment != start || !TaskItemHandler.isLayoutRtl(parentView))
				&& (alignment != end || TaskItemHandler.isLayoutRtl(parentView))
				? null
				: Integer.valueOf(EmptyArray.roundPixels(this.paddingEnd));
		this.bottomPixels = skipStartAndEndPaddings || alignment == end
				? Integer.valueOf(EmptyArray.roundPixels(this.paddingBottom))
				: null;
	}

	/**
	 * A null expression counts as zero padding. Otherwise the resolved value must be a Number; any
	 * fraction is dropped by longValue() before the metrics-based conversion.
	 */
	public final float resolvePixels(DataBindingExpression value) {
		if (value != null) {
			return UrlUtils.toPixels(Long.valueOf(((Number) value.resolveValue(resolver)).longValue()), metrics);
		} else {
			return 0.0F;
		}
	}
}
