/*
 * Loads a painting task's resources from a password-protected 7z archive on disk.
 * readEncryptedBytes first checks an in-memory cache keyed by file and entry name. On a miss it
 * checks the file's 4-byte magic and 2-byte version, rebuilds a 7z image by putting a 6-byte
 * prefix in front of the file body, and opens the image with a password. It then returns and
 * caches the bytes of the named entry. readStringSync and loadContour turn those bytes into text,
 * and decodeBitmapSync turns them into a Bitmap. Each wraps the outcome in a LoadResult whose
 * codes separate success, a missing entry and an exception.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.norsalix.art.model.PaintingTask;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.utils.IOUtils;
import org.apache.commons.compress.utils.SeekableInMemoryByteChannel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class PaintingResourceReader {
    /**
     * Reads the "contourv" entry of the task's content archive as text.
     */
    public static LoadResult loadContour(Context context, String taskId) {
        Intrinsics.j(context, "context");
        Intrinsics.j(taskId, "taskId");
        return readStringSync(PaintingTask.Companion.getContentCryptPath(context, taskId), "contourv");
    }

    public static byte[] readEncryptedBytes(String fileName, String subPath) throws IOException {
        Intrinsics.j(fileName, "fileName");
        // Joining file and entry names lets each entry of the same archive be cached on its own.
        String cacheKey = fileName + "/" + subPath;
        Intrinsics.j(cacheKey, "key");
        byte[] bytes = (byte[]) ResultCache.cache.get(cacheKey);
        // The archive is opened only on a cache miss. A null outcome is never cached, so the next
        // call tries again.
        if (bytes == null) {
            String filePath = new File(fileName).toString();
            Intrinsics.i(filePath, "File(fileName).toString()");
            String archivePath = new File(filePath).toString();
            Intrinsics.i(archivePath, "File(fileName).toString()");
            InputStream inputStream = null;
            // The branches differ only in the API level they serve. Both read the archive with
            // commons-compress's SevenZFile.
            if (Build.VERSION.SDK_INT > 25) {
                File archiveFile = new File(archivePath);
                if (archiveFile.exists()) {
                    try (FileInputStream fileInputStream = new FileInputStream(archiveFile)) {
                        byte[] magic = new byte[4];
                        byte[] versionBytes = new byte[2];
                        fileInputStream.read(magic);
                        fileInputStream.read(versionBytes);
                        // The version is read big-endian: bytes 0x00 0x01 give 1.
                        int version = ((versionBytes[0] & 255) << 8) | (versionBytes[1] & 255);
                        // If the magic or the version does not match, inputStream stays null, and
                        // the method reports the failure and returns null.
                        if (new String(magic).equals(ArchiveStrings.decode("6<<*", ";(=!", ArchiveStrings.magicKey).value) && version == 1) {
                            // Skipping 10 bytes after the 6 already read drops a 16-byte file
                            // header, so the body starts at offset 16.
                            fileInputStream.skip(10L);
                            byte[] prefix = ArchiveHeader.headerPrefix;
                            // available() sizes the buffer to the rest of the file.
                            byte[] body = new byte[fileInputStream.available()];
                            fileInputStream.read(body);
                            // The image is the 6-byte prefix followed by the body. For example, a
                            // 1016-byte file gives a 1000-byte body and a 1006-byte image.
                            byte[] archiveBytes = new byte[body.length + 6];
                            System.arraycopy(prefix, 0, archiveBytes, 0, 6);
                            System.arraycopy(body, 0, archiveBytes, 6, body.length);
                            // An in-memory seekable channel lets SevenZFile move around inside the
                            // rebuilt image without writing it to disk.
                            SeekableInMemoryByteChannel byteSource = new SeekableInMemoryByteChannel(archiveBytes);
                            SevenZFile archiveReader = new SevenZFile(byteSource, ArchiveStrings.decode("'!\"a\"$Xf?=u8R(+D", "7@tt;Tr(xH2PE>?e", ArchiveStrings.passwordKey).value.toCharArray());
                            // Every entry is checked. If several entries share the requested name,
                            // the last one's bytes are kept.
                            for (SevenZArchiveEntry entry : archiveReader.getEntries()) {
                                if (entry.getName().equals(subPath)) {
                                    // The entry size is cast to int, so the buffer is sized to
                                    // the whole entry and filled completely.
                                    byte[] entryBytes = new byte[(int) entry.getSize()];
                                    IOUtils.readFully(archiveReader.getInputStream(entry), entryBytes);
                                    inputStream = new ByteArrayInputStream(entryBytes);
                                }
                            }
                        }
                    }
                }
            } else {
                File archiveFile = new File(archivePath);
                if (archiveFile.exists()) {
                    try (FileInputStream fileInputStream = new FileInputStream(archiveFile)) {
                        byte[] magic = new byte[4];
                        byte[] versionBytes = new byte[2];
                        fileInputStream.read(magic);
                        fileInputStream.read(versionBytes);
                        int version = ((versionBytes[0] & 255) << 8) | (versionBytes[1] & 255);
                        if (new String(magic).equals(ArchiveStrings.decode("6<<*", ";(=!", ArchiveStrings.magicKey).value) && version == 1) {
                            fileInputStream.skip(10L);
                            byte[] prefix = ArchiveHeader.headerPrefix;
                            byte[] body = new byte[fileInputStream.available()];
                            fileInputStream.read(body);
                            byte[] archiveBytes = new byte[body.length + 6];
                            System.arraycopy(prefix, 0, archiveBytes, 0, 6);
                            System.arraycopy(body, 0, archiveBytes, 6, body.length);
                            SeekableInMemoryByteChannel byteSource = new SeekableInMemoryByteChannel(archiveBytes);
                            SevenZFile legacyReader = new SevenZFile(byteSource, ArchiveStrings.decode("'!\"a\"$Xf?=u8R(+D", "7@tt;Tr(xH2PE>?e", ArchiveStrings.passwordKey).value.toCharArray());
                            for (SevenZArchiveEntry entry : legacyReader.getEntries()) {
                                if (entry.getName().equals(subPath)) {
                                    byte[] entryBytes = new byte[(int) entry.getSize()];
                                    IOUtils.readFully(legacyReader.getInputStream(entry), entryBytes);
                                    inputStream = new ByteArrayInputStream(entryBytes);
                                }
                            }
                        }
                    }
                }
            }
            if (inputStream != null) {
                // For a ByteArrayInputStream, available() is exactly the number of remaining
                // bytes, so the whole entry is copied before being cached.
                bytes = new byte[inputStream.available()];
                inputStream.read(bytes);
                inputStream.close();
                ResultCache.cache.put(cacheKey, bytes);
            } else {
                bytes = null;
            }
        }
        // A null result is reported as non-fatal and still returned. I/O exceptions are not caught
        // here and propagate to the caller.
        if (bytes == null) {
            PaintingTaskManager.reportNonFatal(new RuntimeException("Res.process returns null, fileName=" + fileName + " subPath=" + subPath));
        }
        return bytes;
    }

    public static LoadResult decodeBitmapSync(Context context, String taskId, BitmapFactory.Options options) {
        LoadResult loadResult;
        Intrinsics.j(context, "context");
        Intrinsics.j(taskId, "taskId");
        Intrinsics.j(options, "option");
        // When DeviceLists.loaded is set, the caller's options are changed to decode as RGB_565.
        if (DeviceLists.loaded) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        String contentCryptPath = PaintingTask.Companion.getContentCryptPath(context, taskId);
        try {
            byte[] encryptedBytes = readEncryptedBytes(contentCryptPath, "finished");
            if (encryptedBytes != null) {
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(encryptedBytes, 0, encryptedBytes.length, options);
                // The codes -1 and 2 mark success, 1 and 6 a missing entry, and 2 and 4 an
                // exception, the last together with its message.
                loadResult = new LoadResult(null, -1, 2, decodeByteArray);
            } else {
                loadResult = new LoadResult(null, 1, 6, null);
            }
            return loadResult;
        } catch (Exception e) {
            e.printStackTrace();
            PaintingTaskManager.reportNonFatal(new RuntimeException("readBitmapDataSync failed, fileName=" + contentCryptPath + " subPath=finished", e));
            return new LoadResult(e.getMessage(), 2, 4, null);
        }
    }

    public static LoadResult readStringSync(String fileName, String subPath) {
        LoadResult loadResult;
        try {
            byte[] encryptedBytes = readEncryptedBytes(fileName, subPath);
            if (encryptedBytes != null) {
                // Entry bytes are decoded as text with TextCharsets.DEFAULT.
                loadResult = new LoadResult(null, -1, 2, new String(encryptedBytes, TextCharsets.DEFAULT));
            } else {
                loadResult = new LoadResult(null, 1, 6, null);
            }
            return loadResult;
        } catch (Exception e) {
            e.printStackTrace();
            PaintingTaskManager.reportNonFatal(new RuntimeException("readStringDataSync failed, fileName=" + fileName + " subPath=" + subPath, e));
            return new LoadResult(e.getMessage(), 2, 4, null);
        }
    }
}
