/* Stand-in for PLDroidPlayer's PLOnErrorListener (com.pili.pldroid.player): the video cannot be played. */
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    /** Returns whether the error was handled. */
    boolean onError(int errorCode);
}
