package cz.fenvinia.core.network.interceptors
