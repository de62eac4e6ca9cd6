/*
 * Immutable pair of a library name and a version string, compared by value. The constructor
 * rejects a null version with NullPointerException. equals and hashCode both use the two fields,
 * so equal objects share a hash.
 */
package com.ixvonix.lib;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if(version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object object0) {
        boolean z = true;
        if(object0 == this) {
            return true;
        }
        if(object0 instanceof LibraryVersion) {
            String s = ((LibraryVersion)object0).libraryName;
            if(this.libraryName.equals(s)) {
                String s1 = ((LibraryVersion)object0).version;
                if(this.version.equals(s1)) {
                    return z;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a name hash h and a version hash v give ((h ^ 1000003) * 1000003) ^ v, with int
        // overflow wrapping silently.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendTwo(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
