package cz.fenvinia.core_ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Composition Local wrapper of metrics object
 */

data class Spacing(
    val default: Dp = 0.dp,

    // metrics values (from 1 to 400 dp)
    val globalMetric1: Dp = 1.dp,
    val globalMetric2: Dp = 2.dp,
    val globalMetric3: Dp = 3.dp,
    val globalMetric4: Dp = 4.dp,
    val globalMetric6: Dp = 6.dp,
    val globalMetric8: Dp = 8.dp,
    val globalMetric10: Dp = 10.dp,
    val globalMetric12: Dp = 12.dp,
    val globalMetric14: Dp = 14.dp,
    val globalMetric16: Dp = 16.dp,
    val globalMetric20: Dp = 20.dp,
    val globalMetric24: Dp = 24.dp,
    val globalMetric32: Dp = 32.dp,
    val globalMetric36: Dp = 36.dp,
    val globalMetric40: Dp = 40.dp,
    val globalMetric44: Dp = 44.dp,
    val globalMetric48: Dp = 48.dp,
    val globalMetric52: Dp = 52.dp,
    val globalMetric56: Dp = 56.dp,
    val globalMetric60: Dp = 60.dp,
    val globalMetric64: Dp = 64.dp,
    val globalMetric72: Dp = 72.dp,
    val globalMetric80: Dp = 80.dp,
    val globalMetric100: Dp = 100.dp,
    val globalMetric120: Dp = 120.dp,
    val globalMetric140: Dp = 140.dp,
    val globalMetric160: Dp = 160.dp,
    val globalMetric180: Dp = 180.dp,
    val globalMetric228: Dp = 228.dp,
    val globalMetric240: Dp = 240.dp,
    val globalMetric400: Dp = 400.dp,
)
