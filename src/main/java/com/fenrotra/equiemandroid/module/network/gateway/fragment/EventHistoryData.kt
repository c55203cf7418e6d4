/*
 * Converts the eventHistoryData GraphQL fragment between Apollo response readers and writers and
 * immutable Kotlin data classes, nested as EventHistoryData, then Occurrence, then EventPost, then
 * Author and FeaturedImage. Each class keeps a private RESPONSE_FIELDS array. Its companion invoke
 * reads fields by index from a ResponseReader, and its marshaller writes the same indices to a
 * ResponseWriter. Nested objects are read through readObject lambdas that call the child's invoke,
 * and written through the child's marshaller, so parsing and writing recurse in the same shape.
 * Required fields are forced with !!, so any missing required value fails the whole read.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.OccurrenceType
import java.util.Date

/**
 * Root of the fragment. The nested types are reached only through occurrence, which is required,
 * so a response without it cannot produce an instance.
 */
data class EventHistoryData (
	val __typename: String = "EventHistoryV2",
	val pastOccurrence: Boolean,
	val occurrence: Occurrence
) : GraphqlFragment {
	/**
	 * Writes the three root fields in RESPONSE_FIELDS order, then hands the occurrence subtree to
	 * Occurrence.marshaller, which in turn recurses into eventPost.
	 */
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeBoolean(RESPONSE_FIELDS[1], pastOccurrence)
		writer.writeObject(RESPONSE_FIELDS[2], occurrence.marshaller())
	}
	
	/**
	 * Profile reference that holds only a uuid and is used as the nullable author of an EventPost.
	 */
	data class Author (
		val __typename: String = "Profile",
		val uuid: String
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// uuid is declared with CustomType.UUID, so it goes through writeCustom rather than
			// writeString. The cast to CustomTypeField holds only because index 1 was built with
			// forCustomType.
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
		}
		
		companion object {
			/**
			 * Index order is the contract shared by marshaller and invoke: 0 is __typename and 1
			 * is uuid. Reordering this array without updating both would pair values with the
			 * wrong fields.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null)
			)
			
			operator fun invoke(reader: ResponseReader): Author = reader.run {
				// Both fields are non-nullable, so !! turns an absent value into a
				// NullPointerException instead of a partial Author.
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
				
				Author(
					__typename = __typename,
					uuid = uuid
				)
			}
			
			
			/**
			 * Wraps the reader-based invoke so that Author can be supplied where Apollo expects a
			 * ResponseFieldMapper.
			 */
			fun Mapper(): ResponseFieldMapper<Author> = ResponseFieldMapper.invoke {
				invoke(it)
			}
			
		}
	}
	
	/**
	 * Post attached to an occurrence. author and cost may be null, while body, featuredImage and
	 * publishDate are required.
	 */
	data class EventPost (
		val __typename: String = "EventPost",
		val author: Author?,
		val body: String,
		val cost: String?,
		val featuredImage: FeaturedImage,
		val publishDate: Date
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// A null author is written as a null object, which matches the nullable flag true at
			// index 1.
			writer.writeObject(RESPONSE_FIELDS[1], author?.marshaller())
			writer.writeString(RESPONSE_FIELDS[2], body)
			writer.writeString(RESPONSE_FIELDS[3], cost)
			writer.writeObject(RESPONSE_FIELDS[4], featuredImage.marshaller())
			writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, publishDate)
		}
		
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("author", "author", null, true, null),
				ResponseField.forString("body", "body", null, false, null),
				ResponseField.forString("cost", "cost", null, true, null),
				ResponseField.forObject("featuredImage", "featuredImage", null, false, null),
				ResponseField.forCustomType("publishDate", "publishDate", null, false, CustomType.DATETIME, null)
			)
			
			operator fun invoke(reader: ResponseReader): EventPost = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				// readObject yields null when author is absent, so there is no !! here. When
				// author is present, the nested reader is passed to Author.invoke.
				val author = readObject<Author>(RESPONSE_FIELDS[1]) { reader ->
					Author(reader)
				}
				val body = readString(RESPONSE_FIELDS[2])!!
				val cost = readString(RESPONSE_FIELDS[3])
				// featuredImage is required, so unlike author the result is forced with !!.
				val featuredImage = readObject<FeaturedImage>(RESPONSE_FIELDS[4]) { reader ->
					FeaturedImage(reader)
				}!!
				// publishDate arrives as a DATETIME custom scalar and is read directly as
				// java.util.Date.
				val publishDate = readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
				
				EventPost(
					__typename = __typename,
					author = author,
					body = body,
					cost = cost,
					featuredImage = featuredImage,
					publishDate = publishDate
				)
			}
			
			
			fun Mapper(): ResponseFieldMapper<EventPost> = ResponseFieldMapper.invoke {
				invoke(it)
			}
			
		}
	}
	
	data class FeaturedImage (
		val __typename: String = "Image",
		val url: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, url)
		}
		
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("url", "url", null, true, CustomType.URI, null)
			)
			
			operator fun invoke(reader: ResponseReader): FeaturedImage = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val url = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
				
				FeaturedImage(
					__typename = __typename,
					url = url
				)
			}
			
			
			fun Mapper(): ResponseFieldMapper<FeaturedImage> = ResponseFieldMapper.invoke {
				invoke(it)
			}
			
		}
	}
	
	/**
	 * A single scheduled occurrence. uuid, startDate and endDate use custom scalars, type is an
	 * enum carried as a string, and location and eventPost are optional.
	 */
	data class Occurrence (
		val __typename: String = "Occurrence",
		val uuid: String,
		val startDate: Date,
		val endDate: Date,
		val hasCapacity: Boolean,
		val title: String,
		val type: OccurrenceType,
		val location: String?,
		val isRsvpEnabled: Boolean,
		val hasRsvpTerms: Boolean,
		val eventPost: EventPost?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
			writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startDate)
			writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, endDate)
			writer.writeBoolean(RESPONSE_FIELDS[4], hasCapacity)
			writer.writeString(RESPONSE_FIELDS[5], title)
			// The enum is written as its rawValue string, which is the reverse of the safeValueOf
			// conversion in invoke.
			writer.writeString(RESPONSE_FIELDS[6], type.rawValue)
			writer.writeString(RESPONSE_FIELDS[7], location)
			writer.writeBoolean(RESPONSE_FIELDS[8], isRsvpEnabled)
			writer.writeBoolean(RESPONSE_FIELDS[9], hasRsvpTerms)
			writer.writeObject(RESPONSE_FIELDS[10], eventPost?.marshaller())
		}
		
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.UUID, null),
				ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATETIME, null),
				ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATETIME, null),
				ResponseField.forBoolean("hasCapacity", "hasCapacity", null, false, null),
				ResponseField.forString("title", "title", null, false, null),
				ResponseField.forEnum("type", "type", null, false, null),
				ResponseField.forString("location", "location", null, true, null),
				ResponseField.forBoolean("isRsvpEnabled", "isRsvpEnabled", null, false, null),
				ResponseField.forBoolean("hasRsvpTerms", "hasRsvpTerms", null, false, null),
				ResponseField.forObject("eventPost", "eventPost", null, true, null)
			)
			
			operator fun invoke(reader: ResponseReader): Occurrence = reader.run {
				val __typename = readString(RESPONSE_FIELDS[0])!!
				val uuid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
				val startDate = readCustomType<java.util.Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
				val endDate = readCustomType<java.util.Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
				val hasCapacity = readBoolean(RESPONSE_FIELDS[4])!!
				val title = readString(RESPONSE_FIELDS[5])!!
				// The enum is read as a plain string and then converted with
				// OccurrenceType.safeValueOf. A null string throws at !! before any conversion
				// happens.
				val type = readString(RESPONSE_FIELDS[6])!!.let { OccurrenceType.safeValueOf(it) }
				val location = readString(RESPONSE_FIELDS[7])
				val isRsvpEnabled = readBoolean(RESPONSE_FIELDS[8])!!
				val hasRsvpTerms = readBoolean(RESPONSE_FIELDS[9])!!
				// eventPost is nullable at index 10, so a missing post leaves eventPost null
				// instead of failing the whole occurrence.
				val eventPost = readObject<EventPost>(RESPONSE_FIELDS[10]) { reader ->
					EventPost(reader)
				}
				
				Occurrence(
					__typename = __typename,
					uuid = uuid,
					startDate = startDate,
					endDate = endDate,
					hasCapacity = hasCapacity,
					title = title,
					type = type,
					location = location,
					isRsvpEnabled = isRsvpEnabled,
					hasRsvpTerms = hasRsvpTerms,
					eventPost = eventPost
				)
			}
			
			
			fun Mapper(): ResponseFieldMapper<Occurrence> = ResponseFieldMapper.invoke {
				invoke(it)
			}
			
		}
	}
	
	companion object {
		/**
		 * Root field table with __typename, pastOccurrence and occurrence at indices 0 to 2, all
		 * marked non-nullable.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forBoolean("pastOccurrence", "pastOccurrence", null, false, null),
			ResponseField.forObject("occurrence", "occurrence", null, false, null)
		)
		
		operator fun invoke(reader: ResponseReader): EventHistoryData = reader.run {
			val __typename = readString(RESPONSE_FIELDS[0])!!
			val pastOccurrence = readBoolean(RESPONSE_FIELDS[1])!!
			// occurrence is required, so the nested read is forced with !!. A required field
			// missing deeper in the tree throws inside Occurrence.invoke before this point is
			// reached.
			val occurrence = readObject<Occurrence>(RESPONSE_FIELDS[2]) { reader ->
				Occurrence(reader)
			}!!
			
			EventHistoryData(
				__typename = __typename,
				pastOccurrence = pastOccurrence,
				occurrence = occurrence
			)
		}
		
		
		/**
		 * Entry point that Apollo uses to parse the whole fragment from a response.
		 */
		fun Mapper(): ResponseFieldMapper<EventHistoryData> = ResponseFieldMapper.invoke {
			invoke(it)
		}
		
		/**
		 * GraphQL text of the fragment, whose selections mirror the RESPONSE_FIELDS arrays. Adding
		 * a field means editing this string, the matching array, the constructor, invoke and
		 * marshaller together. trimMargin strips everything up to each | so the Kotlin source
		 * indentation is not sent.
		 */
		val FRAGMENT_DEFINITION: String =
			"""fragment eventHistoryData on EventHistoryV2 {
			  |  __typename
			  |  pastOccurrence
			  |  occurrence {
			  |    __typename
			  |    uuid
			  |    startDate
			  |    endDate
			  |    hasCapacity
			  |    title
			  |    type
			  |    location
			  |    isRsvpEnabled
			  |    hasRsvpTerms
			  |    eventPost {
			  |      __typename
			  |      author {
			  |        __typename
			  |        uuid
			  |      }
			  |      body
			  |      cost
			  |      featuredImage {
			  |        __typename
			  |        url
			  |      }
			  |      publishDate
			  |    }
			  |  }
			  |}"""
		.trimMargin()
	}
}
