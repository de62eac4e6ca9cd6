/*
 * Builds the reminder as an AlertDialog from string resources each time the fragment creates its
 * dialog, so the dialog is rebuilt whenever the fragment recreates it.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * Reminds the user of achievements (Achievement.showAchievementRemindDialog): what earns them,
 * and a button that closes the reminder.
 */
public final class AchievementRemindDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The description, then a blank line, then the three items, one per line.
        String message = getString(R.string.achievement_remind_dialog_desc)
                + "\n\n" + getString(R.string.achievement_remind_dialog_item_1)
                + "\n" + getString(R.string.achievement_remind_dialog_item_2)
                + "\n" + getString(R.string.achievement_remind_dialog_item_3);
        // requireContext throws if the fragment is not attached; dismiss closes the fragment
        // together with its dialog.
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.achievement_remind_dialog_button, (dialog, which) -> dismiss())
                .create();
    }
}
