package cz.fenvinia.app.user.viewmodel
