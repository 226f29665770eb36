/*
 * Reads Firestore documents through RxFirestore, either once as a Maybe or as a live Flowable.
 * Each configuration lives in a document named "config" inside its own collection. The private
 * references point at those documents, and the open properties wrap them in Rx sources. Every
 * getter builds a new reference or Rx source each time it is read, so nothing is held between
 * reads. Most of the reading properties are open, so a subclass can override them.
 */
package tech.valteno.tops.base.provider

import be.hogent.faith.rxfirebase3.RxFirestore
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

open class FirebaseDatabaseProvider(
    private val cloudStorage: FirebaseFirestore
) {

    /**
     * Reads the document with the given id from the "test_buy_again" collection once, rather than
     * observing it.
     */
    fun getSKUsBuyAgain(docId: String): Maybe<DocumentSnapshot> {
        return RxFirestore.getDocument(cloudStorage.collection("test_buy_again").document(docId))
    }

    private val creditCardConfigRef: DocumentReference
        get() = cloudStorage.collection("credit_card").document("config")

    private val maintenanceConfigRef: DocumentReference
        get() = cloudStorage.collection("maintenance").document("config")

    private val paymentMethodConfigRef: DocumentReference
        get() {
            return cloudStorage.collection("payment_methods").document("config")
        }

    private val seasonalConfigRef: DocumentReference
        get() = cloudStorage.collection("seasonal").document("config")

    /**
     * This is the only configuration reference exposed publicly; the others are private and
     * reachable only through their Rx properties.
     */
    val forceUpdateConfigRef: DocumentReference
        get() = cloudStorage.collection("force_update").document("config")

    /**
     * Each read of this property returns a new Flowable. It follows the credit card config
     * document for as long as it is subscribed.
     */
    open val creditCardConfigObserve: Flowable<DocumentSnapshot>
        get() = RxFirestore.observeDocumentRef(creditCardConfigRef)

    open val forceUpdateConfigObserve: Flowable<DocumentSnapshot>
        get() = RxFirestore.observeDocumentRef(forceUpdateConfigRef)

    /**
     * Maintenance and seasonal configs each offer a one-shot read and a live stream, and both read
     * the same reference.
     */
    open val maintenanceConfigGetOnce: Maybe<DocumentSnapshot>
        get() = RxFirestore.getDocument(maintenanceConfigRef)

    open val maintenanceConfigObserve: Flowable<DocumentSnapshot>
        get() = RxFirestore.observeDocumentRef(maintenanceConfigRef)

    open val paymentMethodConfigObserve: Flowable<DocumentSnapshot>
        get() = RxFirestore.observeDocumentRef(paymentMethodConfigRef)

    open val seasonalConfigGetOnce: Maybe<DocumentSnapshot>
        get() = RxFirestore.getDocument(seasonalConfigRef)

    open val seasonalConfigObserve: Flowable<DocumentSnapshot>
        get() = RxFirestore.observeDocumentRef(seasonalConfigRef)

    companion object

}
