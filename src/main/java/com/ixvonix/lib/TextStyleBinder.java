/*
 * Applies one group of TextStyle properties to a StyledTextView when invoked. Each property is
 * evaluated against the stored NodeContext and the results go to AdRotator's static helpers.
 * index, fixed at construction, picks the group: 0 font feature settings; 1 size, unit and letter
 * spacing; 2 line limits; 3 gravity; any other value text colours. The invoke argument is ignored.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

public final class TextStyleBinder extends Lambda implements OnItemSelectedListener {
	public final int index; public final StyledTextView target; public final TextStyle style; public final NodeContext context;
	public TextStyleBinder(AdRotator adRotator, StyledTextView target, TextStyle style, NodeContext context, int index) { super(1); this.index = index; this.target = target; this.style = style; this.context = context;}
	public Object invoke(Object param) {
		switch (index) {
			case 0:
				String valueOrNull = null;
				String settings = (style.fontFeatureSettings != null ? (String) style.fontFeatureSettings.evaluate(context) : null);
				// A null or blank result, for example "   ", clears the settings by passing null.
				valueOrNull = (settings != null && !StringUtils.isBlank(settings)) ? settings : null;
				target.setFontFeatureSettings(valueOrNull);
				return Bk1.a;
			case 1:
				AdRotator.applyTextSize(target,
						(((Number) style.fontSize.evaluate(context)).longValue()),
						(SizeUnit) style.fontSizeUnit.evaluate(context),
						(((Number) style.letterSpacing.evaluate(context)).doubleValue()));
				return Bk1.a;

			case 2:
				// maxLines and minLines are optional in the style and stay null when unset, so the
				// helper receives null for each missing limit.
				Long maxLines = null;
				Long minLines = null;
				if (style.maxLines != null) {
					maxLines = ((Long) style.maxLines.evaluate(context));
				}
				if (style.minLines != null) {
					minLines = ((Long) style.minLines.evaluate(context));
				}
				AdRotator.applyLineLimits(target,
						maxLines,
						minLines);
				return Bk1.a;

			case 3:
				AdRotator.applyGravity(target,
						((HorizontalAlignment) style.horizontalAlignment.evaluate(context)),
						((VerticalAlignment) style.verticalAlignment.evaluate(context)));
				return Bk1.a;

			default:
				int textColor = ((Number) style.textColor.evaluate(context)).intValue();
				Integer focusedColor = null;
				if (style.focusedTextColor != null) {
					focusedColor = ((Integer) style.focusedTextColor.evaluate(context));
				}
				AdRotator.applyTextColor(target,
						textColor,
						focusedColor);
				return Bk1.a;
		}
	}
}
