package com.norsalix.art.model

/**
 * Marks a screen that takes part in the hint controls of a painting task. Its one implementer,
 * the task detail dialog, is only recognised by this type: the interface declares no members.
 */
interface HintControlInterface
