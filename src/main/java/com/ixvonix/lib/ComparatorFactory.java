/*
 * A single Comparator whose ordering is chosen by the kind passed at construction. compare
 * switches on kind and casts both arguments to the type that kind expects, so each kind must be
 * used only with matching elements or a ClassCastException follows. Many kinds pass obj2 first to
 * compareValues to sort in descending order (newest, highest priority or most likes first), while
 * the others sort in ascending order. Kind 16 is a natural-order text comparison built on
 * safeCharAt, and every kind above 26 compares pairs by a concatenated label.
 */
package com.ixvonix.lib;

import android.os.Message;
import android.view.View;

import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Locale;
import kotlin.Pair;

public final class ComparatorFactory implements Comparator {
    /**
     * The shared default uses kind 0, the colour bucket ordering.
     */
    public static final ComparatorFactory DEFAULT = new ComparatorFactory(0);
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns character 0 for indexes past the end, which lets the kind 16 scanning loops treat
     * the end of a string as a NUL character instead of throwing.
     */
    public static char safeCharAt(int i, String str) {
        if (i >= str.length()) {
            return (char) 0;
        }
        return str.charAt(i);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ColorBucket lhs = (ColorBucket) obj;
                ColorBucket rhs = (ColorBucket) obj2;
                NullChecks.checkNotNullParameter(lhs, "lhs");
                NullChecks.checkNotNullParameter(rhs, "rhs");
                // Buckets are ordered by their integer average of red+green+blue per count,
                // highest first; for example, a sum of 600 over 2 counts (300) ties with 300 over
                // 1 count.
                return (((lhs.red + lhs.green) + lhs.blue) / lhs.count < (((rhs.red + rhs.green) + rhs.blue) / rhs.count) ? 1 : (((lhs.red + lhs.green) + lhs.blue) / lhs.count > (((rhs.red + rhs.green) + rhs.blue) / rhs.count) ? -1 : 0));
            case 1:
                // Reversing the arguments puts the most recently collected badges first.
                return CompareUtils.compareValues(((BadgeInfo) obj2).collectedTime, ((BadgeInfo) obj).collectedTime);
            case 2:
                return CompareUtils.compareValues(((VipCoupon) obj2).getTimestamp(), ((VipCoupon) obj).getTimestamp());
            case 3:
                return CompareUtils.compareValues(((PaintingTaskBrief) obj2).getDailyTime(), ((PaintingTaskBrief) obj).getDailyTime());
            case 4:
                return CompareUtils.compareValues(((PaintingTaskBrief) obj2).getDailyTime(), ((PaintingTaskBrief) obj).getDailyTime());
            case 5:
                // Constructors with the most parameters come first.
                return CompareUtils.compareValues(((Constructor) obj2).getParameterTypes().length, ((Constructor) obj).getParameterTypes().length);
            case 6:
                // Lowercasing with Locale.ROOT keeps this case-insensitive ordering independent of
                // the device language.
                String strToLowerCase = ((String) obj).toLowerCase(Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
                String strToLowerCase2 = ((String) obj2).toLowerCase(Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(strToLowerCase2, "toLowerCase(...)");
                return CompareUtils.compareValues(strToLowerCase, strToLowerCase2);
            case 7:
                EncoderState leftState = (EncoderState) obj;
                EncoderState rightState = (EncoderState) obj2;
                return leftState.bits - rightState.bits;
            case 8:
                // Charsets without a quality value sort by their name.
                return CompareUtils.compareValues(((Charset) obj).name(), ((Charset) obj2).name());
            case 9:
                // Pairs with the largest Float second value come first.
                return CompareUtils.compareValues((Float) ((Pair) obj2).getSecond(), (Float) ((Pair) obj).getSecond());
            case 10:
                return CompareUtils.compareValues(((GifInfo) obj2).getPriority(), ((GifInfo) obj).getPriority());
            case 11:
                return CompareUtils.compareValues(((BannerListItem) obj2).info.priority, ((BannerListItem) obj).info.priority);
            case 12:
                // Views are ordered by minimum height as a fraction of measured height, largest
                // first; for example, 50/100 = 0.5 sorts before 20/100 = 0.2.
                return CompareUtils.compareValues(Float.valueOf(((float) ((View) obj2).getMinimumHeight()) / ((View) obj2).getMeasuredHeight()), Float.valueOf(((float) ((View) obj).getMinimumHeight()) / ((View) obj).getMeasuredHeight()));
            case 13:
                return CompareUtils.compareValues(Float.valueOf(((float) ((View) obj2).getMinimumWidth()) / ((View) obj2).getMeasuredWidth()), Float.valueOf(((float) ((View) obj).getMinimumWidth()) / ((View) obj).getMeasuredWidth()));
            case 14:
                Comparable comparable = (Comparable) obj;
                return comparable.compareTo((Comparable) obj2);
            case 15:
                // Compares only whether each achievement's collected level is at most 0, so
                // achievements within the same group keep no further order.
                return CompareUtils.compareValues(((Achievement) obj).getCollectedLevel() <= 0, ((Achievement) obj2).getCollectedLevel() <= 0);
            case 16:
                // Natural order: spaces and leading zeros are skipped, digit runs compare by length, then by first differing digit
                String leftText = obj.toString();
                String rightText = obj2.toString();
                int leftIndex = 0;
                int rightIndex = 0;
                while (true) {
                    char leftChar = safeCharAt(leftIndex, leftText);
                    char rightChar = safeCharAt(rightIndex, rightText);
                    int leftZeros = 0;
                    // Skips spaces and zeros before the next character; the count keeps only the
                    // zeros since the last space, and it is reset on every pass of the outer loop.
                    while (Character.isSpaceChar(leftChar) || leftChar == '0') {
                        leftZeros = leftChar == '0' ? leftZeros + 1 : 0;
                        leftIndex++;
                        leftChar = safeCharAt(leftIndex, leftText);
                    }
                    int rightZeros = 0;
                    while (Character.isSpaceChar(rightChar) || rightChar == '0') {
                        rightZeros = rightChar == '0' ? rightZeros + 1 : 0;
                        rightIndex++;
                        rightChar = safeCharAt(rightIndex, rightText);
                    }
                    // Example trace of "a2" against "a10": after the equal 'a', the digit loop
                    // first sets result to 1 from '2' > '1', but the left run then ends while '0'
                    // remains on the right, which overrides result with -1, so "a2" sorts first.
                    if (Character.isDigit(leftChar) && Character.isDigit(rightChar)) {
                        String leftDigits = leftText.substring(leftIndex);
                        String rightDigits = rightText.substring(rightIndex);
                        int leftDigitIndex = 0;
                        int rightDigitIndex = 0;
                        int result = 0;
                        while (true) {
                            char leftDigit = safeCharAt(leftDigitIndex, leftDigits);
                            char rightDigit = safeCharAt(rightDigitIndex, rightDigits);
                            if (!Character.isDigit(leftDigit) && !Character.isDigit(rightDigit)) {
                                break;
                            }
                            if (!Character.isDigit(leftDigit)) {
                                result = -1;
                                break;
                            }
                            if (!Character.isDigit(rightDigit)) {
                                result = 1;
                                break;
                            }
                            if (leftDigit < rightDigit) {
                                if (result == 0) {
                                    result = -1;
                                }
                            } else if (leftDigit > rightDigit) {
                                if (result == 0) {
                                    result = 1;
                                }
                            } else if (leftDigit == '\0' && rightDigit == '\0') {
                                break;
                            }
                            leftDigitIndex++;
                            rightDigitIndex++;
                        }
                        // Equal digit runs fall through, so their digits are then compared one at
                        // a time by the code below.
                        if (result != 0) {
                            return result;
                        }
                    }
                    if (leftChar == 0 && rightChar == 0) {
                        // Only zeros skipped in this last pass count; for example, "a0" against
                        // "a00" gives 1 - 2 = -1, whereas "a1" and "a01" compare equal.
                        return leftZeros - rightZeros;
                    }
                    if (leftChar < rightChar) {
                        return -1;
                    }
                    if (leftChar > rightChar) {
                        return 1;
                    }
                    leftIndex++;
                    rightIndex++;
                }
            case 17:
                // Gifts with the latest updateTime come first.
                return CompareUtils.compareValues(((Gift) obj2).updateTime, ((Gift) obj).updateTime);
            case 18:
                // Entries are ordered by their target's priority, lowest first.
                return CompareUtils.compareValues(((PriorityEntry) obj).target.getPriority(), ((PriorityEntry) obj2).target.getPriority());
            case 19:
                Long otherValue = (Long) ((Pair) obj2).getSecond();
                Long value = (Long) ((Pair) obj).getSecond();
                return CompareUtils.compareValues(otherValue, value);
            case 20:
                // Messages are ordered by when they are due, earliest first.
                return CompareUtils.compareValues(((Message) obj).getWhen(), ((Message) obj2).getWhen());
            case 21:
                // Numbers are compared by their int value, largest first.
                return CompareUtils.compareValues(((Number) obj2).intValue(), ((Number) obj).intValue());
            case 22:
                // Views are ordered by top edge, from top to bottom.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 23:
                // Cases 23 to 26 put the newest creation time, or the most likes, first.
                return CompareUtils.compareValues(((PaintingTaskBrief) obj2).getCreatedAt(), ((PaintingTaskBrief) obj).getCreatedAt());
            case 24:
                return CompareUtils.compareValues(((PaintingTaskBrief) obj2).getCreatedAt(), ((PaintingTaskBrief) obj).getCreatedAt());
            case 25:
                return CompareUtils.compareValues(((PaintingTaskBrief) obj2).getLikes(), ((PaintingTaskBrief) obj).getLikes());
            case 26:
                return CompareUtils.compareValues(((PaintingTaskBrief) obj2).getLikes(), ((PaintingTaskBrief) obj).getLikes());
            default:
                Pair leftKey = (Pair) obj;
                // The label joins the pair's string with the Variable's name, and labels are
                // compared in ascending order.
                String leftLabel = new StringBuilder((String) leftKey.getFirst()).append(((Variable) leftKey.getSecond()).getName()).toString();
                Pair rightKey = (Pair) obj2;
                String rightLabel = new StringBuilder((String) rightKey.getFirst()).append(((Variable) rightKey.getSecond()).getName()).toString();
                return CompareUtils.compareValues(leftLabel, rightLabel);
        }
    }
}
