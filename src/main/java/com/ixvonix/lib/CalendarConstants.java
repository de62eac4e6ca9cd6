/*
 * Interface extending zj0 that exposes one shared BadgeClickCallback instance as FACTORY.
 */
package com.ixvonix.lib;

public interface CalendarConstants extends zj0 {

    BadgeClickCallback FACTORY = new BadgeClickCallback(27);
}
