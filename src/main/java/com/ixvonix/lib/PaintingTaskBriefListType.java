/*
 * Gson type token that keeps the generic type List<? extends PaintingTaskBrief> available at
 * runtime. Gson can then use it to deserialize such a list despite type erasure.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class PaintingTaskBriefListType extends TypeToken<List<? extends PaintingTaskBrief>> {
}
