package com.fenrotra.equiemandroid

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenrotra.equiemandroid.di.repositoryModule
import com.fenrotra.equiemandroid.di.stripeModule
import com.fenrotra.equiemandroid.module.featureflag.di.featureFlagModule
import com.fenrotra.equiemandroid.module.login.di.logInModule
import com.fenrotra.equiemandroid.module.login.repository.LogInRepository
import com.fenrotra.equiemandroid.module.mapping.di.mappingModule
import com.fenrotra.equiemandroid.module.network.di.networkModule
import com.fenrotra.equiemandroid.module.persistence.di.persistenceModule
import com.fenrotra.equiemandroid.module.presentation.BaseActivity
import com.fenrotra.equiemandroid.module.storage.di.storageModule
import com.fenrotra.equiemandroid.module.tracking.di.trackingModule
import com.fenrotra.equiemandroid.module.utils.Resource
import com.fenrotra.equiemandroid.module.utils.Status
import com.fenrotra.equiemandroid.module.utils.wrappers.Email
import com.fenrotra.equiemandroid.module.utils.wrappers.Password
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Path
import java.time.Duration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.graphql.StandInServer
import com.fenrotra.equiemandroid.module.login.repository.ProfileRepository as LogInProfileRepository

/** Hosts main_navigation as MainActivity does (dev harness until MainActivity is in the build). */
class ScreenHost : BaseActivity() {
    override val navHostId: Int = R.id.mainNavigationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.fenrotra.equiemandroid.module.presentation.R.style.FenrotraTheme)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.mainNavigationFragment })
        val host = NavHostFragment.create(R.navigation.main_navigation)
        supportFragmentManager.beginTransaction().replace(R.id.mainNavigationFragment, host).setPrimaryNavigationFragment(host).commitNow()
        initActivity(savedInstanceState)
    }

    override fun initActivity(savedInstanceState: Bundle?) {}

    fun nav(): NavController = navController

    fun current(): Fragment? = supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)?.childFragmentManager?.primaryNavigationFragment

    /** The shown dialog fragment on top of the navigation, if any. */
    fun dialog(): androidx.fragment.app.DialogFragment? = supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<androidx.fragment.app.DialogFragment>()?.lastOrNull()

    companion object {
        private var server: StandInServer? = null

        /** The stand-in server, Koin as App sets it up, and Alex logged in on Harbour Tower. */
        fun startLoggedIn(): StandInServer {
            val s = StandInServer.start(0, Path.of("stubs/server/seed.json"))
            server = s
            System.setProperty("fenrotra.globalGraphqlUrl", s.globalUrl())
            stopKoin()
            startKoin {
                androidContext(ApplicationProvider.getApplicationContext())
                modules(listOf(stripeModule(), storageModule(), trackingModule(), persistenceModule(), networkModule(), mappingModule(), repositoryModule(), featureFlagModule(), logInModule()))
            }
            val koin = GlobalContext.get()
            await(koin.get<LogInRepository>().logIn(Email("alex@harbour.example"), Password("harbour-pass-1"), false))
            await(koin.get<LogInProfileRepository>().loadCurrentDestination())
            await(koin.get<LogInProfileRepository>().loadProfile())
            return s
        }

        fun stop() {
            stopKoin()
            server?.stop()
        }

        fun launch(): ScreenHost = Robolectric.buildActivity(ScreenHost::class.java).setup().get().also { idle() }

        /** Runs the main looper while background work goes on, until [done] (or 10 s), else for [millis]. */
        fun idle(millis: Long = 300, done: (() -> Boolean)? = null) {
            val end = System.currentTimeMillis() + if (done == null) millis else 10_000
            do {
                // Also moves the clock on, so that delays posted to the main thread come due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (done?.invoke() == true) return
                Thread.sleep(20)
            } while (System.currentTimeMillis() < end)
        }

        /** Runs the app until [done] holds; fails after 10 s. */
        fun until(done: () -> Boolean) {
            idle(done = done)
            check(done()) { "Condition not met" }
        }

        /** The texts of the latest plain dialog (confirmations, errors). */
        fun latestDialogTexts(): List<String> = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.shownTexts().orEmpty()

        fun <T> await(data: LiveData<Resource<T>>): Resource<T> {
            var last: Resource<T>? = null
            data.observeForever { last = it }
            idle { last != null && last!!.status != Status.LOADING }
            return last!!
        }
    }
}
