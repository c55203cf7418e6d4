/*
 * Carries a building information article as a post of kind "building_info_article" and passes it
 * between Android components through a hand-written Parcel layout. writeToParcel and
 * Creator.createFromParcel must use the same field order: six scalar fields, then for each
 * optional list a presence flag, a count and the elements. A change on one side must be mirrored
 * on the other, or every later read shifts out of step.
 */
package com.fenrotra.equiemandroid.module.persistence.model.building

import android.os.Parcel
import android.os.Parcelable

import com.fenrotra.equiemandroid.module.persistence.model.Attachment
import com.fenrotra.equiemandroid.module.persistence.model.Post
import com.fenrotra.equiemandroid.module.persistence.model.RelatedInfo

import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class BuildingInfoArticle(
        override val id: String,
        val body: String,
        val excerpt: String,
        val imageUrl: String?,
        val title: String,
        val publishedAt: Date,
        val relatedInfoList: List<RelatedInfo>?,
        val attachmentList: List<Attachment>?
) : Post("building_info_article"), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(body)
        writeString(excerpt)
        writeString(imageUrl)
        writeString(title)
        // The date is written with Java serialization, and the reader casts it back to Date.
        writeSerializable(publishedAt)

        // A 0 marks a null list. A 1 is followed by the size, so an empty list writes 1 then 0 and
        // reads back as empty, not null.
        if (relatedInfoList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(relatedInfoList.size)
            relatedInfoList.forEach { it.writeToParcel(out, flags) }
        }

        if (attachmentList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(attachmentList.size)
            attachmentList.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuildingInfoArticle> = Creator()
    }

    class Creator : Parcelable.Creator<BuildingInfoArticle> {
        override fun createFromParcel(parcel: Parcel): BuildingInfoArticle {
            // These non-null assertions throw if the parcel held null in these slots; only
            // imageUrl may be null.
            val id = parcel.readString()!!
            val body = parcel.readString()!!
            val excerpt = parcel.readString()!!
            val imageUrl = parcel.readString()
            val title = parcel.readString()!!
            val publishedAt = parcel.readSerializable() as Date

            val relatedInfoList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()

                val list = ArrayList<RelatedInfo>(size)
                // Each element must consume exactly the bytes its own writeToParcel produced;
                // otherwise the attachment flag that follows is read from the wrong place.
                repeat(size) { list.add(parcelableCreator<RelatedInfo>().createFromParcel(parcel)) }
                list
            }

            val attachmentList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()

                val list = ArrayList<Attachment>(size)
                repeat(size) { list.add(Attachment.CREATOR.createFromParcel(parcel)) }
                list
            }

            return BuildingInfoArticle(
                    id, body, excerpt, imageUrl, title, publishedAt, relatedInfoList, attachmentList)
        }

        override fun newArray(size: Int): Array<BuildingInfoArticle?> {
            return arrayOfNulls(size)
        }
    }
}
