/*
 * The two door states a Zetbox device can report: opened, closed.
 */
package com.syralin.zetbox.sdk.api;

public enum ZetboxDeviceDoorState {
    DOOR_OPENED,
    DOOR_CLOSED
}
