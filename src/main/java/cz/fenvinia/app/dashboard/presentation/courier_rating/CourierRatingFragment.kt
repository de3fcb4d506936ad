package cz.fenvinia.app.dashboard.presentation.courier_rating
