package cz.fenvinia.app.common.utils
