// Stands in for myTracker's campaign service (the SDK can't be had): a plain service that binds to
// nothing; SwitchTaskRunnable (kind 1) stops it.
package com.my.tracker.campaign;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CampaignService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
