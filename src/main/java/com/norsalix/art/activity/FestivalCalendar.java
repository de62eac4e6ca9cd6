package com.norsalix.art.activity;

import com.norsalix.art.model.ServerData;

import kotlin.Triple;

/**
 * The date (year, month, day) that the festival screen counts its check-in days by: the device's
 * until the server's data arrives, then the server's.
 */
public final class FestivalCalendar {
    public static Triple<Integer, Integer, Integer> currentDate = new ServerData().getDate();

    private FestivalCalendar() {
    }
}
