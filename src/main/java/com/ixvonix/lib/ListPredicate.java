/*
 * Validates values by rule number. matchesList accepts any list with at least one element, and
 * matchesValue checks a boxed Double or Long against a range chosen by ruleType.
 */
package com.ixvonix.lib;

import java.util.List;

public final class ListPredicate implements ListRule, ValueRule {
	public final int ruleType;
	public ListPredicate(int ruleType) {
		this.ruleType = ruleType;
	}

	@Override
	public boolean matchesList(List list) {
		// Every rule number, listed or default, requires a non-empty list, so an empty list
		// returns false.
		switch (this.ruleType) {
			case 0:
				dq0.j(list, "it");
				return list.size() >= 1;
			case 4:
				dq0.j(list, "it");
				return list.size() >= 1;
			case 9:
				dq0.j(list, "it");
				return list.size() >= 1;
			case 14:
				dq0.j(list, "it");
				return list.size() >= 1;
			case 20:
				dq0.j(list, "it");
				return list.size() >= 1;
            default:
				dq0.j(list, "it");
				return list.size() >= 1;
		}
	}

	@Override
	public boolean matchesValue(Object obj) {
		// Double rules 1, 5, 10, 11, 16 and 21 accept the closed range 0.0 to 1.0, so 1.0 passes
		// and 1.01 fails. Rules 15 and 18 need a Double above zero.
		switch (this.ruleType) {
			case 1: {
				double value = (Double) obj;
				return value >= 0.0 && value <= 1.0;
			}
			// The cast must match the boxed type: an Integer passed to a Long rule throws
			// ClassCastException instead of returning false.
			case 2:
				return (Long) obj >= 0L;
			case 3:
				return (Long) obj >= 0L;
			case 5: {
				double value = (Double) obj;
				return value >= 0.0 && value <= 1.0;
			}
			case 6:
				return (Long) obj >= 0L;
			case 7:
				return (Long) obj >= 0L;
			case 8:
				return (Long) obj >= 0L;
			case 10: {
				double value = (Double) obj;
				return value >= 0.0 && value <= 1.0;
			}
			case 11: {
				double value = (Double) obj;
				return value >= 0.0 && value <= 1.0;
			}
			case 12:
				return (Long) obj >= 0L;
			case 13:
				return (Long) obj >= 0L;
			case 15:
				return (Double) obj > 0.0;
			case 16: {
				double value = (Double) obj;
				return value >= 0.0 && value <= 1.0;
			}
			case 17:
				return (Long) obj >= 0L;
			case 18:
				return (Double) obj > 0.0;
			case 19:
				return (Long) obj >= 0L;
			case 21: {
				double value = (Double) obj;
				return value >= 0.0 && value <= 1.0;
			}
			case 22:
				return (Long) obj >= 0L;
			case 23:
				return (Long) obj >= 0L;
			case 24:
				// Rules 24, 26 and 27 need a Long above zero; every other Long rule, including the
				// default, also accepts zero.
				return (Long) obj > 0L;
			case 25:
				return (Long) obj >= 0L;
			case 26:
				return (Long) obj > 0L;
			case 27:
				return (Long) obj > 0L;
			default:
				return (Long) obj >= 0L;
		}
	}
}
