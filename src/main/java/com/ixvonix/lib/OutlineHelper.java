/*
 * Static wrapper that sets an Outline's shape from a Path; @DoNotInline keeps the call in its own
 * method.
 */
package com.ixvonix.lib;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineHelper {
	@DoNotInline
	public static void setPath(@NonNull Outline outline, @NonNull Path path) {
		outline.setPath(path);
	}
}
