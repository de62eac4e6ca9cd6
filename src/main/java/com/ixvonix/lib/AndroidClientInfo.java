/*
 * Holds a fixed snapshot of device and app build details as twelve public final fields, set once
 * by the constructor and never changed afterwards. Equality, hashing and the text form all read
 * the same twelve fields in the same order, so two instances that compare equal also produce the
 * same hash. Any field may be null, and the comparison and the hash both treat null as a value of
 * its own instead of failing on it.
 */
package com.ixvonix.lib;

public final class AndroidClientInfo extends AbstractAndroidClientInfo {
	/**
	 * Boxed, so it can hold null; equals and hashCode handle that case explicitly.
	 */
	public final Integer sdkVersion;
	public final String model;
	public final String hardware;
	public final String device;
	public final String product;
	public final String osBuild;
	public final String manufacturer;
	public final String fingerprint;
	public final String locale;
	public final String country;
	public final String mccMnc;
	public final String applicationBuild;
	
	/**
	 * Stores each argument as given, with no checks, so nulls pass straight through to the fields.
	 */
	public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product,
							 String osBuild, String manufacturer, String fingerprint, String locale,
							 String country, String mccMnc, String applicationBuild) {
		this.sdkVersion = sdkVersion;
		this.model = model;
		this.hardware = hardware;
		this.device = device;
		this.product = product;
		this.osBuild = osBuild;
		this.manufacturer = manufacturer;
		this.fingerprint = fingerprint;
		this.locale = locale;
		this.country = country;
		this.mccMnc = mccMnc;
		this.applicationBuild = applicationBuild;
	}

	/**
	 * Returns true for the same reference and false for anything that is not an
	 * AbstractAndroidClientInfo. Otherwise it compares the twelve fields one by one in declaration
	 * order and returns false at the first mismatch. Each check is null-aware: two nulls match, a
	 * null against a value does not, and two values are compared with equals. The other object is
	 * read through a cast to this class.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof AbstractAndroidClientInfo) {
			AbstractAndroidClientInfo other = (AbstractAndroidClientInfo) obj;
            // Integer equality compares numeric value, so two separately boxed 33s match even
            // though they are different objects.
            Integer num = this.sdkVersion;
            if (num == null
                    ? ((AndroidClientInfo) other).sdkVersion != null
                    : !num.equals(((AndroidClientInfo) other).sdkVersion)) {
                return false;
            }
            String str = this.model;
            if (str == null ? ((AndroidClientInfo) other).model != null : !str.equals(((AndroidClientInfo) other).model)) {
                return false;
            }
            str = this.hardware;
            if (str == null ? ((AndroidClientInfo) other).hardware != null : !str.equals(((AndroidClientInfo) other).hardware)) {
                return false;
            }
            str = this.device;
            if (str == null
                    ? ((AndroidClientInfo) other).device != null
                    : !str.equals(((AndroidClientInfo) other).device)) {
                return false;
            }
            str = this.product;
            if (str == null
                    ? ((AndroidClientInfo) other).product != null
                    : !str.equals(((AndroidClientInfo) other).product)) {
                return false;
            }
            str = this.osBuild;
            if (str == null
                    ? ((AndroidClientInfo) other).osBuild != null
                    : !str.equals(((AndroidClientInfo) other).osBuild)) {
                return false;
            }
            str = this.manufacturer;
            if (str == null
                    ? ((AndroidClientInfo) other).manufacturer != null
                    : !str.equals(((AndroidClientInfo) other).manufacturer)) {
                return false;
            }
            str = this.fingerprint;
            if (str == null
                    ? ((AndroidClientInfo) other).fingerprint != null
                    : !str.equals(((AndroidClientInfo) other).fingerprint)) {
                return false;
            }
            str = this.locale;
            if (str == null
                    ? ((AndroidClientInfo) other).locale != null
                    : !str.equals(((AndroidClientInfo) other).locale)) {
                return false;
            }
            str = this.country;
            if (str == null
                    ? ((AndroidClientInfo) other).country != null
                    : !str.equals(((AndroidClientInfo) other).country)) {
                return false;
            }
            str = this.mccMnc;
            if (str == null
                    ? ((AndroidClientInfo) other).mccMnc != null
                    : !str.equals(((AndroidClientInfo) other).mccMnc)) {
                return false;
            }
            str = this.applicationBuild;
            if (str == null
                    ? ((AndroidClientInfo) other).applicationBuild != null
                    : !str.equals(((AndroidClientInfo) other).applicationBuild)) {
                return false;
            }
			// Reached only when all twelve fields matched.
			return true;
		}
		return false;
	}

	/**
	 * Starts from 1000003 and folds in each field by XOR followed by a multiply by 1000003, in the
	 * same order equals uses; int overflow simply wraps. A null field contributes 0. The last
	 * field is XORed in without the final multiply.
	 */
	@Override
	public final int hashCode() {
		int hash = 1000003;
		Integer num = this.sdkVersion;
		// First step as an example: an sdkVersion of 0 hashes to 0, the same as null, so both give
		// 1000003 * 1000003 wrapped to an int; equals still tells the two apart.
		int hashCode = ((num == null ? 0 : num.hashCode()) ^ hash) * hash;
		String str = this.model;
		hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * hash;
		str = this.hardware;
		hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * hash;
		str = this.device;
		hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * hash;
		str = this.product;
		hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * hash;
		str = this.osBuild;
		hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * hash;
		str = this.manufacturer;
		hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * hash;
		str = this.fingerprint;
		hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * hash;
		str = this.locale;
		hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * hash;
		str = this.country;
		hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * hash;
		str = this.mccMnc;
		hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * hash;
		str = this.applicationBuild;
		return (hashCode ^ (str == null ? 0 : str.hashCode()));
	}

	/**
	 * Lists every field as name=value in declaration order; null fields print as the word null
	 * through string concatenation.
	 */
	@Override
	public final String toString() {
		return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model +
				", hardware=" + this.hardware + ", device=" + this.device + ", product=" +
				this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer +
				", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" +
				this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" +
				this.applicationBuild + "}";
	}
}
