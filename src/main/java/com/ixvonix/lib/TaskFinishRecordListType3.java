/*
 * Captures the generic type List<? extends TaskFinishRecord> through an empty subclass of
 * GenericTypeHolder.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

public final class TaskFinishRecordListType3 extends GenericTypeHolder<List<? extends TaskFinishRecord>> {
}
