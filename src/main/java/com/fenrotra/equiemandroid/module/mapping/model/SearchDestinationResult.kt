/*
 * Holds one destination from a search, with its legal texts, address, coordinates and per-audience
 * signup settings, and lets it pass between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the same field order, since a parcel stores no field
 * names. Strings go in sequence, each nullable double carries a presence flag, and booleans travel
 * as ints. The signup helpers report whether exactly one of the three signup kinds is enabled, or
 * none.
 */
package com.fenrotra.equiemandroid.module.mapping.model

import android.os.Parcel
import android.os.Parcelable

data class SearchDestinationResult(
    val uuid: String,
    val name: String,
    val termsCondition: String,
    val privacyPolicy: String,
    val address: String,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val marketingOptinDefault: Boolean,
    val commercialSignupEnabled: Boolean,
    val commercialSignupCTA: String,
    val residentialSignupEnabled: Boolean,
    val residentialSignupCTA: String,
    val visitorSignupEnabled: Boolean,
    val visitorSignupCTA: String,
    val visitorCanSubscribeToEmails: Boolean,
    val gatewayUrl: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchDestinationResult> = Creator()
    }

    class Creator : Parcelable.Creator<SearchDestinationResult> {
        override fun createFromParcel(source: Parcel): SearchDestinationResult = SearchDestinationResult(source)
        override fun newArray(size: Int): Array<SearchDestinationResult?> = arrayOfNulls(size)
    }

    /**
     * True only when exactly one flag is set; with commercial and visitor both enabled, every
     * isOnly check fails and this returns false.
     */
    fun isOnlyOneSignupEnabled(): Boolean = isOnlyCommercialSignupEnabled() || isOnlyResidentialSignupEnabled() || isOnlyVisitorSignupEnabled()
    fun isNoSignupEnabled(): Boolean = !commercialSignupEnabled && !residentialSignupEnabled && !visitorSignupEnabled
    fun isOnlyCommercialSignupEnabled(): Boolean = commercialSignupEnabled && !residentialSignupEnabled && !visitorSignupEnabled
    fun isOnlyResidentialSignupEnabled(): Boolean = !commercialSignupEnabled && residentialSignupEnabled && !visitorSignupEnabled
    fun isOnlyVisitorSignupEnabled(): Boolean = !commercialSignupEnabled && !residentialSignupEnabled && visitorSignupEnabled

    // Nullable doubles are preceded by a presence flag (0 = null, 1 = value follows).
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        if (source.readInt() == 0) null else source.readDouble(),
        if (source.readInt() == 0) null else source.readDouble(),
        source.readInt() != 0,
        source.readInt() != 0,
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readInt() != 0,
        source.readString()
    )

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * The write order must match the read order in the Parcel constructor exactly, so a new field
     * has to go at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(name)
        writeString(termsCondition)
        writeString(privacyPolicy)
        writeString(address)
        // For example, latitude 51.5 writes 1 and then 51.5, while null writes only 0, so the
        // reader checks the flag before reading a double.
        if (latitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(latitude)
        }
        if (longitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(longitude)
        }
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        writeInt((if (marketingOptinDefault) 1 else 0))
        writeInt((if (commercialSignupEnabled) 1 else 0))
        writeString(commercialSignupCTA)
        writeInt((if (residentialSignupEnabled) 1 else 0))
        writeString(residentialSignupCTA)
        writeInt((if (visitorSignupEnabled) 1 else 0))
        writeString(visitorSignupCTA)
        writeInt((if (visitorCanSubscribeToEmails) 1 else 0))
        // gatewayUrl is the only string that may be null, and the reader takes it without a
        // non-null assertion.
        writeString(gatewayUrl)
    }
}
