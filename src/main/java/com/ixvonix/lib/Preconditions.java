package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks that screens make on their late-initialised fields, and the index checks of the
 * immutable lists.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws the error for a late-initialised property that is read before it was set.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * An element index must lie in [0, size).
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0 ? "index (" + index + ") must not be negative"
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /**
     * A position (between elements) must lie in [0, size].
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(positionMessage(index, size, "index"));
        }
        return index;
    }

    /**
     * start and end must be positions of the list with start <= end.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = positionMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = positionMessage(end, size, "end index");
            } else {
                message = "end index (" + end + ") must not be less than start index (" + start + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    private static String positionMessage(int index, int size, String name) {
        return index < 0 ? name + " (" + index + ") must not be negative"
                : name + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
