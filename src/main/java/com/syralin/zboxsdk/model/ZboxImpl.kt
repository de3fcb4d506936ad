/*
 * Wraps a scanned Bluetooth advertisement as a Zbox. Signal strength is exposed as a percentage
 * flow, alongside nullable ready and availability flags that callers set. Both level flows start
 * from the advertisement's RSSI and change only through updateLevel, which writes the raw value
 * and its percentage together.
 */
package com.syralin.zboxsdk.model

import com.juul.kable.Advertisement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Implementation of Zbox interface
 */
class ZboxImpl(
    val advertisement: Advertisement
) : Zbox {

    private val levelState = MutableStateFlow(advertisement.rssi)
    private val levelFlow: StateFlow<Int> = levelState.asStateFlow()
    private val percentState = MutableStateFlow(advertisement.rssi.toPercent())
    private val percentFlow: StateFlow<Int> = percentState.asStateFlow()

    override val stateFlow: StateFlow<Int>
        get() = percentFlow

    private var progress: Boolean? = null

    override val isReady: Boolean? get() = progress

    private var result: Boolean? = null

    override val isAvailable: Boolean? get() = result

    /**
     * Linear map with -90 giving 0 and -40 giving 100; for example -65 gives (25*100)/50 = 50, and
     * anything outside that range is clamped.
     */
    fun Int.toPercent(): Int = (((this + 90) * 100) / 50).coerceIn(0, 100) // -90 = min, -40 = max

    fun setResult(result: Boolean?) {
        this.result = result
    }

    fun setProgress(progress: Boolean?) {
        this.progress = progress
    }

    override val name: String
        get() = advertisement.name.orEmpty()

    fun updateLevel(level: Int) {
        levelState.value = level
        percentState.value = level.toPercent()
    }

    override val id: String get() = advertisement.identifier.toString()

    companion object
}
