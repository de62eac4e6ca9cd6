/*
 * Gson type token that captures List<TaskFinishRecord>, so the element type survives erasure when
 * the token is used.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

public final class TaskFinishRecordListType extends TypeToken<List<TaskFinishRecord>> {
}
