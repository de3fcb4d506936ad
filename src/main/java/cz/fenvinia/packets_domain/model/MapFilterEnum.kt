package cz.fenvinia.packets_domain.model
