/*
 * Non-null string wrapper whose Java serialization writes only the string with writeUTF.
 * readObject does not fill the final value field, so it keeps the text in the transient
 * cachedValue. readResolve then returns a new instance built from that text, which is the object
 * the stream hands back. Equality and hash follow the wrapped string.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializedString implements Serializable {
    private static final long serialVersionUID = 1;
    public static final ClonedConstantsHolder UNSET_ESCAPES = ClonedConstantsHolder.INSTANCE;
    public byte[] bytes;
    public transient String cachedValue;
    public final String value;

    public SerializedString(String str) {
        if (str == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        this.value = str;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        this.cachedValue = objectInputStream.readUTF();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        // If the string's modified UTF-8 form exceeds 65535 bytes, writeUTF throws
        // UTFDataFormatException.
        objectOutputStream.writeUTF(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != SerializedString.class) {
            return false;
        }
        return this.value.equals(((SerializedString) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public Object readResolve() {
        return new SerializedString(this.cachedValue);
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
