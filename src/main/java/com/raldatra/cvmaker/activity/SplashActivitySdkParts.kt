// Library internals that the decompiler merged into SplashActivity (Firebase remote config, gms tasks, lifecycle-fragment and Mobile Ads load internals, now the public-style calls on the stand-ins), kept verbatim as they stood in the
// first commit. Nothing in the app reaches them; this file is not built (pom.xml, README).
// ---- lines 42-48 of the first commit's SplashActivity.kt
import com.google.android.gms.internal.ads.B6_2
import com.google.android.gms.internal.ads.D8
import com.google.android.gms.internal.ads.Ie
import com.google.android.gms.internal.ads.Y7
import com.google.android.gms.internal.ads.d8
import com.google.android.gms.internal.ads.he
import com.google.android.gms.internal.ads.nw
// ---- lines 61-67 of the first commit's SplashActivity.kt
import l2.q_2

import x4.j_2

import C2.j0_2

import O4.k_2
// ---- lines 111-166 of the first commit's SplashActivity.kt
            nw.d(W0.d_2(firebaseRemoteConfig, 4, remoteConfigSettings), firebaseRemoteConfig.b)
            val fetchTask: a3.q_2 = firebaseRemoteConfig.a()
            val fetchListener = ConfigFetchListener(firebaseRemoteConfig, 1, this)
            val mainExecutor: I2.a_2 = a3.k_2.a
            // The fetch listener runs on the main executor, so it can touch views.
            val completionEntry = n_2(mainExecutor, fetchListener)
            fetchTask.b.k(completionEntry)

            // find or attach the lifecycle fragment that drops the listener when the activity stops
            val fragmentController: g0.k_2 = O
            @Suppress("UNCHECKED_CAST")
            val fragmentCache = j0_2.s0 as WeakHashMap<Any, Any>
            // The fragment is cached per activity through a weak reference, so the map never keeps
            // it alive. A cleared reference falls through to the tag lookup below.
            val reference = fragmentCache[this] as WeakReference<*>?
            var lifecycleFragment = reference?.get() as j0_2?
            if (lifecycleFragment == null)
            {
                // A fragment found under this tag but of another class is treated as a hard error
                // and is never replaced.
                lifecycleFragment = try
                {
                    fragmentController.a().z("SupportLifecycleFragmentImpl") as j0_2?
                }
                catch (e: ClassCastException)
                {
                    throw IllegalStateException(
                        "Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e
                    )
                }
                if (lifecycleFragment == null || lifecycleFragment.I)
                {
                    lifecycleFragment = j0_2()
                    val fragmentManager = fragmentController.a()
                    val transaction = g0.a_2(fragmentManager)
                    transaction.e(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1)
                    transaction.d(true)
                }
                // The cache is filled so that later calls skip the fragment manager lookup.
                fragmentCache[this] = WeakReference(lifecycleFragment)
            }
            // An existing callback registered under this name is reused, and a new one is created
            // only if none is found.
            var stopCallback = lifecycleFragment.c(p_2::class.java, "TaskOnStopCallback") as p_2?
            if (stopCallback == null)
            {
                stopCallback = p_2(lifecycleFragment)
            }
            synchronized(stopCallback.x)
            {
                @Suppress("UNCHECKED_CAST")
                (stopCallback.x as MutableCollection<Any>).add(WeakReference(completionEntry))
            }
            fetchTask.q()
            // PremiumCheckCallback is attached on the same main executor as the fetch listener.
// ---- lines 292-308 of the first commit's SplashActivity.kt
                                N3.b_2.i(adUnitId, "adUnitId cannot be null.")
                                N3.b_2.d("#008 Must be called on the main UI thread.")
                                d8.a(splashActivity)
                                // when the flag is on, the ad is loaded on a background executor
                                if (D8.d.i() as Boolean)
                                {
                                    val flag: Y7 = d8.K9
                                    if (q_2.d.c.a(flag) as Boolean)
                                    {
                                        Ie.b.execute(g_2(splashActivity, adUnitId, adRequest1, adListener, 4, 0))
                                        // continue skips the direct load below, so each entry is
                                        // loaded only once.
                                        continue
                                    }
                                }
                                // This load path runs on the calling thread.
                                B6_2(splashActivity, adUnitId, adRequest1.a, 3, adListener).c()
