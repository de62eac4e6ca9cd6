/*
 * An input mask that reports pattern syntax errors through a callback. Mode 0, built from the
 * given mask data, edits like the base mask. Mode 1, built from the default mask, looks up a
 * pattern for the current text on each edit and each literal append. It replaces its mask data
 * whenever that pattern differs from the current one.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.regex.PatternSyntaxException;
import kotlin.jvm.internal.Lambda;

public final class RegexSearchHandler extends InputMask {
    public final int mode;
    /**
     * Cast back to PatternErrorCallback when invoked; both constructors accept only that type.
     */
    public final Lambda errorHandler;

    public RegexSearchHandler(MaskData maskData, PatternErrorCallback errorHandler) {
        super(maskData);
        this.mode = 0;
        this.errorHandler = errorHandler;
    }

    @Override
    public void applyChangeFrom(String str, Integer num) {
        switch (this.mode) {
            case 1: {
                TextDiff diff = DimenUtils.buildDiff(getRawValue(), str);
                if (num != null) {
                    // When a position is given, the diff start becomes that position minus the
                    // added count, clamped at 0. For example, position 5 with 3 characters added
                    // starts the diff at 2.
                    int delta = num.intValue() - diff.added;
                    if (delta < 0) {
                        delta = 0;
                    }
                    diff = new TextDiff(delta, diff.added, diff.removed);
                }
                String oldValue = getValue();
                int position = replaceChars(diff, str);
                String newValue = getValue();
                String newPattern = MaskPatterns.findPattern(newValue);
                // A pattern equal to the current one counts as no change, so only the cursor is
                // updated.
                if (Intrinsics.areEqual(newPattern, maskData.pattern)) {
                    newPattern = null;
                }
                if (newPattern == null) {
                    updateCursorPosition(diff, position);
                } else {
                    // The new mask keeps the shared decodings and the current alwaysVisible
                    // setting. The already-edited value is then applied again from position 0.
                    updateMaskData(new MaskData(newPattern, MaskPatterns.decodings, maskData.alwaysVisible), false);
                    overrideRawValue(newValue, 0, null);
                    TextDiff valueDiff = DimenUtils.buildDiff(oldValue, newValue);
                    // The target is the number of input slots up to the end of the inserted text
                    // in the new value.
                    int target = valueDiff.start + valueDiff.added;
                    int slotCount = 0;
                    int index = 0;
                    // Counts MaskSlot entries until the target is reached; for example, a target
                    // of 3 stops just after the third slot. The following loop skips literal
                    // characters so the cursor lands on the next slot or at the end.
                    while (index < getCharacters().size() && slotCount < target) {
                        List list = getCharacters();
                        if (list.get(index) instanceof MaskSlot) {
                            slotCount++;
                        }
                        index++;
                    }
                    while (index < getCharacters().size() && !(getCharacters().get(index) instanceof MaskSlot)) {
                        index++;
                    }
                    cursorPosition = index;
                }
                break;
            }
            default:
                super.applyChangeFrom(str, num);
                break;
        }
    }

    @Override
    public final void onPatternError(PatternSyntaxException patternSyntaxException) {
        switch (this.mode) {
            case 0:
                ((PatternErrorCallback) this.errorHandler).invoke(patternSyntaxException);
                break;
            default:
                ((PatternErrorCallback) this.errorHandler).invoke(patternSyntaxException);
                break;
        }
    }

    @Override
    public void appendLiteral(String str) {
        switch (this.mode) {
            case 1: {
                // Applies the same pattern check as applyChangeFrom before the base append, so the
                // literal is appended under the updated mask.
                String newPattern = MaskPatterns.findPattern(str);
                if (Intrinsics.areEqual(newPattern, maskData.pattern)) {
                    newPattern = null;
                }
                if (newPattern != null) {
                    updateMaskData(new MaskData(newPattern, MaskPatterns.decodings, maskData.alwaysVisible), false);
                }
                super.appendLiteral(str);
                break;
            }
            default:
                super.appendLiteral(str);
                break;
        }
    }

    public RegexSearchHandler(PatternErrorCallback errorHandler) {
        super(MaskPatterns.defaultMask);
        this.mode = 1;
        this.errorHandler = errorHandler;
    }
}
