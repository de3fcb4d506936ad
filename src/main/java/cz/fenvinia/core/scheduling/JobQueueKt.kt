package cz.fenvinia.core.scheduling
