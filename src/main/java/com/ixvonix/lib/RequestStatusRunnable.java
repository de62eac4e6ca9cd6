/*
 * Carries a request controller and an InMobiAdRequestStatus to a later run: kind 0 passes both to
 * rc.b, and any other kind passes them to rc.a. Both references are stored as given, so the status
 * delivered is the one supplied at construction, even if it is null.
 */
package com.ixvonix.lib;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class RequestStatusRunnable implements Runnable
{
    public final int kind;

    public final com.inmobi.media.rc requestController;
    public final InMobiAdRequestStatus status;

    public RequestStatusRunnable(final com.inmobi.media.rc requestController, final InMobiAdRequestStatus status, int kind)
    {
        this.kind = kind;
        this.requestController = requestController;
        this.status = status;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                com.inmobi.media.rc.b(this.requestController, this.status);
                break;
            }
            default:
            {
                com.inmobi.media.rc.a(this.requestController, this.status);
                break;
            }
        }
    }
}
