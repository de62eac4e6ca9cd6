/*
 * Builds the intent that a tapped push notification should open. getIntent first tries an explicit
 * activity class named in the notification. Otherwise it logs a source event and lets
 * prepareIntent choose by target type: a web link, the main activity, a package-pinned view
 * intent, or a splash activity that carries the target details. When no intent results, the app's
 * launch intent is used, and a non-empty source is added as an extra. The class keeps no state and
 * is reached through INSTANCE.
 */
package com.elrotix.app.pushmsg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixvonix.lib.BundleFactory;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.EventLogger;
import kotlin.collections.ArraysKt;
import com.ixvonix.lib.ElroTixConfig;
import com.elrotix.app.model.PushMsgContent;
import com.elrotix.app.model.PushMsgContentElroTixList;
import com.elrotix.app.model.PushMsgNotification;
import com.elrotix.app.model.PushMsgTargetInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LaunchIntentManager {
   @NotNull
   public static final LaunchIntentManager INSTANCE = new LaunchIntentManager();

   private LaunchIntentManager() {
   }

   /**
    * Adds the shared extras: data only when it is non-null, plus openType and showAlert. setFlags
    * replaces any flags already on the intent with NEW_TASK | CLEAR_TASK, so the target starts in
    * a fresh task.
    */
   private final void addIntentExtras(Intent intent, String data) {
      if(data != null) {
         intent.putExtra("data", data);
      }

      intent.putExtra("openType", "ElroTix");
      intent.putExtra("showAlert", false);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
   }

   private final Intent getActivityIntent(Context context, Class<? extends Activity> clazz) {
      return new Intent(context, clazz);
   }

   /**
    * Resolves the class by name. When the class cannot be loaded, it returns the app's launch
    * intent instead, and that can itself be null.
    */
   private final Intent getActivityIntent(Context context, String className) {
      Class<?> alertClazz = getAlertClazz(className);
      Intent intent;
      if(alertClazz != null) {
         intent = new Intent(context, alertClazz);
      } else {
         intent = getLaunchIntent(context);
      }

      return intent;
   }

   /**
    * Only a missing class or a failing static initializer yields null; any other error from
    * loading propagates to the caller.
    */
   private final Class<?> getAlertClazz(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
      } catch (ExceptionInInitializerError e) {
         e.printStackTrace();
      }

      return null;
   }

   /**
    * Serializes only the first list entry to JSON. A null Gson, or a null or empty list, gives
    * null, and addIntentExtras then leaves the data extra out.
    */
   private final String getData(Gson gson, List<? extends PushMsgContentElroTixList> list) {
      boolean noData;
      if(gson != null && list != null && !list.isEmpty()) {
         noData = false;
      } else {
         noData = true;
      }

      String data;
      if(noData) {
         data = null;
      } else {
         data = gson.toJson(list.get(0), PushMsgContentElroTixList.class);
      }

      return data;
   }

   /**
    * Returns null when the package declares no launcher activity.
    */
   private final Intent getLaunchIntent(Context context) {
      return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
   }

   /**
    * Returns null when there is no notification or when no branch produces an intent; getIntent
    * then falls back to the launch intent. Types 6 and 7 read the target info without a null
    * check. getIntent only passes a nonzero type when target info exists.
    */
   private final Intent prepareIntent(Context context, int targetType, PushMsgNotification pushNotification, List<? extends PushMsgContentElroTixList> list) {
      Intent intent = null;
      if(pushNotification == null) {
         return null;
      }

      Gson gson = new Gson();
      // Type 6 opens the target value as a URI in any app able to browse it.
      if(targetType == 6) {
         intent = new Intent("android.intent.action.VIEW");
         intent.addCategory("android.intent.category.DEFAULT");
         intent.addCategory("android.intent.category.BROWSABLE");
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         intent.setData(Uri.parse(pushNotification.getTargetInfo().getTargetValue()));
      } else if(targetType == 1) {
         ElroTixConfig config = ElroTixConfig.instance;
         Class mainActivityClass = config.mainActivityClass;
         Intent activityIntent;
         resolved: {
            // A class set in the config takes priority. Otherwise the class name comes from a
            // string resource looked up by its name at runtime.
            if(mainActivityClass != null) {
               activityIntent = getActivityIntent(context, mainActivityClass);
            } else {
               if(TextUtils.isEmpty("")) {
                  // Fall back to the class name declared in the app's string resources
                  noResource: {
                     try {
                        int identifier = context.getResources().getIdentifier("alert_activity_main_class", "string", context.getPackageName());
                        // An identifier of 0 means the resource is not defined. In that case this
                        // method returns null and the caller falls back to the launch intent.
                        if(identifier == 0) {
                           break noResource;
                        }

                        String className = context.getString(identifier);
                        activityIntent = getActivityIntent(context, className);
                     } catch (Throwable e) {
                        getLaunchIntent(context);
                        throw e;
                     }

                     if(activityIntent == null) {
                        activityIntent = getLaunchIntent(context);
                     }

                     break resolved;
                  }

                  getLaunchIntent(context);
                  return null;
               }

               activityIntent = getActivityIntent(context, "");
            }
         }

         // Uses the launch intent when no class was resolved, then attaches the first list entry
         // as the data extra.
         intent = activityIntent == null ? getLaunchIntent(context) : activityIntent;
         if(intent != null) {
            addIntentExtras(intent, getData(gson, list));
         }
      } else if(!ArraysKt.toList(new Integer[]{25, 55, 56, 57, 58, 59, 60, 61, 70, 71, 72, 100, 101, 102, 103, 105, 107, 108, 109, 110, 111}).contains(targetType) && !ElroTixConfig.instance.splashTargetTypes.contains(targetType)) {
         // Type 7 opens the target URI only in the package pinned here, and sets NEW_TASK alone.
         if(targetType == 7) {
            intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(pushNotification.getTargetInfo().getTargetValue()));
            intent.setPackage("com.android.vending");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }
      } else {
         // Resolves the splash activity the same way as the main activity, using the
         // alert_activity_splash_class resource.
         ElroTixConfig config = ElroTixConfig.instance;
         Class splashActivityClass = config.splashActivityClass;
         resolved: {
            if(splashActivityClass != null) {
               intent = getActivityIntent(context, splashActivityClass);
            } else {
               if(TextUtils.isEmpty("")) {
                  // Fall back to the class name declared in the app's string resources
                  noResource: {
                     try {
                        int identifier = context.getResources().getIdentifier("alert_activity_splash_class", "string", context.getPackageName());
                        if(identifier == 0) {
                           break noResource;
                        }

                        String className = context.getString(identifier);
                        intent = getActivityIntent(context, className);
                     } catch (Throwable e) {
                        getLaunchIntent(context);
                        throw e;
                     }

                     if(intent == null) {
                        intent = getLaunchIntent(context);
                     }

                     break resolved;
                  }

                  getLaunchIntent(context);
                  return null;
               }

               intent = getActivityIntent(context, "");
            }
         }

         if(intent == null) {
            intent = getLaunchIntent(context);
         }

         if(intent != null) {
            addIntentExtras(intent, getData(gson, list));
         }

         // Besides the shared extras, the splash target gets the raw target type, the target value
         // and the theme info, each added only when present.
         if(intent != null) {
            intent.putExtra("targetType", targetType);
         }

         PushMsgTargetInfo targetInfo = pushNotification.getTargetInfo();
         if(targetInfo != null) {
            if(intent != null) {
               intent.putExtra("targetValue", targetInfo.getTargetValue());
            }

            if(targetInfo.getTargetThemeInfo() != null && intent != null) {
               intent.putExtra("targetThemeInfo", targetInfo.getTargetThemeInfo());
            }
         }
      }

      return intent;
   }

   @Nullable
   public final Intent getIntent(@NotNull Context context, int id, @NotNull PushMsgContent content, @NotNull String pushFromType) {
      String activityToLaunch = content.getPushMsgNotification() == null ? null : content.getPushMsgNotification().getActivityToLaunch();
      String activityIntentKey = content.getPushMsgNotification() == null ? null : content.getPushMsgNotification().getActivityIntentKey();
      String activityIntentValue = content.getPushMsgNotification() == null ? null : content.getPushMsgNotification().getActivityIntentValue();
      Intent activityIntent;
      // The explicit-activity path needs both activityToLaunch and activityIntentKey. The value
      // may be null and is still stored under the key.
      if(!TextUtils.isEmpty(activityToLaunch) && !TextUtils.isEmpty(activityIntentKey)) {
         try {
            activityIntent = this.getActivityIntent(context, activityToLaunch);
            Bundle extras = new Bundle();
            extras.putString(activityIntentKey, activityIntentValue);
            // Any exception while building the explicit intent leaves it null, which sends control
            // to the target-type path below.
            Checks.checkNotNull(activityIntent);
            activityIntent.putExtras(extras);
            // This path uses NEW_TASK without CLEAR_TASK, unlike the paths that go through
            // addIntentExtras.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         } catch (Exception e) {
            activityIntent = null;
         }
      } else {
         activityIntent = null;
      }

      if(activityIntent != null) {
         // For the explicit path, the event bundle also records the intent value as
         // push_target_package.
         Bundle bundle = BundleFactory.ofString("push_target_package", activityIntentValue);
         bundle.putString("push_id", String.valueOf(id));
         List<PushMsgContentElroTixList> elroTixList = content.getElroTixList();
         if(elroTixList != null && elroTixList.size() > 0 && elroTixList.get(0) != null) {
            PushMsgContentElroTixList first = elroTixList.get(0);
            Checks.checkNotNull(first);
            // name first takes the first entry's app name. It is overwritten below by the theme
            // name when theme info exists, so the order of these steps matters.
            bundle.putString("name", first.getApp_name());
         }

         if(content.getPushMsgNotification() != null) {
            bundle.putInt("push_style", content.getPushMsgNotification().getStyle());
         }

         if(content.getPushMsgNotification() != null && content.getPushMsgNotification().getTargetInfo() != null) {
            PushMsgTargetInfo targetInfo = content.getPushMsgNotification().getTargetInfo();
            bundle.putString("push_target_type", String.valueOf(targetInfo.getTargetType()));
            if(!TextUtils.isEmpty(targetInfo.getTargetValue())) {
               bundle.putString("push_target_value", targetInfo.getTargetValue());
            }

            if(targetInfo.getTargetThemeInfo() != null) {
               bundle.putString("name", targetInfo.getTargetThemeInfo().getThemeName());
            }
         }

         // The source event is logged only for pushes marked from_server.
         if("from_server".equals(pushFromType)) {
            EventLogger.logEvent("push", "source", bundle, "tech");
         }
      } else {
         PushMsgNotification pushNotification = content.getPushMsgNotification();
         List<PushMsgContentElroTixList> list = content.getElroTixList();
         // With no notification or no target info, the type is 0. Type 0 matches no
         // intent-building branch in prepareIntent unless the configured splash types include 0,
         // so the launch intent is usually used.
         int targetType = pushNotification != null && pushNotification.getTargetInfo() != null ? pushNotification.getTargetInfo().getTargetType() : 0;
         Bundle bundle = new Bundle();
         bundle.putString("push_id", String.valueOf(id));
         List<PushMsgContentElroTixList> elroTixList = content.getElroTixList();
         if(elroTixList != null && elroTixList.size() > 0 && elroTixList.get(0) != null) {
            PushMsgContentElroTixList first = elroTixList.get(0);
            Checks.checkNotNull(first);
            bundle.putString("name", first.getApp_name());
         }

         if(content.getPushMsgNotification() != null) {
            bundle.putInt("push_style", content.getPushMsgNotification().getStyle());
         }

         if(content.getPushMsgNotification() != null && content.getPushMsgNotification().getTargetInfo() != null) {
            PushMsgTargetInfo targetInfo = content.getPushMsgNotification().getTargetInfo();
            bundle.putString("push_target_type", String.valueOf(targetInfo.getTargetType()));
            if(!TextUtils.isEmpty(targetInfo.getTargetValue())) {
               bundle.putString("push_target_value", targetInfo.getTargetValue());
            }

            if(targetInfo.getTargetThemeInfo() != null) {
               bundle.putString("name", targetInfo.getTargetThemeInfo().getThemeName());
            }
         }

         if("from_server".equals(pushFromType)) {
            EventLogger.logEvent("push", "source", bundle, "tech");
         }

         activityIntent = this.prepareIntent(context, targetType, pushNotification, list);
      }

      // The fallback launch intent gets the shared extras with no data.
      if(activityIntent == null) {
         activityIntent = this.getLaunchIntent(context);
         if(activityIntent != null) {
            this.addIntentExtras(activityIntent, null);
         }
      }

      // When a source is given, the intent must be non-null here or the check throws; the source
      // is stored as extra_from_where.
      if(!TextUtils.isEmpty(pushFromType)) {
         Checks.checkNotNull(activityIntent);
         activityIntent.putExtra("extra_from_where", pushFromType);
      }

      return activityIntent;
   }
}
