/*
 * Keeps Crashlytics reports and per-session event files on disk through a FileStore. Each event is
 * turned into JSON with the shared transform and written as UTF-8 into its session's directory.
 * Its file name carries a zero-padded number from this instance's counter. The session's event
 * files are then pruned down to the maxEvents limit from the settings. listAllFiles returns the
 * priority and native reports sorted together, followed by the regular reports. listSessionIds
 * returns the session directory names in descending string order.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashReportStore
{
    public static final Charset UTF8_CHARSET;
    public static final int MAX_COMPLETE_SESSIONS;
    public static final SortComparator fileNameComparator;
    public final FileStore storage;
    public final SettingsProvider settingsProvider;
    public final EventFileNamer fileNameEncoder;
    /**
     * Supplies the sequence number in each event file name. getAndIncrement keeps numbers distinct
     * when events arrive on several threads, and numbering restarts at 0 for every new store
     * instance.
     */
    public final AtomicInteger eventCounter;
    public static final CrashlyticsReportJsonTransform transform;
    public static final SessionFileFilter fileFilter;

    static
    {
        UTF8_CHARSET = Charset.forName("UTF-8");
        MAX_COMPLETE_SESSIONS = 15;
        transform = new CrashlyticsReportJsonTransform();
        fileNameComparator = new SortComparator(10);
        fileFilter = new SessionFileFilter(2);
    }

    {
        this.eventCounter = new AtomicInteger(0);
    }

    public CrashReportStore(final FileStore storage, final SettingsProvider settingsProvider, final EventFileNamer fileNameEncoder)
    {
        this.storage = storage;
        this.settingsProvider = settingsProvider;
        this.fileNameEncoder = fileNameEncoder;
    }

    /**
     * Deletes each File in the list without checking the boolean result, so a file that cannot be
     * removed raises no error.
     */
    public static void deleteFiles(final List list)
    {
        final Iterator iterator = list.iterator();
        while (iterator.hasNext())
        {
            ((File)iterator.next()).delete();
        }
    }

    /**
     * Reads the whole file into memory in 8 KB chunks and decodes it as UTF-8. The loop ends at
     * the first read returning 0 or -1, and try-with-resources closes the stream even when reading
     * fails.
     */
    public static String readFile(final File file) throws IOException {
        final byte[] array = new byte[8192];
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (final FileInputStream fileInputStream = new FileInputStream(file))
        {
            while (true) {
                final int read;
                if ((read = fileInputStream.read(array)) <= 0) {
                    break;
                }
                byteArrayOutputStream.write(array, 0, read);
            }
            return new String(byteArrayOutputStream.toByteArray(), UTF8_CHARSET);
        }
    }

    /**
     * Replaces the file's content with the string encoded as UTF-8; FileOutputStream truncates the
     * old content, and closing the writer flushes it.
     */
    public static void writeFile(final File file, final String s) throws IOException {
        try (final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET))
        {
            outputStreamWriter.write(s);
        }
    }

    /**
     * Priority and native reports are merged before sorting, so they interleave by name. Regular
     * reports are sorted separately and appended, so they always come after both of those groups.
     */
    public final ArrayList listAllFiles() {
        final ArrayList list;
        (list = new ArrayList()).addAll(FileStore.toList(this.storage.priorityReportsDir.listFiles()));
        list.addAll(FileStore.toList(this.storage.nativeReportsDir.listFiles()));
        final SortComparator fileNameComparator = CrashReportStore.fileNameComparator;
        Collections.sort(list, fileNameComparator);
        final List f;
        (f = FileStore.toList(this.storage.reportsDir.listFiles())).sort(fileNameComparator);
        list.addAll(f);
        return list;
    }

    public final NavigableSet listSessionIds() {
        // The TreeSet drops duplicate names, and its descending view yields the greatest name
        // first; for example, a, c, b comes back as c, b, a.
        return new TreeSet<String>(FileStore.toList(this.storage.sessionsDir.list())).descendingSet();
    }

    /**
     * Writes one event for session s, then trims that session's event files. When b is true, an
     * underscore is appended to the file name.
     */
    public final void persistEvent(final CrashlyticsReport.Session.Event event, final String s, final boolean b) {
        final FileStore storage = this.storage;
        final SessionSettings sessionSettings = this.settingsProvider.getSettings().sessionSettings;
        final String json = transform.eventToJson(event);
        final Object[] array = new Object[1];
        final int andIncrement = this.eventCounter.getAndIncrement();
        final Locale us = Locale.US;
        array[0] = andIncrement;
        // The counter is padded to ten digits; for example, counter 7 gives event0000000007, or
        // event0000000007_ when b is true.
        final String fileName = MessageFormat.concat("event", String.format(us, "%010d", array), b ? "_" : "");
        try {
            writeFile(storage.getSessionFile(s, fileName), json);
        }
        catch (IOException ex) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + s, ex);
        }
        final SessionFileFilter sessionFilter = new SessionFileFilter(3);
        final File sessionDir = new File(storage.sessionsDir, s);
        // mkdirs makes sure the session directory exists before it is listed.
        sessionDir.mkdirs();
        final List files = FileStore.toList(sessionDir.listFiles(sessionFilter));
        Collections.sort(files, new SortComparator(11));
        // size tracks how many files remain, and files are deleted from the front of the
        // SortComparator(11) order. For example, 12 files with maxEvents 8 deletes the first 4.
        int size = files.size();
        // delete event files beyond the configured limit
        for (final File file : (List<File>) files) {
            if (size <= sessionSettings.maxEvents) {
                break;
            }
            FileStore.deleteFile(file);
            --size;
        }
    }
}
