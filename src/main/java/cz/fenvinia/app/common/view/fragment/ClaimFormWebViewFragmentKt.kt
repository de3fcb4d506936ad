package cz.fenvinia.app.common.view.fragment
