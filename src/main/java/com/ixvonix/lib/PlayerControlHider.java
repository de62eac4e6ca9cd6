/*
 * When posted, runs one of two actions on a stored LegacyPlayerControlView: kind 0 passes the view
 * to the static LegacyPlayerControlView.a, and any other kind calls hide() on it. The view stays
 * referenced for as long as this runnable is held.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.ui.LegacyPlayerControlView;

public final class PlayerControlHider implements Runnable
{
    public final int kind;

    public final LegacyPlayerControlView playerControlView;

    public PlayerControlHider(final LegacyPlayerControlView playerControlView, int kind)
    {
        this.kind = kind;
        this.playerControlView = playerControlView;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                LegacyPlayerControlView.a(this.playerControlView);
                break;
            }
            default:
            {
                this.playerControlView.hide();
                break;
            }
        }
    }
}
