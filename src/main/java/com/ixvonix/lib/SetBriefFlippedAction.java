/*
 * Coroutine body that marks one puzzle brief as flipped. It lowers the view model's remaining
 * count by one, not below zero, and runs a blocking operation on the lucky-flop DAO. It then sets
 * the flipped flag on the brief whose id matches taskId, sets the brief list again, and writes
 * that list through the setting DAO in a second blocking call. The body has no suspension point,
 * so it completes in a single pass.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.PaintingDataBase_Impl;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetBriefFlippedAction extends SuspendLambda implements Function2 {

  public final BriefListViewModel this$0;
  public final String taskId;

  public SetBriefFlippedAction(BriefListViewModel owner, String taskId, Continuation completion) {
    super(2, completion);
    this.this$0 = owner;
    this.taskId = taskId;
  }

  /**
   * Builds a fresh instance for each launch, carrying over the view model and task id with the new
   * continuation.
   */
  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new SetBriefFlippedAction(this$0, taskId, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Creates a new instance and runs its body directly, with Unit as the resume value.
    SetBriefFlippedAction instance = (SetBriefFlippedAction) create((CoroutineScope) scope, (Continuation) completion);
    Unit v1 = Unit.INSTANCE;
    instance.invokeSuspend(v1);
    return v1;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons v1 = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resume value carries a failure, before any state changes.
    FlowUtils.throwOnFailure(result);
    BriefListViewModel da = this.this$0;
    Long v7 = (Long) da.remainingCount.getValue();
    // A missing count is read as 0, and the result is clamped. For example, null or 0 gives -1,
    // which becomes 0, while 5 gives 4.
    long remainingPuzzlesCount = (v7 != null ? v7.longValue() : 0L) - 1;
    if (remainingPuzzlesCount < 0) {
      remainingPuzzlesCount = 0L;
    }
    da.remainingCount.j(new Long(remainingPuzzlesCount));
    PaintingRepository v10 = DatabaseProvider.repository;
    v10.getDatabase();
    PaintingDataBase database = DatabaseProvider.sInstancePaintingDB;
    Object obj5 = null;
    // The database singleton is a late-initialised property. If getDatabase left it unset, this
    // throws before any database work.
    if (database == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
      throw null;
    }
    LuckyFlopDaoHolder v0 = (LuckyFlopDaoHolder) ((PaintingDataBase_Impl) database).luckyFlopDaoHolder.getValue();
    v0.getClass();
    DispatchFunction dispatchFunction0 = new DispatchFunction(v0, 11);
    // Runs the DAO work synchronously, blocking the calling thread until it finishes.
    DBUtil.performBlocking(v0.database, false, true, dispatchFunction0);
    List list0 = (List) da.briefs.getValue();
    // With no list, the flip is skipped, but the list is still set again and written below.
    if(list0 != null) {
      Iterator iterator = list0.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        Object next = iterator.next();
        // Only the first brief with a matching id is flipped. If none matches, no brief changes.
        if (Intrinsics.areEqual(((PaintingTaskBrief) next).getId(), this.taskId)) {
          obj5 = next;
          break;
        }
      }
      PaintingTaskBrief paintingTaskBrief0 = (PaintingTaskBrief) obj5;
      if (paintingTaskBrief0 != null) {
        paintingTaskBrief0.setFlipped(true);
      }
    }
    // The same list object is set again after one of its elements was changed in place.
    da.briefs.j(da.briefs.getValue());
    PictureDao pictureDao0 = v10.getDatabase().getSettingDao();
    List brief = (List) da.briefs.getValue();
    pictureDao0.getClass();
    PictureInfoWriter pictureInfoWriter0 = new PictureInfoWriter(pictureDao0, brief, 1);
    // The whole current list, including the new flag, is written through the setting DAO.
    DBUtil.performBlocking(pictureDao0.database, false, true, pictureInfoWriter0);
    return Unit.INSTANCE;
  }
}
