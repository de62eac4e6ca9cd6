package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A download namespace's stored downloads (its `requests` table), reached under lock through dao.
 * The download library's database (a Room database whose schema the DatabaseConfig's migrations
 * step up) is not served; its rows are kept in dao for the life of the process.
 */
public final class DatabaseManager {
    public final Object lock = new Object();
    public final DatabaseConfig config;
    public final Rows dao = new Rows();

    public DatabaseManager(DatabaseConfig config) {
        this.config = config;
    }

    /** Every stored download, oldest first. */
    public List<Download> getAll() {
        synchronized (lock) {
            return new ArrayList<>(dao.rows.values());
        }
    }

    /** The stored downloads with these ids (ids not stored are skipped). */
    public List<Download> find(List<Integer> ids) {
        List<Download> found = new ArrayList<>();
        synchronized (lock) {
            for (Integer id : ids) {
                DownloadInfo row = dao.rows.get(id);
                if (row != null) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    public void delete(List<Download> downloads) {
        synchronized (lock) {
            for (Download download : downloads) {
                dao.rows.remove(download.getId());
            }
        }
    }

    /** The rows by id; callers hold the manager's lock. */
    public static final class Rows {
        final Map<Integer, DownloadInfo> rows = new LinkedHashMap<>();

        /** Replaces the stored row of this download's id; a download not stored stays out. */
        public void update(DownloadInfo info) {
            if (rows.containsKey(info.b)) {
                rows.put(info.b, info);
            }
        }

        /** Writes only the progress of a stored row: bytes written, total bytes and status. */
        public void saveProgress(DownloadInfo info) {
            DownloadInfo row = rows.get(info.b);
            if (row != null) {
                row.i = info.i;
                row.j = info.j;
                row.k = info.k;
            }
        }
    }
}
