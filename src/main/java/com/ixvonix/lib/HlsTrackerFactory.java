/*
 * Builds a DefaultHlsPlaylistTracker from the data source factory, load error policy, playlist
 * parser factory and CMCD configuration it is given. It passes each argument straight through and
 * adds nothing.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.hls.HlsDataSourceFactory;
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import io.bidmachine.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import io.bidmachine.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import io.bidmachine.media3.exoplayer.upstream.CmcdConfiguration;
import io.bidmachine.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class HlsTrackerFactory implements HlsPlaylistTracker.Factory {
   @Override
   public final HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory parserFactory, CmcdConfiguration cmcdConfiguration) {
      return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, parserFactory, cmcdConfiguration);
   }
}
