/*
 * Observes the maintenance configuration document and maps each emitted snapshot to a Maintenance
 * value whose page titles and subtitles are converted by replaceDoubleBackSlashN. Unlike the
 * one-shot splash variant, execute returns a Flowable that can emit again on every update.
 */
package tech.valteno.tops.maintenance.usecase

import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.tops.base.extension.replaceDoubleBackSlashN
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider
import tech.valteno.tops.maintenance.model.Maintenance

class MaintenancePageUseCase @Inject constructor(private val databaseProvider: FirebaseDatabaseProvider) {

    object PageMaintenanceMapper : Function<DocumentSnapshot, Maintenance> {
        override fun apply(documentSnapshot: DocumentSnapshot): Maintenance {
            // A snapshot that cannot be converted, such as a missing document, gives null here and
            // becomes a default Maintenance.
            val maintenanceList = documentSnapshot.toObject(Maintenance::class.java) ?: Maintenance()
            // Only the text fields of each page config are rewritten; all other fields are carried
            // over by copy.
            return maintenanceList.copy(maintenancePageConfig = maintenanceList.maintenancePageConfig.map { maintenancePageConfig ->
                    maintenancePageConfig.copy(
                        title = maintenancePageConfig.title.replaceDoubleBackSlashN,
                        subTitle = maintenancePageConfig.subTitle.replaceDoubleBackSlashN
                    )
            })
        }
    }

    /**
     * Maintenance() is emitted only if the observed stream completes without any item.
     */
    fun execute(): Flowable<Maintenance> {
        return databaseProvider
            .maintenanceConfigObserve
            .map(PageMaintenanceMapper).defaultIfEmpty(Maintenance())
    }

}
