package com.ixvonix.lib;

/** The host of the privacy policy dialog: told when the user agrees or asks to read the policy. */
public interface PrivacyPolicyListener {
    void onPrivacyPolicyAgreed();

    void openPrivacyPolicy();
}
