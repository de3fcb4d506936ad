package cz.fenvinia.app.dashboard.presentation.dashboard
