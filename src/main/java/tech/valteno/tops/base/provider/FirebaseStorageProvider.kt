/*
 * Gives the Firebase Storage reference to TopsStoreMaster.json under StoreLocation, and rebuilds
 * it from the injected FirebaseStorage on each read.
 */
package tech.valteno.tops.base.provider

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
data class FirebaseStorageProvider @Inject constructor(
    val firebaseStorage: FirebaseStorage
) {

    val jsonStoreLocation: StorageReference
        get() = firebaseStorage.getReference("StoreLocation").child("TopsStoreMaster.json")

    companion object

}
