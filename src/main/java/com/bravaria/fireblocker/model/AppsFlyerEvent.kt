/*
 * Carries an organic-install flag and a string value through a Parcel, written as an int then a
 * string; createFromParcel reads them back in that same order.
 */
package com.bravaria.fireblocker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Class to help receive and transfer AppsFlyer event data
 */
class AppsFlyerEvent(
    var isOrganic: Boolean = true,
    var afSub1: String = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isOrganic) 1 else 0)
        parcel.writeString(afSub1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppsFlyerEvent> {

        override fun createFromParcel(parcel: Parcel) = AppsFlyerEvent(
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AppsFlyerEvent?> = arrayOfNulls(size)
    }
}
