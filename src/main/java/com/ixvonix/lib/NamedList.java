/*
 * A plain mutable holder that pairs a name with a raw list of entries.
 */
package com.ixvonix.lib;

import java.util.List;

public final class NamedList {
   public String name;
   public List entries;
}
