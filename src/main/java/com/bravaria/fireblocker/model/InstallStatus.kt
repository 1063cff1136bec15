/*
 * Bundles connection info and an AppsFlyer event into one Parcelable by writing each part's fields
 * back to back with no separator, so createFromParcel must read them with the two creators in that
 * same order.
 */
package com.bravaria.fireblocker.model

import android.os.Parcel
import android.os.Parcelable

class InstallStatus(
    var connectionInfo: ConnectionInfo = ConnectionInfo(),
    var appsFlyerEvent: AppsFlyerEvent = AppsFlyerEvent()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        connectionInfo.writeToParcel(parcel, 0)
        appsFlyerEvent.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstallStatus> {

        override fun createFromParcel(parcel: Parcel) = InstallStatus(
            ConnectionInfo.createFromParcel(parcel),
            AppsFlyerEvent.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<InstallStatus?> = arrayOfNulls(size)
    }
}
