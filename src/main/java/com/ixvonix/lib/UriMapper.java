/*
 * Maps one kind of image request input to another, chosen by type. Byte arrays become ByteBuffers,
 * file-style Uris become Files, an HttpUrl becomes its string, resource ids become
 * android.resource Uris, and name-based android.resource Uris become id-based ones. Any other type
 * parses a String into a Uri. Cases 1, 3 and 4 return null when the input does not fit, and every
 * case casts its input unchecked, so the input must match the type.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import okhttp3.HttpUrl;

public final class UriMapper  {
    public final int type;

    public UriMapper(int type) {
        this.type = type;
    }
  public final Object map(Object uri,ImageRequestOptions options) {

      switch ( type ){
          // ByteBuffer.wrap shares the array rather than copying it.
          case 0: return ByteBuffer.wrap((byte[]) uri);
          case 1:
              Uri u = (Uri) uri;
              // Network Uris are rejected. Only a null or "file" scheme, a path starting with '/'
              // and at least one path segment lead to a File, so a bare "/" path returns null.
              if (!UriUtils.isNetworkUri(u)) {
                  String scheme = u.getScheme();
                  if ((scheme == null || scheme.equals("file"))) {
                      String path = u.getPath();
                      if (StringUtils.startsWith(path != null ? path : "", '/')) {
                          List<String> pathSegments = u.getPathSegments();
                          if ((String) ListUtils2.firstOrNull(pathSegments) != null) {
                              // Drops the scheme and uses the remaining Uri string as the file
                              // path.
                              u = u.getScheme() != null ? u.buildUpon().scheme(null).build() : u;
                              return new File(u.toString());
                          }
                      }
                  }
              }
              return null;
          case 2: return ((HttpUrl) uri).toString();
          case 3:
              Context context = options.context;
              int i = ((Number) uri).intValue();
              try {
                  // Checks that the id exists in this app's resources; a missing entry or
                  // NotFoundException yields null.
                  if (context.getResources().getResourceEntryName(i) == null) return null;
              } catch (Resources.NotFoundException unused) {
                  return null;
              }

              Uri parse = Uri.parse("android.resource://" + context.getPackageName() + '/' + i);
              Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
              return parse;
          case 4:
              Context context2 = options.context;
              Uri uri3 = (Uri) uri;
              // Only android.resource Uris with a non-blank authority and exactly two path
              // segments, read as type then name, are converted; anything else returns null.
              if (Intrinsics.areEqual(uri3.getScheme(), "android.resource")) {
                  String authority = uri3.getAuthority();
                  if (authority != null && !StringUtils.isBlank(authority) && ((Collection) uri3.getPathSegments()).size() == 2) {
                      String authority2 = uri3.getAuthority();
                      if (authority2 == null) authority2 = "";
                      PackageManager packageManager = context2.getPackageManager();
                      Resources resourcesForApplication;
                      try {
                          // An unknown package's NameNotFoundException is rethrown unchecked.
                          resourcesForApplication = packageManager.getResourcesForApplication(authority2);
                      } catch (PackageManager.NameNotFoundException e) {
                          throw sneakyThrow(e);
                      }
                      List<String> pathSegments2 = uri3.getPathSegments();
                      String str = pathSegments2.get(0);
                      int identifier = resourcesForApplication.getIdentifier(pathSegments2.get(1), str, authority2);
                      // An identifier of 0 means no such resource, which raises
                      // IllegalStateException instead of returning null.
                      if (identifier != 0) {
                          Uri parse2 = Uri.parse("android.resource://" + authority2 + '/' + identifier);
                          Intrinsics.checkNotNullExpressionValue(parse2, "parse(this)");
                          return parse2;
                      }
                      throw new IllegalStateException(StringHelpers.uriToString(uri3, "Invalid android.resource URI: ").toString());
                  }
              }
              return null;
          default:
              // Any type other than 0 to 4 expects a String input.
              Uri parsedUri = Uri.parse((String) uri);
              Intrinsics.checkNotNullExpressionValue(parsedUri, "parse(this)");
              return parsedUri;
      }

  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler sees
      // the branch end.
      throw (T) thrown;
  }
}
