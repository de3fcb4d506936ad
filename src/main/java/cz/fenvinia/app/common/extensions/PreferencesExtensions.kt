package cz.fenvinia.app.common.extensions
