/*
 * Sends a connection flag and a ConnectionState through a Parcel as an int followed by the enum
 * constant's name, and rebuilds the object by reading both back in that order.
 */
package com.bravaria.fireblocker.model

import android.os.Parcel
import android.os.Parcelable
import com.bravaria.fireblocker.model.enums.ConnectionState

/**
 * Class to transfer data about connection status
 */
class ConnectionInfo(
    var isConnected: Boolean = false,
    var connectionState: ConnectionState = ConnectionState.DISCONNECTED,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isConnected) 1 else 0)
        // Stored by name, so renaming a constant makes valueOf throw when reading parcels written
        // before the rename.
        parcel.writeString(connectionState.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectionInfo> {

        override fun createFromParcel(parcel: Parcel) = ConnectionInfo(
            parcel.readInt() != 0,
            ConnectionState.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<ConnectionInfo?> = arrayOfNulls(size)
    }
}
