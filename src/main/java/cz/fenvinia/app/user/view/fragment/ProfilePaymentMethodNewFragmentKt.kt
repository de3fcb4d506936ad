package cz.fenvinia.app.user.view.fragment
