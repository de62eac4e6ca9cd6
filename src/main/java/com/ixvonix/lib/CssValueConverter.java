/*
 * Thirty single-argument functions share one class and are picked by kind. They cover null checks
 * that return Unit, a clamp, identity, view-visibility and type tests, case-insensitive key
 * wrapping and unwrapping for map entries, ARGB byte extraction, and a fallback for corrupted
 * preferences. The rest are paired string-to-enum and enum-to-string converters for list mode,
 * button type, link target and scale mode. Each shared instance fixes its kind at construction,
 * and invoke dispatches on it with a switch, so a new conversion needs a constant with a new kind
 * and a matching case.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

import java.net.HttpURLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CssValueConverter extends KotlinLambda implements Function1 {
    /**
     * Each constant is a shared stateless instance; arity 1 goes to KotlinLambda, and the second
     * argument picks the case.
     */
    public static final CssValueConverter HttpConnectionCheck = new CssValueConverter(1, 0);
    public static final CssValueConverter HttpsConnectionCheck = new CssValueConverter(1, 1);
    public static final CssValueConverter NonNullCheck = new CssValueConverter(1, 2);
    public static final CssValueConverter FloatCompare = new CssValueConverter(1, 3);
    public static final CssValueConverter PlacementScopeToUnit = new CssValueConverter(1, 4);
    public static final CssValueConverter IdentityCast = new CssValueConverter(1, 5);

    public static final CssValueConverter ViewVisibleCheck = new CssValueConverter(1, 6);
    public static final CssValueConverter EntryKeyMapping = new CssValueConverter(1, 7);
    public static final CssValueConverter EntryKeyNameMapping = new CssValueConverter(1, 8);
    public static final CssValueConverter ResourceKeyToValue = new CssValueConverter(1, 9);
    public static final CssValueConverter StringNameMapping = new CssValueConverter(1, 10);
    public static final CssValueConverter AlphaHighByte = new CssValueConverter(1, 11);
    public static final CssValueConverter AlphaLowByte = new CssValueConverter(1, 12);
    public static final CssValueConverter ByteTwo = new CssValueConverter(1, 13);
    public static final CssValueConverter ByteThree = new CssValueConverter(1, 14);
    public static final CssValueConverter CorruptionPrefs = new CssValueConverter(1, 15);
    public static final CssValueConverter NonNullCheckAlt = new CssValueConverter(1, 16);
    public static final CssValueConverter MergeStrategyParse = new CssValueConverter(1, 17);
    public static final CssValueConverter MergeStrategyValue = new CssValueConverter(1, 18);
    public static final CssValueConverter ButtonTypeParse = new CssValueConverter(1, 19);
    public static final CssValueConverter ButtonTypeValue = new CssValueConverter(1, 20);
    public static final CssValueConverter IsMergeStrategy = new CssValueConverter(1, 21);
    public static final CssValueConverter TargetParse = new CssValueConverter(1, 22);
    public static final CssValueConverter TargetValue = new CssValueConverter(1, 23);
    public static final CssValueConverter IsNumericGradient = new CssValueConverter(1, 24);
    public static final CssValueConverter IsOverlayGradient = new CssValueConverter(1, 25);
    public static final CssValueConverter IsTargetType = new CssValueConverter(1, 26);
    public static final CssValueConverter ScaleModeParse = new CssValueConverter(1, 27);
    public static final CssValueConverter ScaleModeValue = new CssValueConverter(1, 28);
    public static final CssValueConverter IsScaleMode = new CssValueConverter(1, 29);

    /**
     * Selects the case in invoke; any value outside 0 to 28 falls to the default branch, the
     * ScaleMode test.
     */
    public final int kind;

    public CssValueConverter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
        // Kinds 0 and 1 only assert that the connection is non-null and then return Unit.
        case 0:
            HttpURLConnection connection = (HttpURLConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "$this$null");
            return Unit.INSTANCE;
        case 1:
            HttpsURLConnection secureConnection = (HttpsURLConnection) obj;
            Intrinsics.checkNotNullParameter(secureConnection, "it");
            return Unit.INSTANCE;
        case 2:
            // Kinds 2 and 16 both reject null and then defer to Intrinsics.convertValue.
            Intrinsics.checkNotNullParameter(obj, "it");
            return Intrinsics.convertValue(obj);
        case 3:
            // Clamps negatives to zero: -2.5 becomes 0.0, while 3.0 passes through.
            return Closer.coerceAtLeast(((Number) obj).floatValue(), 0.0f);
        case 4:
            // Returns Unit whatever the argument, even null.
            Unit unit = Unit.INSTANCE;
            return unit;
        case 5:
            // Returns its argument unchanged, null included.
            return obj;
        case 6:
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            // Zero is View.VISIBLE, so INVISIBLE and GONE both give false.
            return view.getVisibility() == 0;
        case 7:
            // Kinds 7 and 9 unwrap a CaseInsensitiveString key to its stored value, while 8 and 10
            // wrap a plain String key; an entry's value is carried over unchanged.
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
            Intrinsics.checkNotNullParameter(entry, "$this$$receiver");
            Object key = entry.getKey();
            return new MapEntry(((CaseInsensitiveString) key).value, entry.getValue());
        case 8:
            Map.Entry<?, ?> namedEntry = (Map.Entry<?, ?>) obj;
            Intrinsics.checkNotNullParameter(namedEntry, "$this$$receiver");
            Object name = namedEntry.getKey();
            return new MapEntry(SingleSubscriber.caseInsensitive((String) name), namedEntry.getValue());
        case 9:
            CaseInsensitiveString insensitiveKey = (CaseInsensitiveString) obj;
            Intrinsics.checkNotNullParameter(insensitiveKey, "$this$$receiver");
            return insensitiveKey.value;
        case 10:
            String plainKey = (String) obj;
            Intrinsics.checkNotNullParameter(plainKey, "$this$$receiver");
            return SingleSubscriber.caseInsensitive(plainKey);
        case 11:
            int alphaArgb = ((ColorValue) obj).argb;
            // The unsigned shift keeps the top byte in 0 to 255: for 0x80FF4020 it gives 128,
            // where a signed shift would give -128.
            return (alphaArgb) >>> 24;
        case 12:
            int blueArgb = ((ColorValue) obj).argb;
            // Lowest byte: 0x80FF4020 gives 0x20, that is 32.
            return (blueArgb) & 255;
        case 13:
            int greenArgb = ((ColorValue) obj).argb;
            // Masking with 255 drops the sign bits that a signed shift copies in, so 0x80FF4020
            // gives 0x40, that is 64.
            return (greenArgb) >> 8 & 255;
        case 14:
            int redArgb = ((ColorValue) obj).argb;
            // Third byte: 0x80FF4020 gives 0xFF, that is 255.
            return (redArgb) >> 16 & 255;
        case 15:
            // On a CorruptionException, a new MutablePreferences instance is returned in place of
            // rethrowing the error.
            Intrinsics.checkNotNullParameter((CorruptionException) obj, "it");
            return new MutablePreferences(true);
        case 16:
            Intrinsics.checkNotNullParameter(obj, "it");
            return Intrinsics.convertValue(obj);
        case 17:
            Intrinsics.checkNotNullParameter((String) obj, "value");
            obj = (String) obj;
            // Matching is exact and case-sensitive: "Merge" or any unknown label returns null, so
            // callers must handle null.
            if (((String) obj).equals("default")) {
                return ListMode.DEFAULT;
            }
            if (((String) obj).equals("merge")) {
                return ListMode.MERGE;
            }
            if (((String) obj).equals("exclude")) {
                return ListMode.EXCLUDE;
            }
            return null;
        case 18:
            Intrinsics.checkNotNullParameter((ListMode) obj, "value");
            obj = (ListMode) obj;
            // Inverse of kind 17, returning the label stored on the enum constant.
            return ((ListMode) obj).label;
        case 19:
            Intrinsics.checkNotNullParameter((String) obj, "value");
            obj = (String) obj;
            // Twelve labels are recognised, each matched exactly; anything else returns null.
            if (((String) obj).equals("none")) {
                return ButtonType.NONE;
            }
            if (((String) obj).equals("button")) {
                return ButtonType.BUTTON;
            }
            if (((String) obj).equals("image")) {
                return ButtonType.IMAGE;
            }
            if (((String) obj).equals("text")) {
                return ButtonType.TEXT;
            }
            if (((String) obj).equals("edit_text")) {
                return ButtonType.EDIT_TEXT;
            }
            if (((String) obj).equals("header")) {
                return ButtonType.HEADER;
            }
            if (((String) obj).equals("tab_bar")) {
                return ButtonType.TAB_BAR;
            }
            if (((String) obj).equals("list")) {
                return ButtonType.LIST;
            }
            if (((String) obj).equals("select")) {
                return ButtonType.SELECT;
            }
            if (((String) obj).equals("checkbox")) {
                return ButtonType.CHECKBOX;
            }
            if (((String) obj).equals("radio")) {
                return ButtonType.RADIO;
            }
            if (((String) obj).equals("auto")) {
                return ButtonType.AUTO;
            }
            return null;
        case 20:
            Intrinsics.checkNotNullParameter((ButtonType) obj, "value");
            obj = (ButtonType) obj;
            // Inverse of kind 19, returning the string stored on the constant.
            return ((ButtonType) obj).value;
        case 21:
            Intrinsics.checkNotNullParameter(obj, "it");
            // Kinds 21, 24, 25, 26 and the default are type tests; a null input fails the check
            // before instanceof runs.
            return obj instanceof ListMode;
        case 22:
            Intrinsics.checkNotNullParameter((String) obj, "value");
            obj = (String) obj;
            // Only the two names _self and _blank are known; other strings give null.
            if (((String) obj).equals("_self")) {
                return Target.SELF;
            }
            if (((String) obj).equals("_blank")) {
                return Target.BLANK;
            }
            return null;
        case 23:
            Intrinsics.checkNotNullParameter((Target) obj, "value");
            obj = (Target) obj;
            return ((Target) obj).value;
        case 24:
            Intrinsics.checkNotNullParameter(obj, "it");
            return obj instanceof NumericGradient;
        case 25:
            Intrinsics.checkNotNullParameter(obj, "it");
            return obj instanceof OverlayGradient;
        case 26:
            Intrinsics.checkNotNullParameter(obj, "it");
            return obj instanceof Target;
        case 27:
            Intrinsics.checkNotNullParameter((String) obj, "value");
            obj = (String) obj;
            // Only clamp and ring are recognised; other strings give null.
            if (((String) obj).equals("clamp")) {
                return ScaleMode.CLAMP;
            }
            if (((String) obj).equals("ring")) {
                return ScaleMode.RING;
            }
            return null;
        case 28:
            Intrinsics.checkNotNullParameter((ScaleMode) obj, "value");
            obj = (ScaleMode) obj;
            return ((ScaleMode) obj).value;
        // Handles kind 29 and any kind without its own case.
        default: // IsScaleMode
            Intrinsics.checkNotNullParameter(obj, "it");
            return obj instanceof ScaleMode;
        }
    }
}
