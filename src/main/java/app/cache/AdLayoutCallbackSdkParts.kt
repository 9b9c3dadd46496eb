// Firebase Remote Config internals that the decompiler merged into AdLayoutCallback (its a3.a_2 continuation o()), kept verbatim
// as they stood in the first commit. Nothing in the app reaches them; this file is not built (pom.xml, README).
// ---- line 3 of the first commit's AdLayoutCallback.kt
import P4.f_2
// ---- line 12 of the first commit's AdLayoutCallback.kt
import com.google.android.gms.internal.ads.nw
// ---- line 21 of the first commit's AdLayoutCallback.kt
import java.util.Date
// ---- lines 23-80 of the first commit's AdLayoutCallback.kt
/**
 * The constructor fields serve two uses. In o they hold the config manager, two task results, the
 * fetch time and the custom signals. In c they hold the host activity and the four ad views, and
 * kind picks which activity type is expected.
 */
class AdLayoutCallback(val host: Any, val adsMainLayout: Any, val adUnitLayout: Any, val crossAdLayout: Any, val textAdsSpace: Any, val kind: Int) : a3.a_2<Any?, Any?>, t2.b_2 {
    // Runs the config fetch once the installation ID and auth token tasks have completed.
    override fun o(task: a3.i_2<Any?>): Any? {
        // Each field is cast to the type this path needs, so building the callback with other
        // types throws ClassCastException here.
        val manager = host as f_2
        val installationsTask = adsMainLayout as a3.i_2<*>
        val tokenTask = adUnitLayout as a3.i_2<*>
        val fetchTime = crossAdLayout as Date
        @Suppress("UNCHECKED_CAST")
        val customSignals = textAdsSpace as Map<String, String>
        // The installation ID task is checked before the token task, so when both have failed the
        // error reports the ID failure.
        return if (!installationsTask.j()) {
            nw.l(O4.d_2(1, "Firebase Installations failed to get installation ID for fetch.", installationsTask.g()))
        } else if (!tokenTask.j()) {
            nw.l(O4.d_2(1, "Firebase Installations failed to get installation auth token for fetch.", tokenTask.g()))
        } else {
            // The ID is cast as nullable, so a successful task with no result passes null on to
            // the fetch.
            val installationId = installationsTask.h() as String?
            val installationAuthToken = (tokenTask.h() as s4.a_2).a
            // Only O4.e_2 is turned into a failed result here, and any other exception thrown by
            // the fetch propagates.
            try {
                val fetchResponse = manager.a(
                    installationId,
                    installationAuthToken,
                    fetchTime,
                    customSignals
                )

                // A non-zero status means there is nothing to store in the cache.
                if (fetchResponse.a != 0) {
                    return nw.m(fetchResponse)
                }

                // Storing goes through the cache client, and its own executor runs the first two
                // steps of the chain.
                val cacheClient = manager.e
                val container = fetchResponse.b
                val executor = cacheClient.a
                // Each step starts only after the previous one finishes. The last step runs on
                // manager.c rather than the cache executor.
                nw.d(W0.d_2(cacheClient, 5, container), executor)
                    .k(executor, x4.i_2(cacheClient, true, container))
                    .k(manager.c, S.d_2(16, fetchResponse))
            } catch (ex: O4.e_2) {
                nw.l(ex)
            }
        }
    }

