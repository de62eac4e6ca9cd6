/*
 * Timer task that snapshots the calendar on each run and publishes two strings to shared LiveData
 * on Ticker. The first string is the date key, and the second appends the hour, minute and second
 * to the same key. postValue is used because a TimerTask runs on the timer's thread, and LiveData
 * delivers a posted value on the main thread.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeUpdateTask extends TimerTask {

   public final SvgParser host;

   public DateTimeUpdateTask(SvgParser host) {
      this.host = host;
   }

   // Publishes the current date and date-time strings, only when they changed.
   @Override
   public final void run() {
      // getClass only forces a NullPointerException when host is null; no data is read from host.
      this.host.getClass();
      Calendar c = Calendar.getInstance();
      int year = c.get(1);
      // Calendar field 2 is the zero-based month, so the first month of the year appears as 0 in
      // both keys.
      int month = c.get(2);
      int day = c.get(5);
      String dateKey = year + "_" + month + "_" + day;
      MutableLiveData secondsLiveData = Ticker.secondsLiveData;
      if (!Intrinsics.areEqual(dateKey, secondsLiveData.getValue())) {
         secondsLiveData.postValue(dateKey);
      }

      // Field 11 is the 24-hour HOUR_OF_DAY, so 3 AM and 3 PM give different text.
      int hour = c.get(11);
      // Minute and second values are appended as plain ints without zero padding, so seven minutes
      // becomes "7".
      int minutes = c.get(12);
      String seconds = StringHelpers.appendStringInt(c.get(13), ":", new StringBuilder().append(year).append("_").append(month).append("_").append(day).append(" ").append(hour).append(":").append(minutes));
      MutableLiveData tickLiveData = Ticker.tickLiveData;
      if (!Intrinsics.areEqual(seconds, tickLiveData.getValue())) {
         tickLiveData.postValue(seconds);
      }

   }
}
