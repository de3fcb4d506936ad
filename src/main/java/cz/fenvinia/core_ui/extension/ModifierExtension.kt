package cz.fenvinia.core_ui.extension

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import cz.fenvinia.core_ui.theme.PALETTE_39
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Draws a solid shadow rectangle behind the content when [hasDoor] is true.
 * The shadow starts at the top left corner, spans the full height of the view
 * and is [shadowWidthFraction] of the width of the view wide.
 */
fun Modifier.addShadowIfNeeded(
    hasDoor: Boolean,
    shadowColor: Color,
    shadowWidthFraction: Float
): Modifier {
    return if (hasDoor) {
        this.then(
            drawBehind {
                val width = size.width * shadowWidthFraction
                val height = size.height
                drawRect(
                    color = shadowColor,
                    topLeft = Offset(0f, 0f),
                    size = Size(width, height)
                )
            }
        )
    } else {
        this
    }
}

/**
 * Alpha is clamped into [startAnimation, completeAnimation]. coerceIn throws
 * IllegalArgumentException when startAnimation is greater than completeAnimation.
 */
fun Modifier.clampedAlpha(alphaValue: Float, startAnimation: Float = 0f, completeAnimation: Float = 1f): Modifier {
    return this.then(
        Modifier.graphicsLayer(
            alpha = alphaValue.coerceIn(startAnimation, completeAnimation)
        ))
}

/**
 * Scales [alpha] by [alphaChangeSpeed] and clamps it between [startAnimation] and [completeAnimation].
 * Whenever the scroll key of [scrollState] changes, the content is scrolled forward by [scrollAdjustment]
 * while [alpha] is between [scrollUp] and [completeAnimation], or back by [scrollAdjustment]
 * while [alpha] is between [startAnimation] and [scrollDown].
 * The graphics layer translation is set to [completeAnimation] minus the clamped alpha.
 */
fun Modifier.dynamicAlphaScrollModifier(
    scrollState: ScrollState,
    alpha: Float,
    scrollAdjustment: Float = 50f,
    alphaChangeSpeed: Int = 0,
    completeAnimation: Float = 1f,
    startAnimation: Float = 0f,
    scrollUp: Float = 0.5f,
    scrollDown: Float = 0.49f
): Modifier = composed {
    // With the default alphaChangeSpeed of 0 this is always startAnimation, since 0 is inside the
    // default range. Example: alpha 0.3 with speed 4 gives 1.2, which is clamped to 1.0.
    val scaledAlpha = (alpha * alphaChangeSpeed).coerceIn(startAnimation, completeAnimation)
    // The effect restarts only when maxValue changes, not when alpha changes. It reads the alpha
    // captured by the composition that launched it.
    LaunchedEffect(scrollState.maxValue) {
        // scroll forward while the alpha is approaching the completeAnimation value
        if (alpha >= scrollUp && alpha < completeAnimation) {
            // No branch runs for alpha in [scrollDown, scrollUp), which is [0.49, 0.5) with the
            // defaults. Alpha exactly at startAnimation or completeAnimation does not scroll
            // either.
            scrollState.animateScrollBy(scrollAdjustment)
        }
        // scroll in the opposite direction while the alpha is approaching the startAnimation value
        else if (alpha < scrollDown &&
            alpha > startAnimation
        ) {
            scrollState.animateScrollBy(-scrollAdjustment)
        }
    }
    graphicsLayer {
        // Translation is in pixels. With the defaults it ranges from 0 (fully scaled) to 1 px
        // (scaledAlpha at startAnimation).
        translationY = completeAnimation - scaledAlpha
    }
}

/**
 * Stores the height of the placed content in [contentHeight] and, once placed,
 * scrolls [scrollState] to that value if it is positive.
 */
fun Modifier.scrollTo(scrollState: ScrollState, contentHeight: MutableState<Int>): Modifier =
    composed {
        // This starts false, so the effect's first launch does nothing. The first placement flips
        // it to true and relaunches the effect once. Later placements leave the key unchanged, so
        // they never scroll again.
        val isRendered = remember {
            mutableStateOf(false)
        }

        LaunchedEffect(isRendered.value) {
            if (isRendered.value && contentHeight.value > 0) {
                scrollState.scrollTo(contentHeight.value)
            }
        }
        this.then(
            Modifier.onPlaced { layoutCoordinates ->
                contentHeight.value = layoutCoordinates.boundsInRoot().height.toInt()
                isRendered.value = true
            }
        )
    }

/**
 * Applies a shimmer effect to the composable, creating a moving gradient animation.
 *
 * The gradient moves horizontally from -2 to 2 times the width of the composable every second.
 */
@Composable
fun Modifier.shimmerEffect(enabled: Boolean = true): Modifier {
    return if (enabled) {
        val sizeState = remember {
            mutableStateOf(IntSize.Zero)
        }
        val gradientColors = listOf(
            Color(0xFFB8B5B5),
            Color(0xFF8F8B8B),
            Color(0xFFB8B5B5)
        )
        val transition = rememberInfiniteTransition(label = "")
        // Width is 0 until the first onGloballyPositioned callback, so the first offsets are both
        // 0. Example: width 100 sweeps the gradient start from -200 to 200 every 1000 ms, with
        // each band 100 px wide.
        val startXOffset = -2 * sizeState.value.width.toFloat()
        val endXOffset = 2 * sizeState.value.width.toFloat()
        val gradientXOffset by transition.animateFloat(
            initialValue = startXOffset,
            targetValue = endXOffset,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1000
                )
            ), label = ""
        )
        this
            .background(
                brush = Brush.linearGradient(
                    colors = gradientColors,
                    start = Offset(
                        x = gradientXOffset,
                        y = 0f
                    ),
                    end = Offset(
                        x = gradientXOffset + sizeState.value.width.toFloat(),
                        y = sizeState.value.height.toFloat()
                    )
                )
            )
            .onGloballyPositioned {
                // Storing the size triggers recomposition, which recomputes the offsets from the
                // measured width.
                sizeState.value = it.size
            }
    } else this
}

/**
 * Applies a shimmer effect to text elements, creating a reusable text loading placeholder.
 * This is a convenience wrapper around shimmerEffect() with a minimum width
 * and rounded corners.
 *
 * @param enabled Whether the shimmer effect should be active
 * @param width The minimum width of the text placeholder (defaults to 150.dp)
 */
@Composable
fun Modifier.textShimmerEffect(enabled: Boolean = true, width: Dp = 150.dp): Modifier =
    this.then(
        Modifier.defaultMinSize(minWidth = width)
            .clip(shape = RoundedCornerShape(4.dp))
            .shimmerEffect(enabled)
    )

/**
 * Keeps the element's place in the layout and only shows or hides it.
 */
fun Modifier.visibility(visible: Boolean): Modifier = graphicsLayer { alpha = if (visible) 1f else 0f }

/**
 * Draws a green dot over the bottom end of the element when online.
 */
fun Modifier.onlineIndicator(isOnline: Boolean): Modifier = if (!isOnline) this else drawWithContent {
    drawContent()
    drawCircle(PALETTE_39, radius = size.minDimension * 0.12f, center = Offset(size.width * 0.8f, size.height * 0.8f))
}

// The scroll effects above under the names the screens call them by.
fun Modifier.animatedAlpha(alpha: Float): Modifier = clampedAlpha(alpha)

fun Modifier.fadeAlpha(alpha: Float): Modifier = clampedAlpha(alpha)

fun Modifier.alphaTransition(alpha: Float): Modifier = clampedAlpha(alpha)

fun Modifier.fadeOnScroll(scrollState: ScrollState, alpha: Float): Modifier = dynamicAlphaScrollModifier(scrollState, alpha)

fun Modifier.scrollFade(scrollState: ScrollState, alpha: Float): Modifier = dynamicAlphaScrollModifier(scrollState, alpha)

fun Modifier.scrollTransition(scrollState: ScrollState, alpha: Float): Modifier = dynamicAlphaScrollModifier(scrollState, alpha)

fun Modifier.scrollAwareTitle(scrollState: ScrollState, alpha: Float): Modifier = dynamicAlphaScrollModifier(scrollState, alpha)

fun Modifier.fadeOrShow(scrollState: ScrollState, alpha: Float): Modifier = dynamicAlphaScrollModifier(scrollState, alpha)

fun Modifier.scrollTitleTransform(scrollState: ScrollState, alpha: Float, offsetMultiplier: Int = 0): Modifier =
    dynamicAlphaScrollModifier(scrollState, alpha, alphaChangeSpeed = offsetMultiplier)

fun Modifier.trackContentHeight(scrollState: ScrollState, contentHeight: MutableState<Int>): Modifier = scrollTo(scrollState, contentHeight)

fun Modifier.scrollOffsetTracker(scrollState: ScrollState, offset: MutableState<Int>): Modifier = scrollTo(scrollState, offset)

fun Modifier.trackScrollAlpha(scrollState: ScrollState, alpha: MutableState<Int>): Modifier = scrollTo(scrollState, alpha)

fun Modifier.offsetOnScroll(scrollState: ScrollState, keyboardOffset: MutableState<Int>): Modifier = scrollTo(scrollState, keyboardOffset)

fun Modifier.animatedVisibilityOffset(scrollState: ScrollState, offset: MutableState<Int>): Modifier = scrollTo(scrollState, offset)

fun Modifier.withAlpha(alpha: Float): Modifier = clampedAlpha(alpha)

@Composable
fun Modifier.loadingPlaceholder(enabled: Boolean = true): Modifier = shimmerEffect(enabled)

@Composable
fun Modifier.placeholder(enabled: Boolean = true): Modifier = shimmerEffect(enabled)

@Composable
fun Modifier.loadingTextPlaceholder(enabled: Boolean = true): Modifier = textShimmerEffect(enabled)

fun Modifier.appBarTitleAlpha(alpha: Float): Modifier = clampedAlpha(alpha)

fun Modifier.keepPositionOnFocus(scrollState: ScrollState, scrollFocusIndex: MutableState<Int>): Modifier =
    scrollTo(scrollState, scrollFocusIndex)

@Composable
fun Modifier.contentModifier(isLoading: Boolean): Modifier = shimmerEffect(isLoading)
