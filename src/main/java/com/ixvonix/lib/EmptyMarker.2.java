package com.ixvonix.lib;

/**
 * Has no fields or methods; instances carry no state.
 */
public final class EmptyMarker
{
}
