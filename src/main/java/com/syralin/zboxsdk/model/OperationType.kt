package com.syralin.zboxsdk.model

/**
 * Z-BOX operation type
 *
 * @property value Operation value
 */
enum class OperationType(val value: Int) {
    /**
     * No operation
     */
    NONE(3),

    /**
     * Dispatch operation
     */
    IN(1),

    /**
     * Pickup operation
     */
    OUT(2),

    /**
     * Both operations
     */
    BOTH(0);
}
