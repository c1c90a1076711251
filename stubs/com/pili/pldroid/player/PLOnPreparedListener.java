/* Stand-in for PLDroidPlayer's PLOnPreparedListener (com.pili.pldroid.player): the video is ready to play. */
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    /** preparedTime: how long preparing took, in milliseconds. */
    void onPrepared(int preparedTime);
}
