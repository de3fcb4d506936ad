package cz.fenvinia.core_ui.util
