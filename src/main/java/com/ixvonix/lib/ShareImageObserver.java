package com.ixvonix.lib;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.norsalix.art.activity.TaskFinishedActivity;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the share chooser with the prepared picture (request 112: its result earns the sharing
 * achievement and the festival token). The loading overlay stays up until the result comes back;
 * a failure takes it down and says so.
 */
public final class ShareImageObserver implements Observer<Object> {
    public final TaskFinishedActivity activity;

    public ShareImageObserver(TaskFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/jpeg");
        send.putExtra(Intent.EXTRA_STREAM, (Uri) result);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(Intent.createChooser(send, null), 112);
    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoading();
        Toast.makeText(activity, R.string.toast_message_share_fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
