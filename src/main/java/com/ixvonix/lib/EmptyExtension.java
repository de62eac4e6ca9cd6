/*
 * Subclass of EventDialogFragment that adds no members or overrides.
 */
package com.ixvonix.lib;

public final class EmptyExtension extends EventDialogFragment {

}
