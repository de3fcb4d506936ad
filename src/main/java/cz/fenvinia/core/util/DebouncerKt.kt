package cz.fenvinia.core.util
