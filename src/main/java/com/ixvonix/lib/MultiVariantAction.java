/*
 * No-argument action with three behaviours chosen by variant. Variant 0 runs one bound action on a
 * view and then makes a second call on the same component. Variant 1 hands a list of actions to
 * the host as a double-click. Any other variant enqueues a batch of download requests, reports
 * each result to the listener by its status, and posts either the result list or an error to the
 * UI handler.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.view.View;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

public final class MultiVariantAction extends Lambda implements Function0 {
  public final int variant;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /**
   * Builds variant 1, the double-click case.
   */
  public MultiVariantAction(ActionHost dispatcher, ResolverScope context, View view, List actions) {
    super(0);
    this.variant = 1;
    this.first = dispatcher;
    this.second = context;
    this.third = view;
    this.fourth = actions;
  }

  @Override
  public final Object invoke() {
    int v0 = this.variant;
    switch(v0) {
      case 0: {
        DivView div2View0 = (DivView)this.first;
        View view0 = (View)this.third;
        ActionEntry action0 = (ActionEntry)this.second;
        NodeContext resolver0 = (NodeContext)this.fourth;
        // A ParsingException is swallowed only when canIgnore accepts it. Any other is rethrown,
        // which also skips the second call below.
        try {
          div2View0.getDiv2Component$div_release().D().b(div2View0.getBindingContext$div_release(), view0, action0.action, resolver0);
        }
        catch(ParsingException zs) {
          if(!SingleSubscriber.canIgnore(zs)) {
            throw zs;
          }
        }
        // Runs after the action call either succeeds or fails with an ignorable parse error.
        div2View0.getDiv2Component$div_release().D().a();
        return Unit.INSTANCE;
      }
      case 1: {
        ((ActionHost)this.first).handleActions(((ResolverScope)this.second), ((View)this.third), (((List)this.fourth)), "double_click");
        return Unit.INSTANCE;
      }
      default: {
        List requests = (List)this.first;
        DownloadClient holder = (DownloadClient)this.third;
        try {
          // The batch is rejected if two requests share the same m. For example, with three
          // requests where two share it, distinct holds 2 entries instead of 3, and the error path
          // below runs.
          HashSet set = new HashSet<>();
          ArrayList distinct = new ArrayList<>();
          for (Object request : requests) {
            if (set.add(((Request) request).m)) {
              distinct.add(request);
            }
          }
          if (distinct.size() != requests.size()) {
            // Thrown inside the try, so it is caught below and reaches the error callback without
            // anything being enqueued.
            throw new com.facebook.bolts.h("request_list_not_distinct", 0);
          }
          // The original list, already known to be distinct, is enqueued. Each result is a pair
          // whose first element is the Download.
          List results = holder.requestHandler.enqueue(requests);
          for (Object result : results) {
            Download download = (Download) ((Pair) result).getFirst();
            int status = download.getStatus();
            SettingsCache coordinator = holder.listenerCoordinator;
            DownloadLogger logger = holder.logger;
            DownloadListener listener = (DownloadListener) coordinator.readOnlyState;
            // Status 1 reports added and then queued, using a DownloadInfo copy whose k is set to
            // 10. Status 4 reports completed, and status 9 reports added only. Any other status
            // triggers no callback.
            if (status == 1) {
              DownloadInfo info = new DownloadInfo();
              Conversions.copyToDownloadInfo(download, info);
              info.k = 10;
              listener.onAdded(info);
              logger.d("Added " + download);
              listener.onQueued(download, false);
              logger.d("Queued " + download + " for download");
            } else if (status == 4) {
              listener.onCompleted(download);
              logger.d("Completed download " + download);
            } else if (status == 9) {
              listener.onAdded(download);
              logger.d("Added " + download);
            }
          }
          TaskRequest taskRequest0 = (TaskRequest)this.fourth;
          ((Handler) holder.uiHandler).post(new CallbackRunnable(11, taskRequest0, results));
        } catch (Exception e) {
          DownloadLogger logger = holder.logger;
          String message = "Failed to enqueue list " + requests;
          logger.getClass();
          Intrinsics.checkNotNullParameter(message, "message");
          // Any exception, including the duplicate-key one, becomes an error type derived from its
          // message, with the exception attached, and is posted to the error callback on the UI
          // handler.
          DownloadErrorType error = DownloadErrorType.fromMessage(e.getMessage());
          error.throwable = e;
          ErrorCallback errorCallback = (ErrorCallback)this.second;
          ((Handler) holder.uiHandler).post(new CallbackRunnable(12, errorCallback, error));
        }
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Arguments arrive in the order first, third, second, fourth, so callers must follow this
   * parameter order rather than the field order.
   */
  public MultiVariantAction(Object first, Object third, Object second, Object fourth, int variant) {
    super(0);
    this.variant = variant;
    this.first = first;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
  }
}
