/*
 * A click listener that calls the view's earlier click listener and then logs the click. The
 * constructor keeps that listener and holds the view and its parent weakly. It also derives a
 * screen name by lowercasing the given name and removing "activity". logImpression reads the view
 * text and asks for a prediction. It logs nothing when there is no prediction or Prefs.matches
 * accepts it; otherwise it posts a task with JSON holding the view description and the screen
 * name.
 */
package com.ixvonix.lib;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import org.json.JSONObject;

public final class ViewClickLogger implements View.OnClickListener {
    public static final HashSet registry = new HashSet();
    public final View.OnClickListener original;
    public final WeakReference parentRef;
    public final String screenName;
    public final WeakReference hostRef;

    public ViewClickLogger(View view, View view2, String str) {
        this.original = ViewUtils.getExistingOnClickListener(view);
        this.parentRef = new WeakReference(view2);
        this.hostRef = new WeakReference(view);
        String lowerCaseFast = str.toLowerCase();
        Checks.checkNotNullExpressionValue(lowerCaseFast, "(this as java.lang.String).toLowerCase()");
        // "MainActivity" becomes "main".
        this.screenName = StringUtils.replace(lowerCaseFast, "activity", "", false);
    }

    public final void logImpression() {
        if (!LoggingGuard.isDisabled(this)) {
            try {
                View view = (View) this.parentRef.get();
                View view2 = (View) this.hostRef.get();
                // Either view may have been collected through its weak reference, and then nothing
                // is logged.
                if (view != null && view2 != null) {
                    try {
                        String viewText = ViewTextUtils.getText(view2);
                        String prediction = ClickPredictions.predict(view2, viewText);
                        if (prediction == null || Prefs.matches(prediction, viewText)) {
                            return;
                        }
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("view", ViewTextUtils.describeView(view, view2));
                        jSONObject.put("screenname", this.screenName);
                        if (!LoggingGuard.isDisabled(this)) {
                            try {
                                com.facebook.internal.O.R(new ClickEventTask(jSONObject, viewText, this, prediction));
                            } catch (Throwable th) {
                                LoggingGuard.handleThrowable(this, th);
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
            } catch (Throwable th2) {
                LoggingGuard.handleThrowable(this, th2);
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // While logging is disabled for this object, the earlier listener is not called either.
        if (!LoggingGuard.isDisabled(this)) {
            try {
                Checks.checkNotNullParameter(view, "view");
                View.OnClickListener onClickListener = this.original;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                logImpression();
            } catch (Throwable th) {
                LoggingGuard.handleThrowable(this, th);
            }
        }
    }
}
