package cz.fenvinia.core.setting.repository
