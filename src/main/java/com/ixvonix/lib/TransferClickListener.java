package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The open button of a transfer row: opens the promoted app's (or picture's) address with
 * whatever app handles it, usually the store. An address nothing can open does nothing.
 */
public final class TransferClickListener implements View.OnClickListener {
    public final String url;
    public final TransferViewHolder holder;
    public final int kind;

    public TransferClickListener(String url, TransferViewHolder holder, int kind) {
        this.url = url;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            holder.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app opens this address
        }
    }
}
