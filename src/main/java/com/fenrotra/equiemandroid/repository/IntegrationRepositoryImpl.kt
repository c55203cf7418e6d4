/*
 * Each lifecycle call checks the current destination's access control list through has and reaches
 * only the systems listed there; parking is checked separately against parkingType. shutdown is
 * the exception: it calls every system whatever the destination, and reload can then start them
 * again. With no current destination, has is false everywhere, so startup, onResume, onDestroy and
 * the permission callback do nothing.
 */
package com.fenrotra.equiemandroid.repository

import com.fenrotra.equiemandroid.beltelor.repository.BelteLorRepository
import com.fenrotra.equiemandroid.gallagher.repository.GallagherServiceRepository
import com.fenrotra.equiemandroid.hid.repository.HiDRepository
import com.fenrotra.equiemandroid.module.mapping.service.UserDestinationService
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessControlSystemType
import com.fenrotra.equiemandroid.module.storage.destination.model.AccessParkingSystemType
import com.fenrotra.equiemandroid.openpath.repository.OpenpathServiceRepository
import com.fenrotra.equiemandroid.swiftconnect.repository.SwiftConnectRepository

/**
 * Passes the app's start-up, shutdown and lifecycle on to the access control and parking systems
 * of the current site.
 */
class IntegrationRepositoryImpl(
    private val userDestinationService: UserDestinationService,
    private val hiDRepository: HiDRepository,
    private val gallagherRepository: GallagherServiceRepository,
    private val openpathRepository: OpenpathServiceRepository,
    private val swiftConnectRepository: SwiftConnectRepository,
    private val belteLorRepository: BelteLorRepository
) : IntegrationRepository {

    /**
     * True only when a destination is set, it has an access control list and that list holds
     * system; a site with [HID, OPENPATH] gives true for OPENPATH and false for GALLAGHER.
     */
    private fun has(system: AccessControlSystemType) =
        userDestinationService.currentDestination?.accessControl?.contains(system) == true

    override fun startup() {
        // HiD and SwiftConnect are refreshed with updateEndpoint rather than a startup call.
        if (has(AccessControlSystemType.HID)) hiDRepository.updateEndpoint()
        if (has(AccessControlSystemType.GALLAGHER)) gallagherRepository.startup()
        if (has(AccessControlSystemType.OPENPATH)) openpathRepository.startup()
        if (has(AccessControlSystemType.SWIFTCONNECT)) swiftConnectRepository.updateEndpoint()
        // A null destination or parking type compares unequal to BELTELOR, so nothing starts.
        if (userDestinationService.currentDestination?.parkingType == AccessParkingSystemType.BELTELOR) belteLorRepository.startup()
    }

    /**
     * Stops every system; HiD drops its endpoint unless the current site still offers it.
     */
    override fun shutdown() {
        // Called without checking has, like the rest of shutdown.
        hiDRepository.updateEndpoint()
        gallagherRepository.tearDown()
        openpathRepository.tearDown()
        swiftConnectRepository.tearDown()
        belteLorRepository.tearDown()
    }

    override fun reload(stopServices: Boolean) {
        // With stopServices false, startup runs on top of whatever is already running.
        if (stopServices) shutdown()
        startup()
    }

    override fun onResume() {
        // Only Openpath is told about resume.
        if (has(AccessControlSystemType.OPENPATH)) openpathRepository.onResume()
    }

    /**
     * The systems keep scanning in the background, so nothing stops on pause.
     */
    override fun onPause() {
    }

    override fun onDestroy() {
        if (has(AccessControlSystemType.OPENPATH)) openpathRepository.onDestroy()
    }

    /**
     * Openpath hears the result itself; the others re-read what the device now allows.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Openpath gets the raw request code and results; the others only refresh their state.
        if (has(AccessControlSystemType.OPENPATH)) openpathRepository.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (has(AccessControlSystemType.HID)) hiDRepository.updateEndpoint()
        if (has(AccessControlSystemType.GALLAGHER)) gallagherRepository.updateCredentials()
        if (has(AccessControlSystemType.SWIFTCONNECT)) swiftConnectRepository.updateEndpoint()
    }
}
