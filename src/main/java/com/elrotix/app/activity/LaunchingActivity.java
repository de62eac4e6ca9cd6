/*
 * A pass-through screen for a tapped push notification: it reads the push extras from its
 * launching intent, cancels the matching notification, decodes the message JSON and hands it to
 * LaunchIntentManager to build the real destination intent. Every path ends in finish(), so the
 * activity never stays on screen. Each missing or unreadable input is reported through
 * logNotExpected.
 */
package com.elrotix.app.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixvonix.lib.EventLogger;
import com.safedk.android.utils.Logger;
import com.elrotix.app.model.PushMsgContent;
import com.elrotix.app.pushmsg.LaunchIntentManager;

public final class LaunchingActivity extends Activity {
  public static final int NONE = 0;

  /**
   * Reports a push event named not_expected. The reason is prefixed with the class name, so "extra
   * not found" is logged as "LaunchingActivity, extra not found".
   */
  public final void logNotExpected(String reason) {
    Bundle bundle = new Bundle();
    bundle.putString("reason", "LaunchingActivity, " + reason);
    this.getApplicationContext();
    EventLogger.logEvent("push", "not_expected", bundle, "tech");
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = this.getIntent().getExtras();
    if (extras == null) {
      this.logNotExpected("extra not found");
      this.finish();
    } else {
      // -1 is the default for a missing key, so a notification id of -1 is never cancelled.
      int noticeId = extras.getInt("NOTICE_ID", -1);
      if (noticeId != -1) {
        ((NotificationManager)this.getSystemService("notification")).cancel(noticeId);
      }

      int msgId = extras.getInt("push_msg_id", -1);
      if (msgId == -1) {
        this.logNotExpected("msgId not found");
        this.finish();
      } else {
        String contentString = extras.getString("push_msg_content");
        String pushFromType = extras.getString("from_where");
        // Nulls become empty strings so the isEmpty checks below treat a missing value and an
        // empty value alike.
        if (contentString == null) {
          contentString = "";
        }

        if (pushFromType == null) {
          pushFromType = "";
        }

        if (TextUtils.isEmpty(contentString)) {
          this.logNotExpected("contentString not found");
          this.finish();
        } else if (TextUtils.isEmpty(pushFromType)) {
          this.logNotExpected("pushFromType not found");
          this.finish();
        } else {
          PushMsgContent content;
          // Any Gson failure is caught here. Together with the null check below, malformed JSON
          // and JSON that decodes to null both end the flow the same way.
          try {
            content = new Gson().fromJson(contentString, PushMsgContent.class);
          } catch (Exception e) {
            e.printStackTrace();
            content = null;
          }

          if (content == null) {
            this.logNotExpected("content not found");
            this.finish();
          } else {
            // The destination intent is started before finish(). If the built intent is null, the
            // helper skips the start without any error.
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, LaunchIntentManager.INSTANCE.getIntent(this, msgId, content, pushFromType));
            this.finish();
          }
        }
      }
    }
  }

     /**
      * Writes a debug log line, then starts the intent only when it is non-null.
      */
     public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
