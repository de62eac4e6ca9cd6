/*
 * Abstract AdHelper subtype that declares no members of its own.
 */
package com.ixvonix.lib;

public abstract class BaseHelper extends AdHelper {}
