package com.ixvonix.lib;

/** The ChangeCallback that TaskHandler (kinds 3 and 4) keeps. */
public class ChangeCallbackImpl implements ChangeCallback {
}
