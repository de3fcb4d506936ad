package cz.fenvinia.core_ui.components
