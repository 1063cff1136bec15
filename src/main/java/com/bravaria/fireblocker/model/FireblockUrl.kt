/*
 * Represents a blocked URL both as a row of the Room table urls and as a Parcelable; the id stays
 * null until Room assigns one on insert.
 */
package com.bravaria.fireblocker.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Class to store a blocked url with an optional id
 */
@Entity(tableName = "urls")
class FireblockUrl(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    var urlLink: String = ""
) : Parcelable {
    @Ignore
    constructor(urlLink: String = "") : this(null, urlLink)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional id
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(urlLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FireblockUrl> {

        /**
         * Example: flag 1 then 42 gives id 42; flag 0 means no id int follows, so the next read is
         * the string.
         */
        override fun createFromParcel(parcel: Parcel) = FireblockUrl(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FireblockUrl?> = arrayOfNulls(size)
    }
}
