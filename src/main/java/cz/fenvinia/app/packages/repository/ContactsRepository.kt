/*
 * Keeps a short list of recently used contacts in local storage through ContactDao.
 * refreshContacts clears every stored contact on the disk IO executor. saveRecentContactEntity
 * reads the current recent list and, when the incoming contact matches an existing one, re-stores
 * that entry with a fresh timestamp. Otherwise it inserts the incoming contact as a new row.
 */
package cz.fenvinia.app.packages.repository

import android.content.Context
import cz.fenvinia.app.common.helper.AppExecutors
import cz.fenvinia.app.packages.dao.ContactDao
import cz.fenvinia.app.packages.model.db.RecentContactEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.fenvinia.app.common.helper.SingleEvent
import cz.fenvinia.app.packages.model.view.RecentContactModel
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ContactsRepository(
    private val appContext: Context,
    private val appExecutors: AppExecutors,
    private val contactDao: ContactDao
) {
    private val contactsSource = MutableLiveData<Any?>()
    private val contactsLiveData = MutableLiveData<SingleEvent<RecentContactModel>>()

    /**
     * The clear is handed to the disk IO executor, so this returns before the rows are gone.
     */
    fun refreshContacts() {
        val deleteAllContacts = Runnable {
            contactDao.clearContacts()
        }

        appExecutors.diskIOExecutor.execute(deleteAllContacts)
    }

    val contacts: LiveData<SingleEvent<RecentContactModel>>
        get() = contactsLiveData

    suspend fun getFilteredRecentContactList(): List<RecentContactEntity> {
        val filteredList = contactDao.getRecentContacts(3)

        Timber.d("filteredList size: ${filteredList.size}")
        return filteredList
    }

    /**
     * A match is decided by isSameContactAs, and only contacts in the list returned by
     * getFilteredRecentContactList are checked.
     */
    suspend fun saveRecentContactEntity(recentContact: RecentContactEntity) {
        val recentContacts = getFilteredRecentContactList()
        val existingContact =
            recentContacts
                .firstOrNull {
                    it.isSameContactAs(recentContact)
                }
        val containsContact = existingContact != null

        Timber.d("recentContact: $recentContact, contact exists: $containsContact")
        if (containsContact) {
            // The stored entity is kept and only its timestamp changes, so differing fields on the
            // incoming recentContact are not saved. It is deleted and then reinserted with the new
            // time.
            val newRecentContact = existingContact!!.copy(timestamp = System.currentTimeMillis())
            contactDao.deleteContact(existingContact)
            contactDao.insertContact(newRecentContact)
        } else {
            contactDao.insertContact(recentContact)
        }
    }

    companion object
}
