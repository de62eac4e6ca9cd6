/*
 * Groups several helpers that share one Context. createTable and runUpgradeScript build and run
 * SQLite schema statements, while buildCacheKey, getNetworkCacheDir and writeToCache store
 * downloaded streams as files under the app cache. createComponent wires a set of factories into a
 * RuntimeComponent, and the three callback methods record a sync status. Set context first, for
 * example through the two-argument constructor: createComponent checks it, but the other instance
 * methods use it directly.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.norsalix.art.service.SavedGamesJobService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;

public final class SugarCacheManager implements Writer, UploadCallback {

    public Context context;

    public static void createTable(Class type, SQLiteDatabase db) {

        Log.i("Sugar", "Create table if not exists");

        // Columns come from the class's fields, and the table always begins with an ID INTEGER
        // PRIMARY KEY AUTOINCREMENT column.
        List<Field> columns = CoroutineScopes.getTableFields(type);

        String tableName = BaseDecoder.toTableName(type);

        StringBuilder sb = StateUtil.newBuilder("CREATE TABLE IF NOT EXISTS ", tableName, " ( ID INTEGER PRIMARY KEY AUTOINCREMENT ");

        for (Field column : columns) {
            String n = BaseDecoder.toColumnName(column);
            String t = ColumnTypes.sqlTypeOf(column.getType());
            // A field whose derived column name is Id, in any letter case, is skipped because the
            // ID column is already declared.
            if (n.equalsIgnoreCase("Id")) continue;
            if (column.isAnnotationPresent(Column.class)) {
                Column unique = column.getAnnotation(Column.class);
                String name = unique.name();
                // With @Column, the annotation's name replaces the derived name, and its notNull
                // and unique flags take the place of the separate annotations.
                sb.append(", ").append(name).append(" ").append(t);
                if (unique.notNull()) {
                    // The type string was appended last, so cutting the builder's final five
                    // characters removes its trailing " NULL"; a type like "TEXT NULL" then reads
                    // "TEXT NOT NULL" rather than "TEXT NULL NOT NULL".
                    if (t.endsWith(" NULL")) {
                        sb.delete(sb.length() - 5, sb.length());
                    }
                    sb.append(" NOT NULL");
                }
                if (unique.unique()) sb.append(" UNIQUE");
            } else {
                StringBuilders.appendAll(sb, ", ", n, " ", t);
                if (column.isAnnotationPresent(NotNull.class)) {
                    if (t.endsWith(" NULL")) {
                        sb.delete(sb.length() - 5, sb.length());
                    }
                    sb.append(" NOT NULL");
                }
                if (column.isAnnotationPresent(Unique.class)) sb.append(" UNIQUE");
            }
        }

        // Adds a table-level constraint over several columns: value "a,b" becomes UNIQUE( with
        // both converted names and ) ON CONFLICT REPLACE, so an insert repeating that pair
        // replaces the old row; names are split on commas only, without trimming.
        if (type.isAnnotationPresent(MultiUnique.class)) {
            MultiUnique multiUnique = (MultiUnique) type.getAnnotation(MultiUnique.class);
            String s = multiUnique.value();
            sb.append(", UNIQUE(");
            String[] commaSeparated = s.split(",");
            for (int i = 0; i < commaSeparated.length; i++) {
                String val = commaSeparated[i];
                sb.append(BaseDecoder.toSqlName(val));
                if (i < commaSeparated.length - 1) sb.append(",");
            }
            sb.append(") ON CONFLICT REPLACE");
        }

        sb.append(" ) ");

        Log.i("Sugar", "Creating table " + tableName);
        String query = sb.toString();
        if (!query.isEmpty()) {
            // A failing statement is only printed, so callers get no signal that the table was not
            // created.
            try {
                db.execSQL(query);
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
    }

    public SugarCacheManager(Context context, boolean debugMode) {
        this.context = context;
    }

    public SugarCacheManager() {}

    public void runUpgradeScript(SQLiteDatabase sqLiteDatabase, String fileName) {
        try {
            // The script is read from the sugar_upgrades asset folder with fileName appended; a
            // missing asset is logged as an IOException, not thrown.
            InputStream script = context.getAssets().open("sugar_upgrades/".concat(fileName));
            BufferedReader reader = new BufferedReader(new InputStreamReader(script));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so each line is joined straight onto the one before
                // it.
                sb.append(line);
            }
            String strings = sb.toString();

            // The pattern removes block comments, text from -- onward and newline characters
            // before the script is split on semicolons.
            strings = strings.replaceAll(//remove comments and new lines
                    "" +
                            "(\\/\\*([\\s\\S]*?)\\*\\/)|" +
                            "(--(.)*)|" +
                            "(\n)" +
                            "", "");
            for (String s : strings.split(";")) {
                Log.i("Sugar script", s);
                if (!s.isEmpty()) {
                    // A failing statement throws the unchecked SQLException out of this method, so
                    // later statements in the script do not run.
                    sqLiteDatabase.execSQL(s);
                }
            }

        } catch (IOException e) {
            Log.e("Sugar", e.getMessage());
        }
        Log.i("Sugar", "Script executed");
    }

    public static String buildCacheKey(String name, CacheFileExtension data, boolean isTemporary) {
        // Every non-word character is stripped, so "a/b-c.json" gives lottie_cache_abcjson and
        // names that differ only in punctuation share a key; temporary keys put .temp before the
        // extension.
        String cacheKey = "lottie_cache_" + name.replaceAll("\\W+", "");
        cacheKey += isTemporary ? ".temp".concat(data.extension) : data.extension;
        return cacheKey;
    }

    public RuntimeComponent createComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        // Builds the graph bottom-up: the context feeds the backend registry, store-name and
        // schema factories; the event store needs the store name and schema; the work scheduler
        // needs the context, the event store and a clock; the runtime provider combines scheduler,
        // uploader and initializer factories built on these.
        RuntimeComponent component = new RuntimeComponent();
        component.executorProvider = ScopedProviders.cached(ExecutorFactory.INSTANCE);
        ContextFactory contextFactory = new ContextFactory(context);
        component.contextFactory = contextFactory;
        ContextDependentFactory creationFactory = new ContextDependentFactory(contextFactory, 0);
        component.backendRegistryProvider = ScopedProviders.cached(new BackendRegistryFactory(27, contextFactory, creationFactory));
        ContextFactory appContextFactory = component.contextFactory;
        component.storeNameFactory = new ContextDependentFactory(appContextFactory, 2);
        ValueProvider schemaProvider = ScopedProviders.cached(new ContextDependentFactory(appContextFactory, 1));
        ContextDependentFactory storeNameFactory = component.storeNameFactory;
        ValueProvider eventStoreProvider = ScopedProviders.cached(new EventStoreFactory(26, storeNameFactory, schemaProvider));
        component.eventStoreProvider = eventStoreProvider;
        ClockFactory clockFactory = new ClockFactory(21);
        ContextFactory workContextFactory = component.contextFactory;
        QueryItemClickListener workSchedulerFactory = new QueryItemClickListener(workContextFactory, eventStoreProvider, clockFactory, 24);
        ValueProvider executorProvider = component.executorProvider;
        ValueProvider backendRegistryProvider = component.backendRegistryProvider;
        SchedulerFactory schedulerFactory = new SchedulerFactory(executorProvider, backendRegistryProvider, workSchedulerFactory, eventStoreProvider, eventStoreProvider);
        UploaderFactory uploaderFactory = new UploaderFactory(workContextFactory, backendRegistryProvider, eventStoreProvider, workSchedulerFactory, executorProvider, eventStoreProvider, eventStoreProvider);
        InitializerFactory initializerFactory = new InitializerFactory(executorProvider, eventStoreProvider, workSchedulerFactory, eventStoreProvider, 9);
        component.runtimeProvider = ScopedProviders.cached(new RuntimeFactory(schedulerFactory, uploaderFactory, initializerFactory));
        return component;
    }

    @Override
    public void onSuccess() {
        int jobId = SavedGamesJobService.JOB_ID;
        Logger2.log("SavedGamesJobService", "onSuccess");
        SyncStatusCompanion companion = PromoNotifier.COMPANION;
        // Each callback records a literal status: SYNCED here, FAILED on failure and NONE on
        // log-out.
        PromoNotifier.setSyncStatus(context, "SYNCED");
    }

    @Override
    public void onFailure(Throwable error) {
        Checks.checkParameter(error, "error");
        int jobId = SavedGamesJobService.JOB_ID;
        Logger2.log("SavedGamesJobService", "onFail " + error.getMessage());
        SyncStatusCompanion companion = PromoNotifier.COMPANION;
        PromoNotifier.setSyncStatus(context, "FAILED");
    }

    @Override
    public void onLogOut() {
        SyncStatusCompanion companion = PromoNotifier.COMPANION;
        PromoNotifier.setSyncStatus(context, "NONE");
        Logger2.log("hZ0", "uploadDataToOnline, onLogOut");
    }

    public File getNetworkCacheDir() {
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file sitting on the directory's path is deleted first, because mkdirs cannot
        // create the directory over it.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public File writeToCache(String url, InputStream inputStream, CacheFileExtension extension) throws IOException {

        // Always builds the temporary key, so the file written here is the .temp variant for this
        // url and extension.
        String cacheKey = buildCacheKey(url, extension, true);

        File file = new File(getNetworkCacheDir(), cacheKey);
        try {
            // FileOutputStream truncates any existing file of that name; the nested finally blocks
            // close the output first and always close the input, even when opening the file fails.
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }
}
