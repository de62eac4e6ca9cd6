/*
 * Shows DeleteConfirmDialog in a Robolectric activity with a view model that records which
 * callback fires. It clicks the delete view and checks that only onDelete ran and that the dialog
 * was removed.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeleteConfirmDialogTest {
    @Test
    public void deleteClosesTheDialogAndReportsTheAnswer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
        dialog.setCancelable(false);
        // The view model is assigned before show, so the dialog uses this recording subclass from
        // the moment its view is built.
        dialog.viewModel = new DeleteConfirmViewModel() {
            @Override
            public void onDelete() {
                answers.add("delete");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        };
        dialog.show(activity.getSupportFragmentManager(), "delete_confirm");
        // Idling runs the pending fragment transaction, so requireView has a view to search.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.requireView().findViewById(ViewIds2.tv_delete).performClick();
        // Lets the dismissal commit before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle();

        // A single entry also shows that closing the dialog did not call onCancel as well.
        assertEquals(Collections.singletonList("delete"), answers);
        assertFalse(dialog.isAdded());
    }
}
