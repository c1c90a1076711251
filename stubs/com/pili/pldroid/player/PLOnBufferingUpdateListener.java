/* Stand-in for PLDroidPlayer's PLOnBufferingUpdateListener (com.pili.pldroid.player): how much of the video is at hand. */
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
