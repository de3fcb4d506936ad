package cz.fenvinia.app.packages.presentation.package_tracking
