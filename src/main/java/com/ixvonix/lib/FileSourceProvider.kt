/*
 * On each load, wraps the file as an okio source on the system file system, tagged with a DISK
 * data source and a MIME type looked up from its extension.
 */
package com.ixvonix.lib

import android.webkit.MimeTypeMap
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/** Reads an [Source] from a local file on disk. */
class FileSourceProvider(
  private val file: File,
) : SourceProvider {

  override suspend fun load(): SourceResult {
    // The MIME type is null when MimeTypeMap knows no type for the extension.
    return SourceResult(
      source = FileSource(file.toOkioPath(), FileSystem.SYSTEM, null, null),
      mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension),
      dataSource = DataSource.DISK,
    )
  }
}
