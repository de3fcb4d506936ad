/*
 * Plays a full-width Lottie animation whose height defaults to 250 dp. It picks the raw animation
 * resource from the current app language: Czech gets one resource and every other language gets
 * the other.
 */
package cz.fenvinia.onboarding_presentation.welcome.anim

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.onboarding_presentation.R

@Composable
fun WelcomeAnimation(
    height: Dp = 250.dp
) {
    val resId = if (LanguageEnum.getCurrentLanguage() == LanguageEnum.CZECH) {
        R.raw.b
    } else {
        R.raw.a
    }
    // The composition is remembered for each resource id and stays null while loading, so nothing
    // is drawn until it is ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
    )
}
