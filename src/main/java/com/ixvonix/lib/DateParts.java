/*
 * Keeps date components in an int array with the year first and turns them into a dashed string.
 * selectedIndex is not read by this code.
 */
package com.ixvonix.lib;

public final class DateParts
{
    public int[] dateParts;
    public int selectedIndex;

    // Formats year, month and day as yyyy-MM-dd, zero-padding month and day.
    public final String toDateString()
    {
        final int length = this.dateParts.length;
        // Arrays with fewer than three entries give an empty string, and entries past index 2 are
        // ignored.
        if (length < 3) {
            return "";
        }
        final int n = this.dateParts[1];
        String value = String.valueOf(n);
        // Values below 10 get one leading zero: month 3 becomes "03" and day 17 stays "17". The
        // year is appended as is, so year 812 stays "812".
        if (n < 10)
        {
            final StringBuilder sb = new StringBuilder();
            sb.append("0");
            sb.append(this.dateParts[1]);
            value = sb.toString();
        }
        final int n2 = this.dateParts[2];
        String value2 = String.valueOf(n2);
        if (n2 < 10)
        {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("0");
            sb2.append(this.dateParts[2]);
            value2 = sb2.toString();
        }
        final StringBuilder sb3 = new StringBuilder();
        GeneratedCodeHelpers.appendAll(sb3, this.dateParts[0], "-", value, "-");
        sb3.append(value2);
        return sb3.toString();
    }
}
