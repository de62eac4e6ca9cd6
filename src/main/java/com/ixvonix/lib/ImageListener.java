package com.ixvonix.lib;

/** What listens to the gallery's GIF player (GifPlayer.extra): the page that shows the GIFs. */
public interface ImageListener {
}
