package com.ixvonix.lib

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The preference files of the event templates, one DataStore file each. */
enum class StorageType(val fileName: String) {
    BADGE_TEMPLATE_EVENTS("badge_template_events"),
    CARD_TEMPLATE_EVENTS("card_template_events"),
    PUZZLE_TEMPLATE_EVENTS("puzzle_template_events")
}

/**
 * String values kept per event in a Preferences DataStore, one file per StorageType; each file's
 * DataStore is made once per process (DataStore allows one instance a file).
 */
object PrefsStore {
    /** The key under which a file lists the events whose guide unlocked all their tasks. */
    const val UNLOCKED_GUIDE_EVENTS = "unlocked_guide_events"

    private val stores = HashMap<StorageType, DataStore<Preferences>>()

    fun observe(context: Context, type: StorageType): DataStore<Preferences> = synchronized(stores) {
        stores.getOrPut(type) {
            val appContext = context.applicationContext ?: context
            PreferenceDataStoreFactory.create(produceFile = { appContext.preferencesDataStoreFile(type.fileName) })
        }
    }

    /** The value stored under key, or defaultValue when there is none. */
    suspend fun read(context: Context, type: StorageType, key: String, defaultValue: String?): String? {
        return observe(context, type).data.first()[stringPreferencesKey(key)] ?: defaultValue
    }

    suspend fun write(context: Context, type: StorageType, key: String, value: String) {
        observe(context, type).edit { it[stringPreferencesKey(key)] = value }
    }
}

/** The event ids listed under PrefsStore.UNLOCKED_GUIDE_EVENTS in the file's current values. */
suspend fun Flow<Preferences>.firstTaskIds(): Set<String> {
    return first()[stringSetPreferencesKey(PrefsStore.UNLOCKED_GUIDE_EVENTS)] ?: emptySet()
}
