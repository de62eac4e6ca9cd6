/*
 * Forwards state machine changes to one of two targets, chosen by kind. Kind 0 casts the target to
 * MraidInteractor and both states to MraidStateMachineFactory.State before calling
 * MraidInteractor.s. Any other kind uses SystemMediaPlayer with MediaPlayerState and calls
 * SystemMediaPlayer.b. The metadata is passed on unchanged, and a target or state of the wrong
 * type throws ClassCastException at the cast.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.MediaPlayerState;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class StateChangeListener implements StateMachine.Listener {
    public final int kind;
    public final Object target;

    public StateChangeListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(final Object o, final Object o2, final Metadata metadata) {
        switch (this.kind) {
            default: {
                SystemMediaPlayer.b((SystemMediaPlayer)this.target, (MediaPlayerState)o, (MediaPlayerState)o2, metadata);
                return;
            }
            case 0: {
                MraidInteractor.s((MraidInteractor)this.target, (MraidStateMachineFactory.State)o, (MraidStateMachineFactory.State)o2, metadata);
                return;
            }
        }
    }
}
