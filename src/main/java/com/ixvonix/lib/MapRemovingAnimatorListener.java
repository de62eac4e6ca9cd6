/*
 * Removes the stored key from the owner's entries map when an animation stops. Mode 0 removes it
 * only on cancel, and any other mode removes it only on a normal end. Start and repeat events are
 * ignored in both modes.
 */
package com.ixvonix.lib;

import android.animation.Animator;

import java.util.LinkedHashMap;
import kotlin.Pair;

public final class MapRemovingAnimatorListener implements Animator.AnimatorListener { public final int mode; public final Environment owner; public final Pair key; public MapRemovingAnimatorListener(Environment owner, Pair key, int mode) { this.mode = mode; this.owner = owner; this.key = key; } @Override public final void onAnimationStart(Animator animation) {} @Override public final void onAnimationEnd(Animator animation) { switch (mode) { case 0: break; default: ((LinkedHashMap)owner.entries).remove(key); break; } } @Override public final void onAnimationCancel(Animator animation) { switch (mode) { case 0: ((LinkedHashMap)owner.entries).remove(key); break; default: break; } } @Override public final void onAnimationRepeat(Animator animation) {} }
