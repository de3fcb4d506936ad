/*
 * An empty Hilt view model, injected without dependencies, holding no state.
 */
package cz.fenvinia.app.user.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor() : ViewModel()
