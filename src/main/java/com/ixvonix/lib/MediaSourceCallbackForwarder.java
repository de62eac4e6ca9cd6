/*
 * Forwards a media-source callback, with its source and timeline, to a target chosen by kind. Kind
 * 0 calls the target's a with both values. Any other kind calls the target's a with null followed
 * by both values. The target must have the type that matches its kind, or the cast fails.
 */
package com.ixvonix.lib;

public final class MediaSourceCallbackForwarder implements com.dravivan.sdk.video.exo.source.v
{
    public final Object target;
    public final int kind;

    public MediaSourceCallbackForwarder(final Object target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(final com.dravivan.sdk.video.exo.source.a mediaSource, final com.dravivan.sdk.video.exo.t2 timeline)
    {
        switch (this.kind)
        {
            case 0:
            {
                ((com.dravivan.sdk.video.exo.q1)this.target).a(mediaSource, timeline);
                return;
            }
            default:
            {
                ((com.dravivan.sdk.video.exo.source.v0)this.target).a(null, mediaSource, timeline);
            }
        }
    }
}
