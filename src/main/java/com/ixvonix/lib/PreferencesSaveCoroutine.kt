/*
 * Suspends for the DataStore's first preferences snapshot, then applies it to context.
 */
package com.ixvonix.lib

import kotlinx.coroutines.flow.first

suspend fun saveStore(context: ResumeOwner) {
    val preferences = context.dataStore.data.first()
    context.applyPreferences(preferences.toPreferences())
}
