/*
 * Sets up a platform MediaBrowser for the given service component. It passes extras that carry a
 * client version of 1 and the id of this process, and it links the supplied callback receiver back
 * to this helper before the browser is created.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.collection.ArrayMap;

public class MediaBrowserHelper {
   public final Context context;
   public final Bundle extras;
    public final MediaBrowser mediaBrowser;
    public final ConnectionHandler connectionHandler =
            new ConnectionHandler(this);
    public final ArrayMap subscriptions =
            new ArrayMap(0);
    public ConnectionListener connectionListener;
    public Messenger serviceMessenger;
    public MediaSessionCompat$Token sessionToken;


    public MediaBrowserHelper(Context context, ComponentName componentName, BrowserConnectionCallback mediaBrowserCallbackReceive) {

        this.context = context;



        extras = new Bundle();
        extras.putInt("extra_client_version", 1);
        extras.putInt("extra_calling_pid", android.os.Process.myPid());

        // This is set before the MediaBrowser is built, so the receiver already refers to this
        // helper once the browser holds its callback.
        mediaBrowserCallbackReceive.helper = MediaBrowserHelper.this;

        mediaBrowser = new MediaBrowser(context, componentName,
                        (MediaBrowserCallback) mediaBrowserCallbackReceive.callback,
                      extras);
    }



}
