/*
 * Event wraps a string key, and its companion holds fixed keys, a list of deprecated events, a
 * hard-coded banner list and a set of events filled from online data. canShowOnBanner decides
 * visibility in this order: blank keys pass, the XMAS key is rejected, hard-coded keys pass, and
 * any other key passes only if the event item store's current data reports it IN_PROGRESS. getAll
 * returns the hard-coded events followed by the online ones.
 */
package com.norsalix.art.model

import com.ixvonix.lib.DataStores
import java.util.Collections

data class Event(val key: String) {

    fun isEnable(): Boolean{
        return true
    }

    companion object {
        //not append to event list
        val XMAS_KEY = Event("TNjm9VXDNy")
        val XMAS_JOURNEY_2022 = Event("2jqEBLpq5D")
        val NATIONAL_PUPPY_DAY = Event("CcvgQDQZ6V")
        val ST_PATRICK_DAY_2023 = Event("Q0Q7rKHby4")
        val MOTHERS_DAY_2023 = Event("CqGwuWaC5Q")
        val EASTER_2023 = Event("I80NexNt1K")
        val VALENTINES_DAY_2023 = Event("INvK-5x3vy")
        val MOVIE_EVENT = Event("pLrFYFIDCM")
        val SWIM_EVENT = Event("pHG5RmiUEb")
        val PRINCESS_EVENT = Event("8_Z1EuFpqt")
        val FURIOUS_RACING_EVENT = Event("VjhB2Pnyb7")
        val CONSTELLATIONS_2023 = Event("UVgoKcF8Tm")

        /**
         * LinkedHashSet keeps insertion order, and since Event is a data class, two Events with
         * the same key are equal and stored once.
         */
        val eventKeyFromOnline = Collections.synchronizedSet(LinkedHashSet<Event>())

        val deprecatedEventList by lazy {
            arrayListOf(
                VALENTINES_DAY_2023,
                MOVIE_EVENT,
                MOTHERS_DAY_2023,
                ST_PATRICK_DAY_2023,
                NATIONAL_PUPPY_DAY,
                EASTER_2023,
                XMAS_JOURNEY_2022,
                SWIM_EVENT
            )
        }

        // Events that may always be shown on the banner, regardless of their online state
        val hardCodedEventList: List<Event>
            get() = arrayListOf(PRINCESS_EVENT, FURIOUS_RACING_EVENT, CONSTELLATIONS_2023).filter {
                it.isEnable()
            }


        fun canShowOnBanner(key: String): Boolean {
            // For example, "" or "  " returns true here before any other check.
            if (key.isBlank()) return true
            if (key == XMAS_KEY.key) {
                return false
            }
            for (event in hardCodedEventList) {
                if (event.key == key) {
                    return true
                }
            }

            // If the store has no value, its data is null or find returns null, the comparison is
            // false, so unknown keys are hidden.
            return DataStores.eventItemListStore.liveData.value?.data?.find(key)?.getEventState() == EventState.IN_PROGRESS
        }

        fun getAll(): List<Event> {
            val events = ArrayList(hardCodedEventList)
            // The result is a plain list, so a key present both online and hard-coded appears
            // twice.
            events += eventKeyFromOnline
            return events
        }
    }
}
