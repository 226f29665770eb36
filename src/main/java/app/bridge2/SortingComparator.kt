/*
 * Supplies many unrelated orderings through a single Comparator type, selected by the kind given
 * at construction. compare casts both arguments to the types the chosen branch expects, so kind
 * and element type must match or compare throws ClassCastException. Kinds 5 and 7 reuse this class
 * with kinds 7 and 8 to pick each list's best video track and to break ties. Several branches
 * delegate to static helpers of the libraries they sort, and any kind outside 0 to 28 takes the
 * last branch.
 */
package app.bridge2

import com.braze.models.cards.Card
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.util.Collections

/**
 * Comparator whose ordering is picked by [kind].
 */
class SortingComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(o: Any?, o1: Any?): Int {
        return when (kind) {
            0 -> {
                val a = o as android.util.Size
                val b = o1 as android.util.Size
                // Compares by area. Widths are widened to Long before multiplying so large sizes
                // cannot overflow Int, and signum reduces the Long difference to -1, 0 or 1.
                // Example: 4000x3000 against 1920x1080 gives 12,000,000 - 2,073,600, which is
                // positive, so the result is 1.
                java.lang.Long.signum(
                    a.width.toLong() * a.height - b.width.toLong() * b.height
                )
            }
            1 -> {
                val a = o as media.TrackFormat
                val b = o1 as media.TrackFormat
                // Operands are reversed, so a higher weight sorts first.
                b.weight - a.weight
            }
            2 -> {
                val li = o as Int
                val ri = o1 as Int
                // -1 sorts before every other value, and two -1 values are equal; any other pair
                // is compared by difference. Examples: (-1, 5) gives -1, (5, -1) gives 1, (3, 7)
                // gives -4.
                if (li == -1) (if (ri == -1) 0 else -1) else (if (ri == -1) 1 else li - ri)
            }
            3 -> {
                val l = o as List<selection.TrackEntry>
                val r = o1 as List<selection.TrackEntry>
                // Only each list's first element is compared, so both lists must be non-empty or
                // indexing throws.
                l[0].order.compareTo(r[0].order)
            }
            4 -> {
                val l = o as List<selection.RankedTrack>
                val r = o1 as List<selection.RankedTrack>
                // Each list is reduced to its greatest element by natural order, and those maxima
                // are compared; Collections.max throws on an empty list.
                Collections.max(l).compareWith(Collections.max(r))
            }
            5 -> {
                val l = o as List<*>
                val r = o1 as List<*>
                // Preference between the two lists' best tracks, where best is chosen with kind 7.
                val cmpPx = selection.VideoTrack.comparePreference(
                    Collections.max(l, SortingComparator(7)) as selection.VideoTrack,
                    Collections.max(r, SortingComparator(7)) as selection.VideoTrack
                )
                // The chain combines, in this order, that preference, the list sizes, and the
                // lists' best tracks under kind 8 compared again with kind 8.
                collect.ActiveCompareChain.classify(cmpPx).compareInt(l.size, r.size).compare(
                    Collections.max(l, SortingComparator(8)) as selection.VideoTrack,
                    Collections.max(r, SortingComparator(8)) as selection.VideoTrack,
                    SortingComparator(8)
                ).result()
            }
            6 -> {
                val l = o as List<*>
                val r = o1 as List<*>
                (l[0] as selection.TrackCandidate).compareWith(r[0] as selection.TrackCandidate)
            }
            7 -> selection.VideoTrack.comparePreference(o as selection.VideoTrack, o1 as selection.VideoTrack)
            8 -> {
                val a = o as selection.VideoTrack
                val b = o1 as selection.VideoTrack
                // Which ordering applies depends only on the first argument. If it is eligible and
                // supported, DEFAULT_ORDER is used; otherwise the reversed order is used. That
                // ordering is applied to both the primary and the secondary rank.
                val ord = if (a.isEligible && a.isSupported) {
                    selection.TrackOrderings.DEFAULT_ORDER
                } else {
                    selection.TrackOrderings.DEFAULT_ORDER.reverse()
                }
                collect.CompareChain.START.compare(a.primaryRank, b.primaryRank, ord)
                    .compare(a.secondaryRank, b.secondaryRank, ord).result()
            }
            9 -> {
                val a = o as imaging.ScoredPoint
                val b = o1 as imaging.ScoredPoint
                // Ascending by position.
                a.position - b.position
            }
            10 -> {
                val a = o as imaging.ScoredPoint
                val b = o1 as imaging.ScoredPoint
                // Ascending by score.
                a.score.compareTo(b.score)
            }
            11 -> {
                val a = o as brinolin.AnalysisLogRequest
                val b = o1 as brinolin.AnalysisLogRequest
                // When the shield reports the handler class as crashing, every pair compares as
                // equal (0). A Throwable raised while comparing is passed to the shield and also
                // yields 0.
                if (!crashshield.CrashShield.isObjectCrashing(errorreport.ErrorReportHandler::class.java)) {
                    try {
                        val latA = a.timestamp
                        val latB = b.timestamp
                        when {
                            latA == null -> -1
                            latB == null -> 1
                            else -> if (latB < latA) -1 else (if (latB == latA) 0 else 1)
                        }
                    } catch (th: Throwable) {
                        crashshield.CrashShield.handleThrowable(th, errorreport.ErrorReportHandler::class.java)
                        0
                    }
                } else {
                    0
                }
            }
            12 -> {
                val a = o as brinolin.AnalysisLogRequest
                val b = o1 as brinolin.AnalysisLogRequest
                val latA = a.timestamp
                val latB = b.timestamp
                // Same newest-first rule as kind 11, without the crash guard.
                when {
                    latA == null -> -1
                    latB == null -> 1
                    else -> if (latB < latA) -1 else (if (latB == latA) 0 else 1)
                }
            }
            13 -> {
                val a = o as analysis.AnalysisRecord
                val b = o1 as analysis.AnalysisRecord
                val countA = a.timestamp
                val countB = b.timestamp
                // Same newest-first and null rules, applied to AnalysisRecord timestamps.
                when {
                    countA == null -> -1
                    countB == null -> 1
                    else -> if (countB < countA) -1 else (if (countB == countA) 0 else 1)
                }
            }
            14 -> {
                val a = o as cameracore.OptionEntry
                val b = o1 as cameracore.OptionEntry
                // Ascending by id.
                a.id.compareTo(b.id)
            }
            15 -> {
                // Kinds 15 to 27 delegate to the named library helpers, and the ordering is
                // whatever those helpers define.
                val a = o as CrashlyticsReport.CustomAttribute
                val b = o1 as CrashlyticsReport.CustomAttribute
                SessionReportingCoordinator.c(a, b)
            }
            16 -> {
                val a = o as com.braze.triggers.actions.a_2
                val b = o1 as com.braze.triggers.actions.a_2
                com.braze.triggers.utils.b_2.a(a, b)
            }
            17 -> {
                val a = o as Card
                val b = o1 as Card
                com.braze.ui.BrazeFeedFragment.j(a, b)
            }
            18 -> {
                val a = o as java.io.File
                val b = o1 as java.io.File
                CrashlyticsReportPersistence.d(a, b)
            }
            19 -> {
                val a = o as java.io.File
                val b = o1 as java.io.File
                CrashlyticsReportPersistence.c(a, b)
            }
            20 -> {
                val a = o as Card
                val b = o1 as Card
                com.braze.ui.contentcards.BrazeContentCardUtils.e(a, b)
            }
            21 -> {
                val a = o as com.google.firebase.firestore.model.Document
                val b = o1 as com.google.firebase.firestore.model.Document
                com.google.firebase.firestore.model.Document.a(a, b)
            }
            22 -> {
                val a = o as com.google.firebase.firestore.model.DocumentKey
                val b = o1 as com.google.firebase.firestore.model.DocumentKey
                a.compareTo(b)
            }
            23 -> {
                val a = o as com.google.firebase.firestore.model.FieldIndex
                val b = o1 as com.google.firebase.firestore.model.FieldIndex
                com.google.firebase.firestore.model.FieldIndex.a(a, b)
            }
            24 -> {
                val a = o as com.google.firebase.firestore.model.MutableDocument
                val b = o1 as com.google.firebase.firestore.model.MutableDocument
                com.google.firebase.firestore.model.FieldIndex.IndexOffset.a(a, b)
            }
            25 -> {
                val a = o as com.google.firebase.firestore.core.FieldFilter
                val b = o1 as com.google.firebase.firestore.core.FieldFilter
                com.google.firebase.firestore.model.TargetIndexMatcher.a(a, b)
            }
            26 -> {
                val a = o as com.google.firebase.firestore.util.AsyncQueue.DelayedTask
                val b = o1 as com.google.firebase.firestore.util.AsyncQueue.DelayedTask
                com.google.firebase.firestore.util.AsyncQueue.a(a, b)
            }
            27 -> {
                val a = o as Comparable<Any>
                val b = o1 as Comparable<Any>
                com.google.firebase.firestore.util.Util.a(a, b)
            }
            28 -> {
                val a = o as Comparable<Any?>
                // Natural order of the first argument, which receives the second argument cast
                // only to Comparable<*>.
                a.compareTo(o1 as Comparable<*>)
            }
            else -> {
                // Operands are reversed, so a higher priority sorts first.
                val a = o as ranking.RankedEntry
                val b = o1 as ranking.RankedEntry
                b.priority.compareTo(a.priority)
            }
        }
    }
}
