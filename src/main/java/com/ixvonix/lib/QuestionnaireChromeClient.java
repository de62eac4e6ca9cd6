/*
 * Connects a questionnaire WebView to its screen: load progress drives a ProgressBar, and the page
 * title is shown in the activity's title view.
 */
package com.ixvonix.lib;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.norsalix.art.activity.QuestionnaireActivity;
import com.norsalix.art.view.RobotoTextView;

public final class QuestionnaireChromeClient extends WebChromeClient {
        
        public final QuestionnaireActivity activity;
        
        public final ProgressBar progressBar;

        public QuestionnaireChromeClient(QuestionnaireActivity activity, ProgressBar progressBar) {
            this.activity = activity;
            this.progressBar = progressBar;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onProgressChanged(view, progress);
            progressBar.setProgress(progress);
            // WebView reports progress from 0 to 100. At 40 the bar is visible with 40 filled; at
            // 100 it is set to GONE and so takes no layout space.
            progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onReceivedTitle(WebView view, String webTitle) {
            Intrinsics.checkNotNullParameter(view, "view");
            // A null title throws here, before the super call.
            Intrinsics.checkNotNullParameter(webTitle, "webTitle");
            super.onReceivedTitle(view, webTitle);
            ViewBindingHolder binding = this.activity.binding;
            RobotoTextView robotoTextView = null;
            // The activity's binding is late-initialised, so a title that arrives before it is set
            // throws UninitializedPropertyAccessException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            robotoTextView = (RobotoTextView) binding.titleView;
            robotoTextView.setText(webTitle);
        }
    }
