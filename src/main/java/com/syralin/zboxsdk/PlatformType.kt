/*
 * The two platform kinds; Platform on Android sets its type to ANDROID.
 */
package com.syralin.zboxsdk

enum class PlatformType {
    ANDROID,

    IOS
}
