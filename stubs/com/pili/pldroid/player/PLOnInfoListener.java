/* Stand-in for PLDroidPlayer's PLOnInfoListener (com.pili.pldroid.player): what the player reports while it plays. */
package com.pili.pldroid.player;

public interface PLOnInfoListener {

    /** The first frame is shown. */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void onInfo(int what, int extra);
}
