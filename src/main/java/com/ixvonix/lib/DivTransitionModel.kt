package com.ixvonix.lib

import android.util.DisplayMetrics

/** The edge a slide transition moves a view from or to. */
enum class SlideEdge { LEFT, TOP, RIGHT, BOTTOM }

/**
 * How a node appears or disappears (a layout's transition_in / transition_out): a set of
 * transitions run together, a fade, a scale or a slide. Values are expressions resolved when the
 * transition is built.
 */
sealed class AppearanceTransition

class AppearanceTransitionSet(@JvmField val value: TransitionItems<AppearanceTransition>) : AppearanceTransition()

class FadeTransitionSpec(@JvmField val value: FadeParams) : AppearanceTransition()

class ScaleTransitionSpec(@JvmField val value: ScaleParams) : AppearanceTransition()

class SlideTransitionSpec(@JvmField val value: SlideParams) : AppearanceTransition()

/** The transitions of a set. */
class TransitionItems<T>(@JvmField val items: List<T>)

/** A fade from or to [alpha]; duration and start delay in milliseconds, interpolator an [Easing]. */
class FadeParams(
    @JvmField val alpha: DataBindingExpression,
    @JvmField val duration: DataBindingExpression,
    @JvmField val startDelay: DataBindingExpression,
    @JvmField val interpolator: DataBindingExpression
)

/** A scale from or to [scale] about the pivot (fractions of the view's size). */
class ScaleParams(
    @JvmField val scale: DataBindingExpression,
    @JvmField val pivotX: DataBindingExpression,
    @JvmField val pivotY: DataBindingExpression,
    @JvmField val duration: DataBindingExpression,
    @JvmField val startDelay: DataBindingExpression,
    @JvmField val interpolator: DataBindingExpression
)

/** A slide from or to an edge ([SlideEdge]); with no distance the view slides its own size. */
class SlideParams(
    @JvmField val distance: SlideDistance?,
    @JvmField val edge: DataBindingExpression,
    @JvmField val duration: DataBindingExpression,
    @JvmField val startDelay: DataBindingExpression,
    @JvmField val interpolator: DataBindingExpression
)

/** A distance with its unit ([SizeUnit]). */
class SlideDistance(@JvmField val value: DataBindingExpression, @JvmField val unit: DataBindingExpression) {
    /** The distance in pixels for these display metrics. */
    fun resolveDimension(metrics: DisplayMetrics, resolver: NodeContext): Int {
        val size = value.evaluate(resolver) as Number
        return when (unit.evaluate(resolver) as SizeUnit) {
            SizeUnit.DP -> UrlUtils.dpToPx(size, metrics)
            SizeUnit.SP -> UrlUtils.spToPx(size, metrics)
            SizeUnit.PX -> size.toInt()
        }
    }
}

/** How a node's bounds change between two states (transition_change): a set or a bounds change. */
sealed class BoundsTransition

class BoundsTransitionSet(@JvmField val value: TransitionItems<BoundsTransition>) : BoundsTransition()

class ChangeBoundsTransition(@JvmField val value: ChangeBoundsParams) : BoundsTransition()

class ChangeBoundsParams(
    @JvmField val duration: DataBindingExpression,
    @JvmField val startDelay: DataBindingExpression,
    @JvmField val interpolator: DataBindingExpression
)
