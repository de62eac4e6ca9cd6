/*
 * Handles clicks on the push dialog's buttons. Action 0 opens the dialog's push content according
 * to its open type, and then reports the click and dismisses the dialog. Any other action only
 * dismisses. Every activity launch goes through the static helper, which logs the call, returns on
 * a null intent and passes the intent to the ad-click detection utility before starting it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.elrotix.app.model.PushMsgContentElroTixList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PushDialogClickHandler implements View.OnClickListener {
	/**
	 * 0 means "open the content"; every other value is treated as a plain close.
	 */
	public final int actionType;
	public final PushDialog dialog;

	public PushDialogClickHandler(PushDialog dialog, int actionType) {
		this.actionType = actionType;
		this.dialog = dialog;
	}

	public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

		if (intent == null) {
			return;
		}

		// The intent is checked before startActivity, so a launch that fails below has still been
		// reported.
		BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
		context.startActivity(intent);
	}

	@Override
	public final void onClick(View view) {
		switch (actionType) {
			case 0:
                    PushDialog dialog = this.dialog;
                    Context context = ContextProvider.getContext();
                    PushMsgContentElroTixList content = dialog.content;
                    // With no content, nothing is opened or reported, but the dialog is still
                    // dismissed after the switch.
                    if (content != null) {
                        switch (content.getOpen_type()) {
                            case 1:
                                Log.i("PushDialog", "OPEN_TYPE_MARKET");
                                String pkgname = content.getPkgname();
                                String referrer = content.getReferrer();
                                Intent intent = new Intent();
                                // Empty package, referrer and term values fall back to fixed
                                // defaults so the URL is always well-formed. The term starts
                                // empty, so it always takes its default.
                                if (TextUtils.isEmpty(pkgname)) {
                                    pkgname = "com.emoji.ikeyboard";
                                }
                                String pkgname1 = pkgname;
                                if (TextUtils.isEmpty(referrer)) {
                                    referrer = "elrotix";
                                }
                                String referrer1 = referrer;
                                String utm_term = "";
                                if (TextUtils.isEmpty(utm_term)) {
                                    utm_term = "elrotix";
                                }
                                String utm_term1 = utm_term;
                                // The referrer's inner parameters are percent-encoded (%3D for
                                // '=', %26 for '&') so they stay inside the single referrer query
                                // value.
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + pkgname1 +
                                        "&referrer=utm_source%3D" + referrer1 + "%26utm_medium%3Dcpc%26utm_term%3D" + utm_term1);
                                try {
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(uri);
                                    // The first attempt is limited to the market app. If that
                                    // launch throws, the same intent is retried with no package
                                    // and browsable categories, so any app that handles the link
                                    // can open it.
                                    intent.setPackage("com.android.vending");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // fall back to any app that can open the link
                                    try {
                                        intent.setData(uri);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                        // CLEAR_TASK together with NEW_TASK starts the handler in
                                        // a fresh task.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.setPackage(null);
                                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
                                    } catch (Exception e1) {
                                        // This runs only when both launches throw. The click is
                                        // still reported after it.
                                        Toast.makeText(context, "No Market", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                PushDialog.reportClick(content);
                                break;
                            case 2:
                                Log.e("PushDialog", content.getH5_url());
                                // Matches "&jump=1" with optional spaces around the parts. For
                                // example, "...&jump = 1" is removed from the URL before it is
                                // handed to the in-app web page.
                                Pattern fullScreenRegx = Pattern.compile("\\& *jump *= *1");
                                Matcher m = fullScreenRegx.matcher(content.getH5_url());
                                if (m.find()) {
                                    String jumpStr = m.group();
                                    String url = content.getH5_url().replace(jumpStr, "");
                                    Intent startWebPageIntent = new Intent("com.qisi.launch.webpage.from.external");
                                    startWebPageIntent.putExtra("key_source", "theme");
                                    startWebPageIntent.putExtra("page_title", "activity");
                                    startWebPageIntent.putExtra("page_url", url);
                                    startWebPageIntent.setPackage("com.qisiemoji.inputmethod");
                                    // If the web-page activity cannot be started, the stripped URL
                                    // opens in a browser instead.
                                    try {
                                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, startWebPageIntent);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                        RxPlugins.openInBrowser(context, url);
                                    }
                                } else {
                                    RxPlugins.openInBrowser(context, content.getH5_url());
                                }
                                PushDialog.reportClick(content);
                                break;
                            default:
                                // Unknown open types only show a toast, and the click is not
                                // reported.
                                Toast.makeText(context, "OPEN_TYPE_DEFAULT", Toast.LENGTH_LONG).show();
                        }
                    }
                    dialog.dismiss();
                    break;
            default:
                this.dialog.dismiss();
                break;
        }
	}
}
