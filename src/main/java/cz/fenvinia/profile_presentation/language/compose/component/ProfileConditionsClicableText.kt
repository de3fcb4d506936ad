package cz.fenvinia.profile_presentation.language.compose.component
