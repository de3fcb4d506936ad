/*
 * Severity levels, from informational to error by integer value.
 */
package com.syralin.zboxsdk.model

enum class CriticalLevel(val value: Int) {
    INFO(0),
    WARNING(1),
    ERROR(2),
}
