/*
 * Turns the result of a device-info lookup into exactly one DeviceInfoPresenter callback: first
 * login, same device, another device, or error. register() starts the lookup by asking CacheMap to
 * load "type_device_info" with a new callback that holds the same context and presenter. That
 * callback later receives onDeviceInfo, onError or onLogInFailed. Each outcome is logged under the
 * "hZ0" tag before the presenter is told.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameDeviceInfo;

import java.util.LinkedHashMap;

public final class DeviceInfoCheckCallback implements DeviceInfoListener, LoginListener {
  public final DeviceInfoPresenter callback;
  public final Context context;

  public DeviceInfoCheckCallback(Context context, DeviceInfoPresenter callback) {
    this.callback = callback;
    this.context = context;
  }

  @Override
  public void onLogInFailed() {
    PromoNotifier notifier = DeviceInfoHelper.notifier;
    Logger2.log("hZ0", "checkDeviceInfo, onLogInFailed");
    Throwable loginError = new Throwable("Log in failed");
    this.callback.onError(loginError);
  }

  @Override
  public void onDeviceInfo(SaveGameBaseData data) {
    // A null record means nothing has been saved yet, so this is treated as a first login rather
    // than an error.
    if (data == null) {
      PromoNotifier notifier = DeviceInfoHelper.notifier;
      Logger2.log("hZ0", "checkDeviceInfo, first log in");
      this.callback.onFirstLogin();
    } else {
      if (data instanceof SaveGameDeviceInfo) {
        String deviceId = ((SaveGameDeviceInfo) data).getInstanceId();
        PromoNotifier notifier = DeviceInfoHelper.notifier;
        // The outcome is decided only by comparing the stored instance id with this device's id.
        // Equal ids mean the same device; any difference means another device.
        if (NullChecks.areEqual(deviceId, DeviceInfoHelper.getDeviceId(this.context))) {
          Logger2.log("hZ0", "checkDeviceInfo, onLogInOnSameDevice");
          this.callback.onSameDevice();
        } else {
          Logger2.log("hZ0", "checkDeviceInfo, onAlreadyLogInOnAnotherDevice");
          this.callback.onAnotherDevice();
        }
      } else {
        // A record of any other subtype carries no instance id, so the presenter gets an error
        // instead of a device verdict.
        PromoNotifier notifier = DeviceInfoHelper.notifier;
        Logger2.log("hZ0", "checkDeviceInfo, not SaveGameDeviceInfo");
        Throwable typeError = new Throwable("checkDeviceInfo, not SaveGameDeviceInfo");
        this.callback.onError(typeError);
      }
    }
  }

  @Override
  public void onError(Exception error) {
    NullChecks.checkParameter(error, "error");
    PromoNotifier notifier = DeviceInfoHelper.notifier;
    Logger2.log("hZ0", "checkDeviceInfo, onFail " + error.getMessage());
    this.callback.onError(error);
  }

  @Override
  public void register() {
    boolean debug = BuildFlags.debug;
    LinkedHashMap pendingListeners = CacheMap.pendingListeners;
    Context context = this.context;
    // The load receives a new callback rather than this one; it is built from the same context and
    // presenter, so results reach the same presenter.
    CacheMap.load(context, "type_device_info", new DeviceInfoCheckCallback(context, this.callback));
  }
}
