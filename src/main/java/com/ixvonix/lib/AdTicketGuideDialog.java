/*
 * Converts the stored diamond balance into ad tickets as soon as the view is created. It shows the
 * diamond count read from preferences and derives a ticket count of one per ten diamonds, rounded
 * up. It hands that count to AdTicketViewModel and then writes the diamond preference back to
 * zero. The description is an HTML resource whose color literal is swapped for a color string from
 * resources. The only button just dismisses the dialog, so the conversion has already happened
 * before the user taps anything.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * A dialog used to convert diamonds to ad tickets.
 */
public final class AdTicketGuideDialog extends RewardDialog2 {

    public AppCompatTextView tvDiamondCount;
    public AppCompatTextView tvAdTicketCount;
    public View buttonView;
    public AppCompatTextView tvDescription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDialog();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(LayoutIds.dialog_ad_ticket_guide, container, false);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.applyWindowStyle(0, window, 1);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvDiamondCount = view.findViewById(R.id.tv_diamond_count);
        tvAdTicketCount = view.findViewById(R.id.tv_ad_ticket_count);
        buttonView = view.findViewById(R.id.tv_button);
        tvDescription = view.findViewById(R.id.tv_description_1);

        // Each view is null-checked on its own, so a layout lacking one of these ids only skips
        // that part.
        if (buttonView != null) {
            buttonView.setOnClickListener(v -> dismiss());
        }

        String diamondColorString = getResources().getString(StringResources.ad_ticket_guide_description_1);
        Context context = getActivity();

        // When there is no activity, the replacement color equals the searched literal, so the
        // replace leaves the description text as it was.
        String color = context != null ? context.getString(StringResources.ad_ticket_reward_text_color)
                : "#DD37ED";
        String descString = JsonParseUtils.replace(diamondColorString, "#DD37ED", color, false);

        if (tvDescription != null) {
            tvDescription.setText(HtmlCompat.a(descString));
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        Application application = activity.getApplication();
        AdTicketViewModelFactory factory = new AdTicketViewModelFactory(application);
        // ViewModelProvider(this, ...) scopes the view model to this fragment rather than to the
        // activity.
        AdTicketViewModel viewModel = new ViewModelProvider(this, factory).get(AdTicketViewModel.class);

        // When the preference has never been written, the balance reads as 10, which yields one
        // ticket.
        int currentDiamonds = Prefs.getPrefs().getInt("prefDiamondCount", 10);
        if (tvDiamondCount != null) {
            tvDiamondCount.setText(getString(StringResources.multiply_n, currentDiamonds));
        }

        // A zero or negative balance shows zero tickets and skips the conversion, so nothing is
        // consumed and the preference is left unchanged.
        if (currentDiamonds <= 0) {
            if (tvAdTicketCount != null) {
                tvAdTicketCount.setText(getString(StringResources.multiply_n, 0));
            }
        } else {
            // One ticket per ten diamonds, rounded up
            int adTickets = (currentDiamonds + 9) / 10;
            // With the rounding above, 25 diamonds display 3 tickets ((25 + 9) / 10) and a single
            // diamond still displays 1.
            if (tvAdTicketCount != null) {
                tvAdTicketCount.setText(getString(StringResources.multiply_n, adTickets));
            }

            AdSpaceOrderHolder.recordUsage(0);
            // Tickets are handed over before the diamond preference is zeroed. Because all of this
            // runs in onViewCreated, a recreated view reads the zeroed balance and takes the zero
            // branch above.
            viewModel.consumeTickets(adTickets);

            // Reset diamond count
            Prefs.setInt(0, "prefDiamondCount");

            EventTracker eventTracker = EventTracker2.instance;
            Context appContext = activity.getApplicationContext();
            EventTracker2.track(appContext, "type_diamond");
        }
    }
}
