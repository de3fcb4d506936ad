package cz.fenvinia.app.packages.api
