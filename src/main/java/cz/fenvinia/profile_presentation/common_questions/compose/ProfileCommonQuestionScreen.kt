/*
 * Renders the profile's common-questions screen from a view model's state. The public entry
 * composable obtains the view model through Hilt and collects its state flow with lifecycle
 * awareness. It then passes the current state and the view model's onEvent into a private,
 * stateless content composable wrapped in AppTheme. The content composable chooses between a
 * full-screen loading indicator and a pull-to-refresh list of titled sections with expandable
 * question rows, and reports user pulls back only as events. A preview builds a fixed one-section
 * state with a no-op event handler, so the content renders without any view model.
 */
package cz.fenvinia.profile_presentation.common_questions.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cz.fenvinia.core_ui.components.FullScreenLoadingIndicator
import cz.fenvinia.core_ui.components.SyralinPullToRefreshLazyColumn
import cz.fenvinia.core_ui.components.Section
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionItem
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionSection
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.common_questions.ProfileCommonQuestionEvent
import cz.fenvinia.profile_presentation.common_questions.ProfileCommonQuestionState
import cz.fenvinia.profile_presentation.common_questions.ProfileCommonQuestionViewModel
import unnamed.ExpandableTitleValueItem

/**
 * Composable for displaying the common questions
 */
@Composable
fun ProfileCommonQuestionScreen() {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so the same view model
    // and its state survive recomposition and configuration changes instead of being recreated on
    // each call.
    val viewModel: ProfileCommonQuestionViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED and resumes afterwards; reading
    // state.value below is what makes this composable recompose whenever the view model emits a
    // new state.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // The theme is applied here at the entry point rather than inside the content composable,
    // which is why the preview must wrap the content in AppTheme on its own.
    AppTheme {
        // Passing the state value and a function reference keeps the content free of any view
        // model dependency, which is what allows the preview to call it with a hand-built state
        // and an empty lambda.
        ProfileCommonQuestionContent(
            state = state.value,
            onEvent = viewModel::onEvent
        )
    }
}

/**
 * The output depends only on the state argument, and the only way this composable talks back is
 * through onEvent.
 */
@Composable
private fun ProfileCommonQuestionContent(
    state: ProfileCommonQuestionState,
    onEvent: (ProfileCommonQuestionEvent) -> Unit
) {
    when {
        // isLoading wins over every other flag. For example, with isLoading true the indicator
        // alone is shown even if sections are filled. With isLoading false and isRefresh true, the
        // existing sections stay visible and only the list's own refresh indicator runs.
        state.isLoading -> {
            FullScreenLoadingIndicator()
        }

        else -> {
            // Each section becomes its own header plus one expandable row per question, in list
            // order. An empty sections list still shows the top header and can still be pulled to
            // refresh. A pull sends GetCommonQuestion(true).
            SyralinPullToRefreshLazyColumn(
                optionalRefreshHeader = {
                    verticalSpacer(MaterialTheme.spacing.contentPadding)
                    Text(
                        text = stringResource(R.string.profile_common_questions_header),
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.contentPadding,
                            end = MaterialTheme.spacing.headerEndPadding
                        ),
                        color = MaterialTheme.componentColors.textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.appTypography.title
                    )
                    verticalSpacer(MaterialTheme.spacing.contentPadding)
                },
                sections = state.sections.map { section ->
                    Section(
                        header = {
                            Column {
                                // Each section header is a column of spacer, tag text and spacer,
                                // so the gap between sections is the top spacing plus the previous
                                // section's bottom spacing.
                                verticalSpacer(MaterialTheme.spacing.sectionTopSpacing)
                                // The tag is shown unchanged, in the secondary text colour and
                                // with symmetric horizontal padding, unlike the top header, which
                                // uses a separate end padding.
                                Text(
                                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.contentPadding),
                                    text = section.tag,
                                    color = MaterialTheme.componentColors.textColorSecondary,
                                    style = MaterialTheme.appTypography.title
                                )
                                // The bottom spacer separates the tag from the first expandable
                                // question row of the same section.
                                verticalSpacer(MaterialTheme.spacing.sectionBottomSpacing)
                            }
                        },
                        items = section.sectionQuestions,
                        content = { item: ProfileCommonQuestionItem ->
                            ExpandableTitleValueItem(
                                title = item.title,
                                value = item.content
                            )
                        }
                    )
                },
                isRefreshing = state.isRefresh,
                isOffline = state.isOfflineMode,
                onRefresh = {
                    onEvent(ProfileCommonQuestionEvent.GetCommonQuestion(true))
                }
            )
        }
    }
}

/**
 * Preview content for the common questions screen
 */
@Preview
@Composable
private fun ProfileCommonQuestionScreenPreview() {
    // The theme is applied here because the content composable does not set one itself.
    AppTheme {
        // Ten sample items with order values 1 to 10 fill one section, enough to exercise
        // scrolling and long wrapped titles and answers in the expandable rows.
        val list = listOf(
            ProfileCommonQuestionItem(
                title = "Jak mohu odeslat zásilku a odpověd na otázky života, smrti, vesmíru a lásky",
                content = "Pro smazání účtu je potřeba kontaktovat naši zákaznickou linku, nebo nejbližšího kolemjdoucího, prezidenta, policii, hasiče a záchrannou stanici pro divoká zvířata.",
                order = 1
            ),
            ProfileCommonQuestionItem(
                title = "Co se stane, když se mi zásilka ztratí v Bermudském trojúhelníku?",
                content = "V takovém případě doporučujeme kontaktovat místní úřady Bermudského trojúhelníku. My bohužel nemáme pravomoc v této oblasti. Možná by pomohlo zavolat i Jacku Sparrowovi.",
                order = 2
            ),
            ProfileCommonQuestionItem(
                title = "Mohu poslat zásilku na Mars?",
                content = "Ano, ale pouze pokud máte vlastní raketu a povolení od Elona Muska. V opačném případě doporučujeme počkat, až tam budeme mít pobočku.",
                order = 3
            ),
            ProfileCommonQuestionItem(
                title = "Jak mohu zaplatit za zásilku, když nemám peníze?",
                content = "V takovém případě doporučujeme zkusit štěstí v loterii, nebo se stát influencerem. Případně můžete zkusit směnit nějaké cennosti s naším kurýrem.",
                order = 4
            ),
            ProfileCommonQuestionItem(
                title = "Co dělat, když mi zásilku doručí mimozemšťané?",
                content = "V takovém případě doporučujeme zachovat klid a zeptat se jich, zda nechtějí kávu. Pokud budou agresivní, zkuste jim nabídnout naši aplikaci.",
                order = 5
            ),
            ProfileCommonQuestionItem(
                title = "Mohu poslat zásilku do minulosti?",
                content = "Bohužel, zatím nemáme technologii pro cestování časem. Ale pracujeme na tom! Do té doby doporučujeme posílat zásilky pouze do budoucnosti.",
                order = 6
            ),
            ProfileCommonQuestionItem(
                title = "Jak mohu zrušit zásilku, kterou jsem poslal do paralelního vesmíru?",
                content = "V takovém případě doporučujeme kontaktovat našeho specialistu na paralelní vesmíry. Bohužel, momentálně je na dovolené v dimenzi X.",
                order = 7
            ),
            ProfileCommonQuestionItem(
                title = "Co dělat, když mi zásilku doručí jednorožec?",
                content = "V takovém případě doporučujeme pořídit si s ním selfie a sdílet ho na sociálních sítích. A nezapomeňte mu dát mrkev.",
                order = 8
            ),
            ProfileCommonQuestionItem(
                title = "Jak mohu poslat zásilku do pohádkové říše?",
                content = "V takovém případě doporučujeme najít kouzelný portál, nebo se zeptat víly. My bohužel nemáme pobočku v pohádkové říši.",
                order = 9
            ),
            ProfileCommonQuestionItem(
                title = "Co dělat, když mi zásilku doručí drak?",
                content = "V takovém případě doporučujeme zachovat klid a zeptat se ho, zda nechce oheň na zapálení grilu. Pokud bude agresivní, zkuste mu nabídnout naši aplikaci.",
                order = 10
            ),
        )
        // A single section is used, so the preview shows the top header, one tag header and then
        // all ten rows.
        val sections = listOf(
            ProfileCommonQuestionSection(
                tag = "Mobilní aplikace",
                order = 1,
                sectionQuestions = list,
            )
        )
        // Only sections is supplied. The loading, refresh and offline flags take the state class's
        // own defaults, which decide whether the preview shows the list or the loading indicator.
        val previewState = ProfileCommonQuestionState(
            sections = sections
        )
        // onEvent is a no-op, so a pull-to-refresh gesture in the preview sends nothing and the
        // list stays unchanged.
        ProfileCommonQuestionContent(
            state = previewState,
            onEvent = {}
        )
    }
}
