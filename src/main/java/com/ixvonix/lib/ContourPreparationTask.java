/*
 * Coroutine body that prepares a painting's contour. It tries to load the painting's SVG by id. If
 * that fails, it posts a runnable to the painting activity's UI thread, but only while that
 * activity is alive; if it succeeds, it opens the PDF instead. The elapsed time is logged in
 * milliseconds either way. create makes a fresh copy with the same painter, context and task
 * holder, and invoke runs that copy at once.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ContourPreparationTask extends SuspendLambda implements Function2 {
   public final ContourPainter painter;
   public final Context context;
   public final PaintingTaskHolder taskHolder;

   public ContourPreparationTask(ContourPainter painter, Context context, PaintingTaskHolder taskHolder, Continuation completion) {
      super(2, completion);
      this.painter = painter;
      this.context = context;
      this.taskHolder = taskHolder;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Context context = this.context;
      PaintingTaskHolder taskHolder = this.taskHolder;
      return new ContourPreparationTask(this.painter, context, taskHolder, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ContourPreparationTask task = (ContourPreparationTask)this.create((kotlinx.coroutines.CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      // invoke returns Unit without checking for suspension; the body has no suspension points, so
      // it completes within this call.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      FlowUtils.throwOnFailure(result);
      long startTime = System.currentTimeMillis();
      ContourPainter painter = this.painter;
      String id = painter.painting.getId();
      Context context = this.context;
      if (!painter.loadSvg(context, id)) {
         PaintingTaskActivity activity = this.taskHolder.activity;
         // The activity is checked first, so nothing is posted to a finished activity.
         if (ActivityChecks.isAlive(activity)) {
            // runOnUiThread is used because view work must run on the main thread, while this body
            // may run elsewhere.
            activity.runOnUiThread(new PaintingTaskRunnable(activity, 5));
         }
      } else {
         painter.openPdf(context);
      }

      // The duration is measured after either branch, so it covers both the failed load and the
      // PDF opening.
      StringHelpers.logLongMessage(System.currentTimeMillis() - startTime, "jobPrepareContour takes ", " ms", "Ic1");
      return Unit.INSTANCE;
   }
}
