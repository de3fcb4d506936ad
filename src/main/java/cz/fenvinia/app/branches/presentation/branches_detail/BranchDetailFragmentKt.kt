package cz.fenvinia.app.branches.presentation.branches_detail
