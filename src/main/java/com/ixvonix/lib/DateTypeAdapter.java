/*
 * A Gson date adapter subclass built for the given Date type, whose conversion hook c hands back
 * the parsed Date unchanged.
 */
package com.ixvonix.lib;

import java.util.Date;

public final class DateTypeAdapter extends com.google.gson.internal.bind.b {
    @Override // com.google.gson.internal.bind.b
    public final Date c(Date in) {
        return in;
    }

    public DateTypeAdapter(Class type) {
        super(type);
    }
}
