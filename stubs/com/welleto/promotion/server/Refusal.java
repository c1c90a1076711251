package com.welleto.promotion.server;

import com.welleto.promotion.v2.pb.global.PBErr;

/**
 * Part of the stand-in for the app's server, which can't be had here: a request the server
 * turns down, answered with this error code and message in the response head.
 */
final class Refusal extends Exception {

    final PBErr err;

    Refusal(PBErr err, String message) {
        super(message);
        this.err = err;
    }
}
