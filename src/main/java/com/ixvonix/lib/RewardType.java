package com.ixvonix.lib;

/**
 * What a check-in day gives, which decides how the current day's cell draws attention: hints
 * (the icon turns to and fro), a gift (the gift pulses and the star fades in and out) or a
 * picture (the icon pulses).
 */
public enum RewardType {
    HINT,
    GIFT,
    PICTURE
}
