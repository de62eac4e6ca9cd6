package com.ixvonix.lib

import android.util.DisplayMetrics

/** A size with its unit ([SizeUnit]) as a layout gives it. */
class FixedSize(@JvmField val value: DataBindingExpression, @JvmField val unit: DataBindingExpression) {
    /** The hash of the size once computed (by the gradient that holds it); the fields never change. */
    @JvmField var cachedHash: Int? = null

    /** The size in pixels for these display metrics. */
    fun resolvePx(metrics: DisplayMetrics, resolver: NodeContext): Float =
        (value.evaluate(resolver) as Number).toDouble().toPxRounded(metrics, unit.evaluate(resolver) as SizeUnit).toFloat()

    /** The same as [resolvePx]: the size in pixels. */
    fun resolveSizePx(metrics: DisplayMetrics, resolver: NodeContext): Float = resolvePx(metrics, resolver)
}

/** This many units in whole pixels. */
fun Double.toPxRounded(metrics: DisplayMetrics, unit: SizeUnit): Int = when (unit) {
    SizeUnit.DP -> UrlUtils.dpToPx(this, metrics)
    SizeUnit.SP -> UrlUtils.spToPx(this, metrics)
    SizeUnit.PX -> Math.round(this).toInt()
}

/** How a pager indicator's items look as the layout describes them. */
class IndicatorSpec(
    @JvmField val activeItemSize: DataBindingExpression,
    @JvmField val minimumItemSize: DataBindingExpression,
    @JvmField val activeItemColor: DataBindingExpression,
    @JvmField val inactiveItemColor: DataBindingExpression,
    @JvmField val activeShape: RoundedRectSpec?,
    @JvmField val inactiveShape: RoundedRectSpec?,
    @JvmField val minimumShape: RoundedRectSpec?,
    @JvmField val shape: ShapeSpec,
    @JvmField val animation: DataBindingExpression,
    @JvmField val itemsPlacement: PlacementSpec?,
    @JvmField val spaceBetweenCenters: FixedSize
)

/** An item's shape as the layout describes it: a rounded rectangle or a circle. */
sealed class ShapeSpec

class RoundedRectShapeSpec(@JvmField val value: RoundedRectSpec) : ShapeSpec()

class CircleShapeSpec(@JvmField val value: CircleSpec) : ShapeSpec()

/** A circle item: its radius, optional fill colour and optional stroke. */
class CircleSpec(@JvmField val radius: FixedSize, @JvmField val backgroundColor: DataBindingExpression? = null, @JvmField val stroke: StrokeSpec? = null)

/** A rounded rectangle item: its size, corner, optional fill colour and optional stroke. */
class RoundedRectSpec(
    @JvmField val itemWidth: FixedSize,
    @JvmField val itemHeight: FixedSize,
    @JvmField val cornerRadius: FixedSize,
    @JvmField val backgroundColor: DataBindingExpression?,
    @JvmField val stroke: StrokeSpec?
)

/** A stroke: its colour, and its width in its unit (dp when none is given). */
class StrokeSpec(@JvmField val color: DataBindingExpression, @JvmField val width: DataBindingExpression?, @JvmField val unit: DataBindingExpression?)

/** Where the items go: at a fixed distance between centres, or stretched across with a spacing. */
sealed class PlacementSpec

class DefaultPlacementSpec(@JvmField val value: DefaultPlacementValue) : PlacementSpec()

class DefaultPlacementValue(@JvmField val spacing: FixedSize)

class StretchPlacementSpec(@JvmField val value: StretchPlacementValue) : PlacementSpec()

class StretchPlacementValue(@JvmField val itemSpacing: FixedSize, @JvmField val maxVisibleItems: DataBindingExpression)

/** An indicator item's shape in pixels and colours. */
sealed class IndicatorShape {
    abstract val color: Int
}

class RoundedRectSize(@JvmField val width: Float, @JvmField val height: Float, @JvmField val cornerRadius: Float)

class RoundedRectShape(
    override val color: Int,
    @JvmField val size: RoundedRectSize,
    @JvmField val strokeWidth: Float?,
    @JvmField val strokeColor: Int?
) : IndicatorShape()

class CircleSize(@JvmField val radius: Float)

class CircleShape(override val color: Int, @JvmField val size: CircleSize) : IndicatorShape()

/** A rounded rectangle item scaled by [zoom] (its size, corner and stroke). */
fun roundedRectStyle(color: Int, width: Float, height: Float, cornerRadius: Float, zoom: Float, strokeWidth: Float?, strokeColor: Int?): RoundedRectShape =
    RoundedRectShape(color, RoundedRectSize(width * zoom, height * zoom, cornerRadius * zoom), strokeWidth?.let { it * zoom }, strokeColor)

/** The items' placement in pixels. */
sealed class ItemPlacement

class DefaultPlacement(@JvmField val spaceBetweenCenters: Float) : ItemPlacement()

class StretchPlacement(@JvmField val itemSpacing: Float, @JvmField val maxVisibleItems: Int) : ItemPlacement()
