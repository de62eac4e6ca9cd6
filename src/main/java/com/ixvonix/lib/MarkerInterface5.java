/*
 * Declares no members, so implementing types gain no behavior.
 */
package com.ixvonix.lib;

public interface MarkerInterface5 {
}
