/*
 * Supplies an empty data-migration list when a preferences data store is built from a Context; the
 * context is ignored.
 */
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

internal object `PreferenceDataStoreDelegateKt$preferencesDataStore$1` : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> {
        return emptyList()
    }
}
