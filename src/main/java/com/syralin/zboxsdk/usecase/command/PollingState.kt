/*
 * Lifecycle states that the polling loop reports while it runs, parks and ends.
 */
package com.syralin.zboxsdk.usecase.command

enum class PollingState {
    RUNNING, // Actively processing getState
    WAITING, // Idle, waiting for the next poll
    PAUSED,  // Suspended until resumed
    STOPPED  // Scope canceled, polling inactive
}
