/*
 * Holds a sample composable lambda that calls TermsScreenContent with loading switched off and a
 * fixed Czech terms text, so the terms layout can be shown without any view model.
 */
package cz.fenvinia.profile_presentation.delete_account.compose

import androidx.compose.runtime.Composable

/**
 * Typed as a composable lambda, so it can only be invoked from a composable context.
 */
private val termsScreenLambda: @Composable () -> Unit = {
    TermsScreenContent(
        isLoadingTerms = false,
        termsText = "Informujeme Vás, že zákon nám nařizuje Váš účet smazat po uplynutí 90 dnů od Vaší poslední přijaté zásilky, nebo 180 dnů od Vaší poslední odeslané zásilky. Do této doby můžete svou žádost o smazání účtu zrušit. \nPřijetí nebo odeslání nové zásilky je považováno za zrušení žádosti o smazání účtu. \nUpozornění: Smazáním účtu dojde k vymazání Vašich osobních údajů, včetně historie Vašich zásilek. Toto je nevratný úkon.\nO tom, jak spracováváme Vaše osobní údaje se můžete dozvědět v podmínkách soukromí.",
    )
}
