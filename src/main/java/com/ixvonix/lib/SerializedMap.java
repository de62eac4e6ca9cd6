/*
 * Stands in for an ArrayMap during Java serialization. writeExternal emits a zero flag byte, the
 * entry count, then each key and value as objects. readExternal checks the flag and count, refills
 * a new ArrayMap and builds it. readResolve then hands back the map in place of this holder.
 */
package com.ixvonix.lib;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

public final class SerializedMap implements Externalizable {
	private final static long serialVersionUID = 0;
	public ArrayMap map;

	/**
	 * Because of this, deserialization yields the rebuilt map instead of the holder.
	 */
	private Object readResolve() {
		return map;
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		Intrinsics.checkNotNullParameter(out, "output");
		out.writeByte(0);
		final int size = map.size;
		out.writeInt(size);
		for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
			out.writeObject(entry.getKey());
			out.writeObject(entry.getValue());
		}
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException,
		ClassNotFoundException {
		Intrinsics.checkNotNullParameter(in, "input");
		byte flags = in.readByte();
		// Only flag 0 is written, so any other byte means an unknown format and stops reading.
		if (flags != 0) {
			throw new InvalidObjectException("Unsupported flags value: " + flags);
		}
		int _size = in.readInt();
		// A negative count is rejected before it is used as the ArrayMap capacity.
		if (_size < 0) {
			throw new InvalidObjectException("Illegal size value: " + _size + '.');
		}
		var _map = new ArrayMap(_size);

		for (int i = 0; i < _size; i ++) {
			var key = in.readObject();
			_map.put((Object) key, in.readObject());
		}
		// Until build() runs, the map field still holds the previous value.
		map = _map.build();

	}
}
