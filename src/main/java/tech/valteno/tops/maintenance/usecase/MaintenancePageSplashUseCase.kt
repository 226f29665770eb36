/*
 * Reads the maintenance configuration document once and turns it into a Maintenance value whose
 * page titles and subtitles are converted by replaceDoubleBackSlashN. execute passes the
 * provider's one-shot result through SplashMaintenanceMapper.
 */
package tech.valteno.tops.maintenance.usecase

import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.tops.base.extension.replaceDoubleBackSlashN
import tech.valteno.tops.base.provider.FirebaseDatabaseProvider
import tech.valteno.tops.maintenance.model.Maintenance

class MaintenancePageSplashUseCase @Inject constructor(
    private val databaseProvider: FirebaseDatabaseProvider
) {
    object SplashMaintenanceMapper : Function<DocumentSnapshot, Maintenance> {
        override fun apply(documentSnapshot: DocumentSnapshot): Maintenance {
            // toObject returns null for a missing document, which becomes an empty Maintenance.
            val maintenanceList = documentSnapshot.toObject(Maintenance::class.java) ?: Maintenance()
            // copy keeps every other field; only title and subTitle of each page config change,
            // and an empty list stays empty.
            return maintenanceList.copy(maintenancePageConfig = maintenanceList.maintenancePageConfig.map { maintenancePageConfig ->
                maintenancePageConfig.copy(
                    title = maintenancePageConfig.title.replaceDoubleBackSlashN,
                    subTitle = maintenancePageConfig.subTitle.replaceDoubleBackSlashN
                )
            })
        }
    }

    /**
     * defaultIfEmpty makes the Single emit Maintenance() when the source completes with no
     * document; errors still propagate.
     */
    fun execute(): Single<Maintenance> {
        return databaseProvider
            .maintenanceConfigGetOnce
            .map(SplashMaintenanceMapper).defaultIfEmpty(Maintenance())
    }
}
