/*
 * Holds a value compared by content: the extras array counts by its bytes, not its identity, so
 * two contexts built from separate arrays with equal bytes are equal. hashCode follows the same
 * three fields. backendName and priority must be non-null, since equals and hashCode call methods
 * on them.
 */
package com.ixvonix.lib;

import java.util.Arrays;

/** Where and how urgently events are sent: the backend's name, its extras and the priority. */
public final class TransportContextImpl extends TransportContextBase {
    public final String backendName;
    public final byte[] extras;
    public final TransportPriority priority;

    public TransportContextImpl(String backendName, byte[] extras, TransportPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContextImpl)) {
            return false;
        }
        TransportContextImpl other = (TransportContextImpl) obj;
        return this.backendName.equals(other.backendName) && Arrays.equals(this.extras, other.extras) && this.priority.equals(other.priority);
    }

    @Override
    public int hashCode() {
        // Each field is XORed in and then multiplied by 1000003, so the order of the fields
        // affects the hash. Arrays.hashCode matches the Arrays.equals used in equals.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }
}
