/*
 * Shows a dialog that displays a badge image loaded with Glide from the image_url argument. It
 * attaches a click listener to the iv_calm view and logs an event once its view is set up.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class DailyBadgeDialog extends EventDialogFragment
{
	public AppCompatImageView badgeImageView;
	public BadgeViewModel2 viewModel;

	public void onCreate(final Bundle bundle)
	{
		super.onCreate(bundle);
		// Style 1 is DialogFragment's no-title style, paired here with the transparent theme.
		// setStyle has to run in onCreate, before the dialog is built.
		final int count = 1, s = RStyle.TransparentTheme;
		this.setStyle(count, s);
		this.initDialog();
	}

	public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle)
	{
		NullChecks.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment attaches the returned view itself.
		final View inflate = inflater.inflate(RLayout.dialog_unlock_daily_badge, viewGroup, false);
		final Dialog dialog = this.getDialog();
		// The window is configured only if the dialog and its window already exist at this point.
		if (dialog != null)
		{
			final Window window = dialog.getWindow();
			if (window != null)
			{
				KotlinCastUtils.configureWindow(0, window, 1);
			}
		}
		return inflate;
	}

	public void onViewCreated(final View view, final Bundle bundle)
	{
		NullChecks.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		view.findViewById(RId.iv_calm).setOnClickListener(new com.facebook.internal.S(this, 19));
		this.badgeImageView = (AppCompatImageView) view.findViewById(RId.iv_badge);
		// A missing arguments bundle, a missing key or a null value all end up as an empty string,
		// and an empty string skips image loading below.
		final Bundle arguments = this.getArguments();
		String s;
		if (arguments != null)
		{
			s = arguments.getString("image_url");
		} else
		{
			s = null;
		}
		if (s == null)
		{
			s = "";
		}
		final FragmentActivity activity = this.getActivity();
		// Without an attached activity the method returns before loading the image and before
		// logging the event.
		if (activity == null)
		{
			return;
		}
		// Glide is started only for a non-empty URL and only while ViewUtils2.isActivityAlive
		// reports the activity as alive.
		if (s.length() > 0 && ViewUtils2.isActivityAlive(activity))
		{
			final RequestBuilder<Drawable> load = Glide.with(activity).load(s);
			AppCompatImageView appCompatImageView;
			// badgeImageView was assigned just above, so this throw happens only when findViewById
			// found no iv_badge view.
			if ((appCompatImageView = this.badgeImageView) == null)
			{
				NullChecks.throwUninitializedProperty("badgeIV");
				throw null;
			}
			load.into(appCompatImageView);
		}
		// The event is logged whether or not an image was loaded.
		EventLogger.logEvent("Daily_BadgeDialog_onCreate");
	}
}
