package cz.fenvinia.app.map.viewmodel
