package com.ixvonix.lib

/** Evaluates expressions; captured holds what it works with (kind 29: an EvaluationContext). */
class ExpressionEvaluator(@JvmField val captured: Any, @JvmField val kind: Int)
