/*
 * Groups three collaborators in final fields that the constructor sets once and that are never
 * reassigned.
 */
package com.ixvonix.lib;

public final class ServiceBundle2 {
	public final PrimaryService serviceA;
	public final SecondaryService serviceB;
	public final ItemViewHolder serviceC;

	public ServiceBundle2(
			final PrimaryService serviceA,
			final SecondaryService serviceB,
			final ItemViewHolder serviceC
	) {
		this.serviceA = serviceA;
		this.serviceB = serviceB;
		this.serviceC = serviceC;
	}
}
