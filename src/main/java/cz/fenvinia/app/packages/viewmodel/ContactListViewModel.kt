/*
 * Holds the contacts repository, a mutable list of nullable sorted contact models, and a LiveData
 * and a MediatorLiveData of that list type; all of them are private and the class has no public
 * members.
 */
package cz.fenvinia.app.packages.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.fenvinia.app.packages.repository.ContactsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactListViewModel @Inject constructor(
    private val contactsRepository: ContactsRepository,
) : ViewModel() {

    private val contactList = mutableListOf<SortedContactModelNew?>()
    private var contactsLiveData: LiveData<List<SortedContactModelNew?>?> =
        MutableLiveData<List<SortedContactModelNew?>?>()
    private var contactsMediator = MediatorLiveData<List<SortedContactModelNew?>?>()
}
