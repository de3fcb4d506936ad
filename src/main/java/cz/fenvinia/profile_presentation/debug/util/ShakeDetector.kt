package cz.fenvinia.profile_presentation.debug.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Accelerometer listener that reports shakes: a reading above [SHAKE_THRESHOLD_GRAVITY] g counts
 * as one shake, readings closer than [SHAKE_SLOP_TIME_MS] apart are one shake, and the count
 * starts again after [SHAKE_COUNT_RESET_TIME_MS] without a shake.
 */
class ShakeDetector : SensorEventListener {

    interface OnShakeListener {
        fun onShake(count: Int)
    }

    private var listener: OnShakeListener? = null
    private var shakeTimestamp = 0L
    private var shakeCount = 0

    fun setOnShakeListener(listener: OnShakeListener) {
        this.listener = listener
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onSensorChanged(event: SensorEvent) {
        val listener = listener ?: return
        val gX = event.values[0] / SensorManager.GRAVITY_EARTH
        val gY = event.values[1] / SensorManager.GRAVITY_EARTH
        val gZ = event.values[2] / SensorManager.GRAVITY_EARTH
        if (sqrt(gX * gX + gY * gY + gZ * gZ) <= SHAKE_THRESHOLD_GRAVITY) return

        val now = System.currentTimeMillis()
        if (shakeTimestamp + SHAKE_SLOP_TIME_MS > now) return
        if (shakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) shakeCount = 0
        shakeTimestamp = now
        shakeCount++
        listener.onShake(shakeCount)
    }

    private companion object {
        const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        const val SHAKE_SLOP_TIME_MS = 500
        const val SHAKE_COUNT_RESET_TIME_MS = 3000
    }
}
