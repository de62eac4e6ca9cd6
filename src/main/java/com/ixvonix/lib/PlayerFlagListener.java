/*
 * Carries one boolean and a mode and delivers that boolean through several callback interfaces.
 * invoke picks the player callback by mode. collectState gathers the current flags and, only when
 * the boolean is false, a map of task ids to daily tags from the database. It then reports both as
 * a FlagState.
 */
package com.ixvonix.lib;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.room.util.DBUtil;

import io.bidmachine.BidMachine;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class PlayerFlagListener implements LazyValue, ListenerEvent, ListenerSet.Event, DownloadListener, com.dravivan.sdk.video.exo.util.q {
   public final int mode;
   public final boolean enabled;

   public PlayerFlagListener(boolean enabled, int mode) {
       this.mode = mode;
       this.enabled = enabled;
   }

   @Override
   public final void a(Object listener) {
      com.dravivan.sdk.video.exo.x.a(this.enabled, (com.dravivan.sdk.video.exo.z1) listener);
   }

   @Override
   public final Object get() {
      return BidMachine.i(this.enabled);
   }

   @Override
   public final void invoke(final Object listener) {
       // Mode 1 reports shuffle mode. Mode 2 reports skip-silence through media3's
       // Player.Listener. Any other mode reports skip-silence through PlayerListener. The listener
       // must match the type its mode expects, or the cast throws.
       switch (this.mode) {
           case 1:
               ((PlayerListener) listener).onShuffleModeEnabledChanged(this.enabled);
               return;
           case 2:
               ((Player.Listener) listener).onSkipSilenceEnabledChanged(this.enabled);
               return;
           default:
               ((PlayerListener) listener).onSkipSilenceEnabledChanged(this.enabled);
       }
   }

   @Override
   public final void collectState(ImageSaveResult result) {
      FlagStore flagStore = FlagStore.INSTANCE;
      // Copies the flags into a Set before any database work.
      final Set flags = ListUtils2.toSet(FlagStore.getFlags());
      LinkedHashMap tags;
      // When enabled is true no query runs and tags stays null in the FlagState.
      if (!this.enabled) {
         TaskDao taskDao = DaoProvider.INSTANCE.getDatabase().getTaskDao();
         taskDao.getClass();
         RoomBlock query = new RoomBlock(2);
         List tasks = (List) DBUtil.c(taskDao.database, true, true, query);
         tags = new LinkedHashMap();

         // Keeps the order of the query results. If a task id repeats, the later daily tag wins
         // but the first position is kept.
         for (TaskInfo task : (List<TaskInfo>) tasks) {
             tags.put(task.id, task.dailyTag);
         }
      } else {
         tags = null;
      }

      // There is no catch, so a database failure leaves as an exception and never reaches result.
      result.onSuccess(new FlagState(flags, tags));
   }
}
