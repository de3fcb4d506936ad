package com.syralin.zetbox.sdk.api;

/**
 * Why a Zetbox command got no indication: no answer in time, no connection, or another command still running.
 */
public enum ZetboxError {
    TIMEOUT,
    DISCONNECT,
    IN_PROGRESS
}
