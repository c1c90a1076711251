/* Stand-in for PLDroidPlayer's PlayerState (com.pili.pldroid.player): the states a player view reports. */
package com.pili.pldroid.player;

public enum PlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    COMPLETED
}
