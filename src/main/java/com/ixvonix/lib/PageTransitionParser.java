/*
 * Builds a PageTransition from JSON out of five expressions: an interpolator, plus the alpha and
 * scale applied to the next and previous pages. Every field follows the same steps. It is parsed
 * from the data key with the template's expression for that field, a validator, a converter and a
 * default. If the parser still returns null, the default is substituted. As a result the
 * constructor never receives null. parse() is the JsonValueParser entry point; it casts the
 * template and delegates.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageTransitionParser implements JsonValueParser {

  public static PageTransition parseTransition(JsonContext context,
                                               PageTransitionTemplate template,
                                               JSONObject data) throws JSONException {
    NullChecks.checkParameter(context, "context");
    NullChecks.checkParameter(template, "template");
    NullChecks.checkParameter(data, "data");
    // The interpolator goes through parseExpression with its own validator and the shared value
    // converter. The four numeric fields below instead use parseOptionalExpression with a double
    // type check, a number-to-double conversion and a per-field parser.
    Expression interpolator =
        ExpressionParser.parseExpression(context, template.interpolator, data, "interpolator",
            PageTransitionDefaults.interpolatorValidator, ValueConverter.INSTANCE,
            PageTransitionDefaults.defaultInterpolator);
    // This fallback guarantees a non-null interpolator even when the parser returns null.
    if (interpolator == null) {
      interpolator = PageTransitionDefaults.defaultInterpolator;
    }

    // Key "next_page_alpha". The three numeric fields that follow repeat this shape, each with its
    // own key, parser and default.
    Expression nextPageAlpha =
        ExpressionParser.parseOptionalExpression(context, template.nextPageAlpha, data,
            "next_page_alpha", Validators.doubleType, ValueRange.numberToDouble,
            PageTransitionDefaults.nextPageAlphaParser,
            PageTransitionDefaults.defaultNextPageAlpha);
    if (nextPageAlpha == null) {
      nextPageAlpha = PageTransitionDefaults.defaultNextPageAlpha;
    }

    Expression nextPageScale =
        ExpressionParser.parseOptionalExpression(context, template.nextPageScale, data,
            "next_page_scale", Validators.doubleType, ValueRange.numberToDouble,
            PageTransitionDefaults.nextPageScaleParser,
            PageTransitionDefaults.defaultNextPageScale);
    if (nextPageScale == null) {
      nextPageScale = PageTransitionDefaults.defaultNextPageScale;
    }

    Expression previousPageAlpha =
        ExpressionParser.parseOptionalExpression(context, template.previousPageAlpha, data,
            "previous_page_alpha", Validators.doubleType, ValueRange.numberToDouble,
            PageTransitionDefaults.previousPageAlphaParser,
            PageTransitionDefaults.defaultPreviousPageAlpha);
    if (previousPageAlpha == null) {
      previousPageAlpha = PageTransitionDefaults.defaultPreviousPageAlpha;
    }

    Expression previousPageScale =
        ExpressionParser.parseOptionalExpression(context, template.previousPageScale, data,
            "previous_page_scale", Validators.doubleType, ValueRange.numberToDouble,
            PageTransitionDefaults.previousPageScaleParser,
            PageTransitionDefaults.defaultPreviousPageScale);
    if (previousPageScale == null) {
      previousPageScale = PageTransitionDefaults.defaultPreviousPageScale;
    }

    // All five arguments are non-null here because of the fallbacks above.
    return new PageTransition(interpolator, nextPageAlpha, nextPageScale, previousPageAlpha,
        previousPageScale);
  }

  @Override
  public Object parse(JsonContext context, JsonTemplate template,
                      JSONObject data) throws JSONException {
    // A template of another type fails the cast with ClassCastException.
    return parseTransition(context, (PageTransitionTemplate) template, data);
  }
}
