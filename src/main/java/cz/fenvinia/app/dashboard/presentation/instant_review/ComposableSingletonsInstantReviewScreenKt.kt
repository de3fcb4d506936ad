package cz.fenvinia.app.dashboard.presentation.instant_review
