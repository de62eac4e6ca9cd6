/*
 * Checks rules in four models: Card's report bundle, ServerData's date from a timestamp in
 * seconds, ConstellationInfo's star balance persisted to preferences, and TransferInfo's enable
 * check on a URL.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import kotlin.Triple;

/**
 * Rules of the models that the splash reaches: a card's report bundle, the server date, the
 * constellation event's stars.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    @Test
    public void aCategoryCardReportsItsKeyUnderCategory() {
        Card card = new Card();
        // Type "4" is the case that reports the reference key under the "category" key.
        card.setType("4");
        card.setReferenceKey("animals");
        Bundle bundle = card.getReportBundle();
        assertEquals("category", bundle.getString("type"));
        assertEquals("animals", bundle.getString("category"));
    }

    @Test
    public void theServerDateIsTheTimestampsLocalDayWithAOneBasedMonth() {
        Calendar cal = Calendar.getInstance();
        cal.set(2024, Calendar.MARCH, 9, 12, 0, 0);
        // ServerData takes seconds, so the millis are divided by 1000; the month comes back
        // one-based while Calendar's is zero-based, so MARCH (2) is returned as 3.
        Triple<Integer, Integer, Integer> date = new ServerData(cal.getTimeInMillis() / 1000).getDate();
        assertEquals(new Triple<>(2024, 3, 9), date);
    }

    @Test
    public void starsNeverGoBelowZeroAndEachChangeIsSaved() {
        // The assertions only hold from a starting balance of 0: with any start x, a failed
        // consume of 3 after adding 2 needs x+2 < 3.
        ConstellationInfo info = ConstellationInfo.loadFromPrefs();
        info.addStar(2);
        // A balance of 2 cannot pay 3, so the call returns false and leaves 2, which the next
        // consume of 2 spends.
        assertFalse(info.consumeStar(3));
        assertTrue(info.consumeStar(2));
        info.addStar(1);
        // A fresh load reads 1 (0 + 2 − 2 + 1), so each change was saved as it happened.
        assertEquals(1, ConstellationInfo.loadFromPrefs().getStarCount());
    }

    @Test
    public void aTransferUrlWithNoAmpersandAfterItsPackageIsNotEnabled() {
        // Both URLs carry an id= package with no & after it, so neither is enabled; the second has
        // & only before it.
        assertFalse(new TransferInfo("https://play.google.com/store/apps/details?id=com.example.app", "banner.png", 0).isEnable());
        assertFalse(new TransferInfo("https://example.com/go?ref&id=com.example.app", "banner.png", 0).isEnable());
    }
}
