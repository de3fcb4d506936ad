// Stand-in for BLESSED (com.welie.blessed, Bluetooth LE library not served on Maven Central): HCI status of a link.
package com.welie.blessed;

public enum HciStatus {
    SUCCESS,
    CONNECTION_FAILED_ESTABLISHMENT,
    REMOTE_USER_TERMINATED_CONNECTION,
    CONNECTION_TERMINATED_BY_LOCAL_HOST
}
