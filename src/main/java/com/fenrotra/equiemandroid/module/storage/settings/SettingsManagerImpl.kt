/*
 * Keeps app settings in one Storage: enums by name, booleans directly, and lists and delivery
 * choices as Gson JSON. Each getter reads the store on every call and returns a default, null or
 * an empty list when nothing is saved. Keys come from SettingsManager's companion, except the
 * prefix that clear() uses. Delivery keys are built per site and vendor. The Openpath
 * auto-provision methods delegate to the access-control ones, so both read one flag.
 */
package com.fenrotra.equiemandroid.module.storage.settings

import com.fenrotra.equiemandroid.module.storage.Storage
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager.Companion.KEY_ACCESS_CONTROL_AUTO_PROVISION
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager.Companion.KEY_ACCESS_CONTROL_ONBOARD_COMPLETED
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager.Companion.KEY_BIOMETRTIC_ENABLED
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager.Companion.KEY_BIOMETRTIC_INITIAL_SETUP_COMPLETED
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager.Companion.KEY_SETTINGS_DELIVERY
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager.Companion.KEY_SETTINGS_HOME_WIDGETS
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager.Companion.KEY_SETTINGS_PAYMENT_METHOD
import com.fenrotra.equiemandroid.module.storage.settings.SettingsManager.Companion.KEY_SETTINGS_SERVICE_MODULES
import com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettings
import com.fenrotra.equiemandroid.module.storage.settings.model.DeliverySettingsInput
import com.fenrotra.equiemandroid.module.storage.settings.model.FenrotraPaymentMethod
import com.fenrotra.equiemandroid.module.storage.settings.model.HomeWidget
import com.fenrotra.equiemandroid.module.storage.settings.model.ServiceModule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Delivery choices are kept per site and vendor under KEY_SETTINGS_DELIVERY + "<siteId>.<vendorId>".
 * Openpath's auto-provision flag is the access-control one.
 */
class SettingsManagerImpl(private val storage: Storage) : SettingsManager {

    private val gson = Gson()

    /**
     * Stores the enum's name; getPaymentMethodSettings maps it back with valueOf, which throws for
     * a name that matches no constant.
     */
    override fun save(paymentMethod: FenrotraPaymentMethod, async: Boolean) =
        storage.store(KEY_SETTINGS_PAYMENT_METHOD, paymentMethod.name, async)

    /**
     * Card payment until another method is saved.
     */
    override fun getPaymentMethodSettings(): FenrotraPaymentMethod =
        storage.retrieveString(KEY_SETTINGS_PAYMENT_METHOD)?.let(FenrotraPaymentMethod::valueOf)
            ?: FenrotraPaymentMethod.DEBIT_OR_CREDIT_CARD

    /**
     * Null when nothing was saved for that site and vendor pair.
     */
    override fun deliverySettings(siteId: String, vendorId: String): DeliverySettings? =
        read(deliveryKey(siteId, vendorId))

    /**
     * Only methodId and instructions go into the JSON; siteId and vendorId live in the key.
     */
    override fun save(input: DeliverySettingsInput, async: Boolean) = storage.store(
        deliveryKey(input.siteId, input.vendorId),
        gson.toJson(DeliverySettings(input.methodId, input.instructions)),
        async
    )

    /**
     * Empty when none are saved; otherwise the list comes back in its saved order.
     */
    override fun getHomeWidgets(): List<HomeWidget> = read<List<HomeWidget>>(KEY_SETTINGS_HOME_WIDGETS).orEmpty()

    override fun save(input: List<HomeWidget>, async: Boolean) =
        storage.store(KEY_SETTINGS_HOME_WIDGETS, gson.toJson(input), async)

    override fun getServiceModules(): List<ServiceModule> =
        read<List<ServiceModule>>(KEY_SETTINGS_SERVICE_MODULES).orEmpty()

    override fun saveServiceModules(input: List<ServiceModule>, async: Boolean) =
        storage.store(KEY_SETTINGS_SERVICE_MODULES, gson.toJson(input), async)

    /**
     * False until saved, from retrieveBoolean's default; the other flag getters below behave the
     * same.
     */
    override fun isBiometricInitialSetupCompleted(): Boolean = storage.retrieveBoolean(KEY_BIOMETRTIC_INITIAL_SETUP_COMPLETED)

    override fun saveBiometricInitialSetupCompleted(completed: Boolean, async: Boolean) =
        storage.store(KEY_BIOMETRTIC_INITIAL_SETUP_COMPLETED, completed, async)

    override fun isBiometricEnabled(): Boolean = storage.retrieveBoolean(KEY_BIOMETRTIC_ENABLED)

    override fun saveBiometricEnabled(enabled: Boolean, async: Boolean) = storage.store(KEY_BIOMETRTIC_ENABLED, enabled, async)

    override fun isAccessControlOnboardCompleted(): Boolean = storage.retrieveBoolean(KEY_ACCESS_CONTROL_ONBOARD_COMPLETED)

    override fun saveAccessControlOnboardCompleted(completed: Boolean, async: Boolean) =
        storage.store(KEY_ACCESS_CONTROL_ONBOARD_COMPLETED, completed, async)

    /**
     * Shares the access-control auto-provision flag, so saving either one changes what both
     * return.
     */
    override fun isOpenpathAutoProvisionEnabled(): Boolean = isAccessControlAutoProvisionEnabled()

    override fun saveOpenpathAutoProvision(enabled: Boolean, async: Boolean) = saveAccessControlAutoProvision(enabled, async)

    override fun isAccessControlAutoProvisionEnabled(): Boolean = storage.retrieveBoolean(KEY_ACCESS_CONTROL_AUTO_PROVISION)

    override fun saveAccessControlAutoProvision(enabled: Boolean, async: Boolean) =
        storage.store(KEY_ACCESS_CONTROL_AUTO_PROVISION, enabled, async)

    /**
     * Forgets every setting, the biometric ones included.
     */
    override fun clear() {
        // Removes every key starting with the prefix in one synchronous write; the two biometric
        // flags are then removed by name.
        storage.removeAll(SETTINGS_KEY_PREFIX, false)
        storage.remove(KEY_BIOMETRTIC_INITIAL_SETUP_COMPLETED, false)
        storage.remove(KEY_BIOMETRTIC_ENABLED, false)
    }

    /**
     * Appends siteId, a dot and vendorId; e.g. site "s1" and vendor "v2" give
     * KEY_SETTINGS_DELIVERY + "s1.v2".
     */
    private fun deliveryKey(siteId: String, vendorId: String) = "$KEY_SETTINGS_DELIVERY$siteId.$vendorId"

    /**
     * The reified T gives TypeToken the full generic type, such as List<HomeWidget>, so Gson
     * builds typed elements; a missing key gives null.
     */
    private inline fun <reified T> read(key: String): T? =
        storage.retrieveString(key)?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    private companion object {
        const val SETTINGS_KEY_PREFIX = "com.fenrotra.setting."
    }
}
