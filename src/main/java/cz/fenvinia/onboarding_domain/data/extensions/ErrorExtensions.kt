package cz.fenvinia.onboarding_domain.data.extensions
