/*
 * Declares the contract for storing user settings: the chosen payment method, delivery choices for
 * each site and vendor, the home widget and service module lists, and biometric and access-control
 * flags. Each getter has a matching save method. Every save takes an async flag that defaults to
 * true, so a caller must pass false to ask for anything else. The companion holds the key strings
 * that implementations share.
 */
package com.fenrotra.equiemandroid.module.storage.settings

import com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettings
import com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettingsInput
import com.fenrotra.equiemandroid.module.storage.settings.model.FenrotraPaymentMethod
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidget
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule

interface SettingsManager {

    companion object {

        const val KEY_SETTINGS_PAYMENT_METHOD = "com.fenrotra.setting.payment.method"
        /**
         * Ends with a dot, unlike every other key here, so it reads as a prefix rather than a
         * whole key.
         */
        const val KEY_SETTINGS_DELIVERY = "com.fenrotra.setting.delivery."

        const val KEY_SETTINGS_HOME_WIDGETS = "com.fenrotra.setting.home.widgets"
        const val KEY_SETTINGS_SERVICE_MODULES = "com.fenrotra.setting.service.modules"

        const val KEY_BIOMETRTIC_INITIAL_SETUP_COMPLETED = "com.fenrotra.biometric.initial.completed"
        const val KEY_BIOMETRTIC_ENABLED = "com.fenrotra.biometric.enabled"

        const val KEY_ACCESS_CONTROL_ONBOARD_COMPLETED = "com.fenrotra.setting.access.control.onboard.completed"
        const val KEY_ACCESS_CONTROL_AUTO_PROVISION = "com.fenrotra.setting.access.control.auto.provision"
    }

    fun save(paymentMethod: FenrotraPaymentMethod, async: Boolean = true)

    fun getPaymentMethodSettings(): FenrotraPaymentMethod

    /**
     * Takes the same site and vendor pair that DeliverySettingsInput carries; the nullable result
     * leaves room for a pair with nothing to return.
     */
    fun deliverySettings(siteId: String, vendorId: String): DeliverySettings?

    fun save(input: DeliverySettingsInput, async: Boolean = true)

    fun getHomeWidgets(): List<HomeWidget>

    fun save(input: List<HomeWidget>, async: Boolean = true)

    fun getServiceModules(): List<ServiceModule>

    /**
     * Named apart from save because a save(List<ServiceModule>) overload would clash with
     * save(List<HomeWidget>) on the JVM once generic types are erased.
     */
    fun saveServiceModules(input: List<ServiceModule>, async: Boolean = true)

    fun isBiometricInitialSetupCompleted(): Boolean

    fun saveBiometricInitialSetupCompleted(completed: Boolean, async: Boolean = true)

    fun isBiometricEnabled(): Boolean

    fun saveBiometricEnabled(enabled: Boolean, async: Boolean = true)

    fun isAccessControlOnboardCompleted(): Boolean

    fun saveAccessControlOnboardCompleted(completed: Boolean, async: Boolean = true)

    fun isOpenpathAutoProvisionEnabled(): Boolean

    fun saveOpenpathAutoProvision(enabled: Boolean, async: Boolean = true)

    /**
     * Separate from the Openpath auto-provision pair above; each pair has its own getter and
     * saver.
     */
    fun isAccessControlAutoProvisionEnabled(): Boolean

    fun saveAccessControlAutoProvision(enabled: Boolean, async: Boolean = true)

    fun clear()
}
