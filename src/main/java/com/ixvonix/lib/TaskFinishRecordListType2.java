/*
 * Empty subclass whose superclass type argument, List<TaskFinishRecord>, stays readable through
 * reflection.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

public final class TaskFinishRecordListType2 extends zj1<List<TaskFinishRecord>> {
}
