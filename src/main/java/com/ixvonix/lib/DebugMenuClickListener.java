/*
 * Runs one debug action from UITestActivity per click, chosen by actionId. An action either opens
 * a dialog fragment through the activity's fragment manager, launches the theme detail screen, or
 * acts on a card, puzzle or badge event. Most event cases read a key from one of the activity's
 * edit text fields and, when the field is empty, fall back to the id of the currently active event
 * of that kind. Several cases observe LiveData keyed by that id and pass results to
 * EventClickHandler, using the activity as lifecycle owner. The edit text fields a case reads must
 * be assigned before that button is clicked, or an uninitialized-property exception is thrown.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.activity.UITestActivity;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PuzzleEventInfo;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.List;

/**
 * Click handler for the debug buttons of {@link UITestActivity}; {@code actionId} selects the button.
 */
public final class DebugMenuClickListener implements View.OnClickListener {
    /**
     * Selects the action: values 0 through 22 have their own cases, and any other value runs the
     * default branch.
     */
    public final int actionId;
    /**
     * Supplies the fragment manager, the key input fields, the application and the lifecycle owner
     * for every case.
     */
    public final UITestActivity activity;

    public DebugMenuClickListener(UITestActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starts as an empty string. Case 0 replaces it with the active card event id and case 11
        // with the theme field text, so an empty string is passed on when nothing is found.
        String value = "";
        // Stays null unless a case assigns it. The fallback expression "active event id, else
        // eventKey" therefore yields null when no event of that kind is active.
        String eventKey = null;
        UITestActivity activity = this.activity;
        switch (this.actionId) {
            // Shows four non-cancelable RewardDialogFragment2 instances in a row, with types 0, 1,
            // 3 and 2, each with count 1. All four share the tag "reward_props", so the later ones
            // stack on top of the earlier ones.
            case 0:
                {
                    int flag = UITestActivity.NO_FLAG;
                    RewardDialogFragment2 dialog0 = new RewardDialogFragment2();
                    // Without this, the reward dialog could be dismissed by back or an outside
                    // touch.
                    dialog0.setCancelable(false);
                    Bundle args0 = new Bundle();
                    args0.putInt("type", 0);
                    args0.putInt("count", 1);
                    dialog0.setArguments(args0);
                    FragmentManager manager0 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager0, "getSupportFragmentManager(...)");
                    dialog0.show(manager0, "reward_props");
                    RewardDialogFragment2 dialog1 = new RewardDialogFragment2();
                    dialog1.setCancelable(false);
                    Bundle args1 = new Bundle();
                    args1.putInt("type", 1);
                    args1.putInt("count", 1);
                    dialog1.setArguments(args1);
                    FragmentManager manager1 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager1, "getSupportFragmentManager(...)");
                    dialog1.show(manager1, "reward_props");
                    RewardDialogFragment2 dialog2 = new RewardDialogFragment2();
                    dialog2.setCancelable(false);
                    Bundle args2 = new Bundle();
                    args2.putInt("type", 3);
                    args2.putInt("count", 1);
                    dialog2.setArguments(args2);
                    FragmentManager manager2 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager2, "getSupportFragmentManager(...)");
                    dialog2.show(manager2, "reward_props");
                    // The type 2 dialog carries a newsId taken from the active card event. The id
                    // stays the empty string when there is no active event or its id is null.
                    CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                    if (activateEvent != null) {
                        String id = activateEvent.getId();
                        if (id != null) {
                            value = id;
                        }
                    }
                    RewardDialogFragment2 dialog3 = new RewardDialogFragment2();
                    dialog3.setCancelable(false);
                    Bundle args3 = new Bundle();
                    args3.putInt("type", 2);
                    args3.putString("newsId", value);
                    args3.putInt("count", 1);
                    dialog3.setArguments(args3);
                    FragmentManager manager3 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager3, "getSupportFragmentManager(...)");
                    dialog3.show(manager3, "reward_props");
                    return;
                }
            // Resolves a badge event key, using the field text when it is non-empty and otherwise
            // the active badge event's id. The key only decides whether BadgeEventDialog is shown;
            // it is not passed to the dialog.
            case 1:
                {
                    AppCompatEditText editText = activity.etBadgeEventKey;
                    // The Kotlin intrinsic always throws when the field was never assigned, so the
                    // following "throw null" is never reached.
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etBadgeEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    // An empty field counts as missing, the same as a null Editable.
                    if (input != null && input.length() != 0) {
                        eventKey = input;
                    } else {
                        BadgeEventInfo activateEvent = BadgeEventInfo.Companion.getActivateEvent();
                        if (activateEvent != null) {
                            eventKey = activateEvent.getId();
                        }
                    }
                    if (eventKey != null) {
                        BaseEventDialog dialog = new BadgeEventDialog();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        dialog.show(supportFragmentManager, "test_badge_event");
                    }
                    return;
                }
            // Opens the developer page as a non-cancelable dialog with no arguments.
            case 2:
                {
                    int flag = UITestActivity.NO_FLAG;
                    DeveloperPageDialog dialog = new DeveloperPageDialog();
                    dialog.setCancelable(false);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(supportFragmentManager, "developer_page");
                    return;
                }
            // Shows the exit confirmation with a fixed "50%" sample percentage.
            case 3:
                {
                    int flag = UITestActivity.NO_FLAG;
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    ExitDetailConfirmDialog dialog = new ExitDetailConfirmDialog();
                    dialog.setCancelable(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("percentage", "50%");
                    dialog.setArguments(bundle);
                    // The callbacks are attached before show, so the dialog has them from the
                    // moment it appears.
                    dialog.exitCallbacks = new ExitConfirmListener(24);
                    dialog.show(supportFragmentManager, "exit_detail_confirm");
                    return;
                }
            // Builds a reward loading dialog for the "unlock_pics" placement and gives it an
            // EventDataSource as its ad controller before showing it.
            case 4:
                {
                    int flag = UITestActivity.NO_FLAG;
                    boolean showing = RewardLoadingDialogFragment.isShowing;
                    RewardLoadingDialogFragment dialog = RewardDialogs.create("unlock_pics");
                    dialog.adController = new EventDataSource(24);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(supportFragmentManager, "unlock");
                    return;
                }
            // Same flow as case 4, with the "get_hint_when_painting" placement and the tag "hint".
            case 5:
                {
                    int flag = UITestActivity.NO_FLAG;
                    boolean showing = RewardLoadingDialogFragment.isShowing;
                    RewardLoadingDialogFragment dialog = RewardDialogs.create("get_hint_when_painting");
                    dialog.adController = new EventDataSource(24);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(supportFragmentManager, "hint");
                    return;
                }
            case 6:
                {
                    int flag = UITestActivity.NO_FLAG;
                    NetworkErrorDialog dialog = new NetworkErrorDialog();
                    dialog.setCancelable(false);
                    // The retry action is bound to the dialog instance itself, which is why the
                    // dialog is created first.
                    dialog.viewModel = new DialogRetryAction(dialog, 19);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(supportFragmentManager, "network_error_dialog");
                    return;
                }
            // The "developer" origin in the arguments lets the logout dialog tell this entry point
            // apart from others that set extra_from.
            case 7:
                {
                    int flag = UITestActivity.NO_FLAG;
                    LogoutDialogFragment dialog = new LogoutDialogFragment();
                    dialog.setCancelable(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_from", "developer");
                    dialog.setArguments(bundle);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(supportFragmentManager, "log_out");
                    return;
                }
            // Shows the signed-in-on-another-device dialog, non-cancelable and with no arguments.
            case 8:
                {
                    int flag = UITestActivity.NO_FLAG;
                    LogInOnDifferentDeviceDialog dialog = new LogInOnDifferentDeviceDialog();
                    dialog.setCancelable(false);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(supportFragmentManager, "log_in_on_difference_device");
                    return;
                }
            // Opens the puzzle event screen once its data arrives. The key is the puzzle field
            // text, or the active puzzle event's id when the field is empty.
            case 9:
                {
                    AppCompatEditText editText = activity.etPuzzleEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input == null || input.length() == 0) {
                        PuzzleEventInfo activateEvent = PuzzleEventInfo.Companion.getActivateEvent();
                        // With an empty field and no active puzzle event, eventKey is still null
                        // here, so input becomes null and nothing is observed.
                        input = activateEvent != null ? activateEvent.getId() : eventKey;
                    }
                    if (input != null) {
                        LiveData liveData = PaintingTaskManager.getPuzzleEventLiveData(input);
                        EventClickHandler handler = new EventClickHandler(activity, input, 1);
                        // Each click adds a new observer, bound to the activity's lifecycle.
                        // Repeated clicks therefore stack observers until the activity is
                        // destroyed, and each one calls the handler (kind 1) on updates.
                        liveData.observe(activity, new ObserverWrapper(21, handler));
                    }
                    return;
                }
            // Shows the guide dialog with a start margin of 0.
            case 10:
                {
                    int flag = UITestActivity.NO_FLAG;
                    GuideDialog dialog = new GuideDialog();
                    dialog.setCancelable(false);
                    Bundle bundle = new Bundle();
                    bundle.putInt("marginStart", 0);
                    dialog.setArguments(bundle);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(supportFragmentManager, "debug_show_guide");
                    return;
                }
            // Launches the theme detail screen for the id typed in the theme field. A null
            // Editable leaves the id as the empty string.
            case 11:
                {
                    int flag = UITestActivity.NO_FLAG;
                    AppCompatEditText editText = activity.etThemeId;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etThemeId");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    if (editable != null) {
                        String input = editable.toString();
                        if (input != null) {
                            value = input;
                        }
                    }
                    // Goes through the SafeDK wrapper below rather than calling startActivity
                    // directly.
                    startActivityWithBrandSafety(activity, ThemeDetailIntents.create(activity, value));
                    return;
                }
            // Resolves a card event key from the card field or the active card event, then adds
            // 2000 to that event through addItem and toasts its id. When no event is found for the
            // key, including a null key, it toasts instead that no event is active.
            case 12:
                {
                    AppCompatEditText editText = activity.etCardEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input == null || input.length() == 0) {
                        CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                        input = activateEvent != null ? activateEvent.getId() : eventKey;
                    }
                    // Unlike cases 13 to 15, the key is not null-checked before this lookup, so a
                    // null key goes straight to getEvent.
                    CardEventInfo event = CardEventInfo.Companion.getEvent(input);
                    if (event != null) {
                        event.addItem(2000);
                        int style = ToastUtils.defaultStyle;
                        ToastUtils.makeToast(activity, "Added for event " + event.getId(), 1, 0).show();
                    } else {
                        int style = ToastUtils.defaultStyle;
                        ToastUtils.makeToast(activity, "No activate event. Enter card event page first", 1, 0).show();
                    }
                    return;
                }
            // Opens the card event dialog only when the resolved key is non-null and getEvent
            // finds an event for it. Otherwise it toasts the no-active-event message.
            case 13:
                {
                    AppCompatEditText editText = activity.etCardEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input == null || input.length() == 0) {
                        CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                        input = activateEvent != null ? activateEvent.getId() : eventKey;
                    }
                    if (CardEventInfo.Companion.getEvent(input) != null && input != null) {
                        BaseEventDialog dialog = new CardEventDialog();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        dialog.show(supportFragmentManager, "test_card_event");
                    } else {
                        int style = ToastUtils.defaultStyle;
                        ToastUtils.makeToast(activity, "No activate event. Enter card event page first", 1, 0).show();
                    }
                    return;
                }
            // Same as case 13, except that the key is first stored as EventItem's debugging card
            // event key. That store happens only when the event is found.
            case 14:
                {
                    AppCompatEditText editText = activity.etCardEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input == null || input.length() == 0) {
                        CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                        input = activateEvent != null ? activateEvent.getId() : eventKey;
                    }
                    if (CardEventInfo.Companion.getEvent(input) != null && input != null) {
                        // Set before the dialog is created, so the key is already in place when
                        // the dialog starts.
                        EventItem.Companion.setDebuggingCardEventKey(input);
                        BaseEventDialog dialog = new CardEventDialog();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        dialog.show(supportFragmentManager, "test_card_event");
                    } else {
                        int style = ToastUtils.defaultStyle;
                        ToastUtils.makeToast(activity, "No activate event. Enter card event page first", 1, 0).show();
                    }
                    return;
                }
            // Marks the card event finished through finishAll. A true result toasts the event id;
            // false asks the user to open the card event page first.
            case 15:
                {
                    AppCompatEditText editText = activity.etCardEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input == null || input.length() == 0) {
                        CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                        input = activateEvent != null ? activateEvent.getId() : eventKey;
                    }
                    CardEventInfo event = CardEventInfo.Companion.getEvent(input);
                    if (event != null && input != null) {
                        if (event.finishAll()) {
                            int style = ToastUtils.defaultStyle;
                            ToastUtils.makeToast(activity, "Finish all for event " + event.getId(), 1, 0).show();
                        } else {
                            int style = ToastUtils.defaultStyle;
                            ToastUtils.makeToast(activity, "Enter card event page first", 1, 0).show();
                        }
                    } else {
                        int style = ToastUtils.defaultStyle;
                        ToastUtils.makeToast(activity, "No activate event. Enter card event page first", 1, 0).show();
                    }
                    return;
                }
            // Observes the card event's LiveData and hands updates to EventClickHandler kind 2.
            case 16:
                {
                    AppCompatEditText editText = activity.etCardEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etCardEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input == null || input.length() == 0) {
                        CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                        input = activateEvent != null ? activateEvent.getId() : eventKey;
                    }
                    if (input != null) {
                        Application application = activity.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                        EventProgressViewModelFactory factory = new EventProgressViewModelFactory(application);
                        // ViewModelProvider scopes the view model to the activity, so repeated
                        // clicks reuse one EventProgressViewModel instead of creating a new one.
                        EventProgressViewModel viewModel = new ViewModelProvider(activity, factory).get(EventProgressViewModel.class);
                        LiveData data = PaintingTaskManager.getCardEventLiveData(input);
                        EventClickHandler handler = new EventClickHandler(activity, input, 2);
                        // As in case 9, every click registers one more observer, which lives until
                        // the activity is destroyed.
                        data.observe(activity, new ObserverWrapper(21, handler));
                    }
                    return;
                }
            // Stores a debugging puzzle event key and opens PuzzleEventDialog once a key resolves
            // from the field or the active puzzle event.
            case 17:
                {
                    AppCompatEditText editText = activity.etPuzzleEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input != null && input.length() != 0) {
                        eventKey = input;
                    } else {
                        PuzzleEventInfo activateEvent = PuzzleEventInfo.Companion.getActivateEvent();
                        if (activateEvent != null) {
                            eventKey = activateEvent.getId();
                        }
                    }
                    if (eventKey != null) {
                        // The stored key is the raw field text, not the resolved eventKey. With an
                        // empty field, "" is stored even when the active event supplied eventKey;
                        // for example, an empty field and an active event "p1" store "".
                        EventItem.Companion.setDebuggingPuzzleEventKey(input != null ? input : value);
                        BaseEventDialog dialog = new PuzzleEventDialog();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        dialog.show(supportFragmentManager, "test_puzzle_event");
                    }
                    return;
                }
            // Opens PuzzleEventTestDialog when a puzzle key resolves. Case 19 is identical.
            case 18:
                {
                    AppCompatEditText editText = activity.etPuzzleEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input != null && input.length() != 0) {
                        eventKey = input;
                    } else {
                        PuzzleEventInfo activateEvent = PuzzleEventInfo.Companion.getActivateEvent();
                        if (activateEvent != null) {
                            eventKey = activateEvent.getId();
                        }
                    }
                    if (eventKey != null) {
                        BaseEventDialog dialog = new PuzzleEventTestDialog();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        dialog.show(supportFragmentManager, "test_puzzle_event");
                    }
                    return;
                }
            case 19:
                {
                    AppCompatEditText editText = activity.etPuzzleEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input != null && input.length() != 0) {
                        eventKey = input;
                    } else {
                        PuzzleEventInfo activateEvent = PuzzleEventInfo.Companion.getActivateEvent();
                        if (activateEvent != null) {
                            eventKey = activateEvent.getId();
                        }
                    }
                    if (eventKey != null) {
                        BaseEventDialog dialog = new PuzzleEventTestDialog();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        dialog.show(supportFragmentManager, "test_puzzle_event");
                    }
                    return;
                }
            // Calls finishAll on the puzzle event and toasts the outcome. Unlike case 15, a null
            // key ends the click silently, without a toast.
            case 20:
                {
                    AppCompatEditText editText = activity.etPuzzleEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPuzzleEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input == null || input.length() == 0) {
                        PuzzleEventInfo activateEvent = PuzzleEventInfo.Companion.getActivateEvent();
                        input = activateEvent != null ? activateEvent.getId() : eventKey;
                    }
                    if (input != null) {
                        PuzzleEventInfo event = PuzzleEventInfo.Companion.getEvent(input);
                        if (event != null) {
                            if (event.finishAll()) {
                                int style = ToastUtils.defaultStyle;
                                ToastUtils.makeToast(activity, "Finish all for event " + event.getId(), 1, 0).show();
                            } else {
                                int style = ToastUtils.defaultStyle;
                                ToastUtils.makeToast(activity, "Enter puzzle event page first", 1, 0).show();
                            }
                        } else {
                            int style = ToastUtils.defaultStyle;
                            ToastUtils.makeToast(activity, "No activate event. Enter puzzle event page first", 1, 0).show();
                        }
                    }
                    return;
                }
            // Loads the badge event's data through getActivityLiveData and observes it for as long
            // as the activity lives.
            case 21:
                {
                    AppCompatEditText editText = activity.etBadgeEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etBadgeEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input == null || input.length() == 0) {
                        BadgeEventInfo activateEvent = BadgeEventInfo.Companion.getActivateEvent();
                        input = activateEvent != null ? activateEvent.getId() : eventKey;
                    }
                    if (input != null) {
                        LiveData data = PaintingTaskManager.getActivityLiveData(input);
                        // Kind 0 of the handler opens the badge event screen.
                        EventClickHandler handler = new EventClickHandler(activity, input, 0);
                        data.observe(activity, new ObserverWrapper(21, handler));
                    }
                    return;
                }
            // Same behavior as case 1: opens BadgeEventDialog when a badge key resolves from the
            // field or the active badge event.
            case 22:
                {
                    AppCompatEditText editText = activity.etBadgeEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etBadgeEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    if (input != null && input.length() != 0) {
                        eventKey = input;
                    } else {
                        BadgeEventInfo activateEvent = BadgeEventInfo.Companion.getActivateEvent();
                        if (activateEvent != null) {
                            eventKey = activateEvent.getId();
                        }
                    }
                    if (eventKey != null) {
                        BaseEventDialog dialog = new BadgeEventDialog();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        dialog.show(supportFragmentManager, "test_badge_event");
                    }
                    return;
                }
            // Reached for any actionId outside 0 through 22, including negative values.
            default:
                {
                    AppCompatEditText editText = activity.etBadgeEventKey;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etBadgeEventKey");
                        throw null;
                    }
                    Editable editable = editText.getText();
                    String input;
                    if (editable != null) {
                        input = editable.toString();
                    } else {
                        input = null;
                    }
                    // The default case reuses the badge key field and its fallback, then loads the
                    // badge event as case 21 does.
                    if (input == null || input.length() == 0) {
                        BadgeEventInfo activateEvent = BadgeEventInfo.Companion.getActivateEvent();
                        input = activateEvent != null ? activateEvent.getId() : eventKey;
                    }
                    if (input != null) {
                        LiveData liveData = PaintingTaskManager.getActivityLiveData(input);
                        // The badge event screen (EventClickHandler kind 0) shows its poster.
                        EventClickHandler handler = new EventClickHandler(activity, input, 0);
                        liveData.observe(activity, new ObserverWrapper(21, handler));
                    }
                    return;
                }
        }
    }

    /**
     * Starts an activity after logging a SafeDK trace line and passing the intent to
     * BrandSafetyUtils.detectAdClick with a fixed package string. A null intent is only logged; no
     * activity is started and no error is raised.
     */
    public static void startActivityWithBrandSafety(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
            context.startActivity(intent);
        }
    }
}
