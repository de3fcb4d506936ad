package cz.fenvinia.app.map.domain.model
