/*
 * Maps the GraphQL fragment "viciniteeData" on Profile to nested immutable Kotlin data classes and
 * back, using Apollo's reader and marshaller interfaces. Each class keeps a private
 * RESPONSE_FIELDS array, and its companion invoke reader and its marshaller both address fields by
 * index in that array, so the three must stay in the same order. Parsing starts at the root invoke
 * and goes down through Vicinitee, then each Pass, then each GrantsAccessTo, each built by its own
 * companion invoke. Required values are forced with !!, so a missing required value throws
 * NullPointerException during parsing instead of giving a partial object.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import java.util.Date

/**
 * Root of the fragment; vicinitee is nullable because its RESPONSE_FIELDS entry is declared
 * optional, unlike __typename.
 */
data class ViciniteeData(
        val __typename: String = "Profile",
        val vicinitee: Vicinitee?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    // Writes fields in RESPONSE_FIELDS order; a null vicinitee writes a null object rather than
    // omitting the field.
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], vicinitee?.marshaller())
    }
  }

  /**
   * Holds the profile's passes; the list itself is required, although it may be empty.
   */
  data class Vicinitee(
          val __typename: String = "ViciniteeProfile",
          val passes: List<Pass>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each Pass is written through its own marshaller, so nested objects are written
        // recursively in the same field order they are read.
        writer.writeList(RESPONSE_FIELDS[1], passes) { values, listItemWriter ->
          values?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forList("passes", "passes", null,
              false, null))

      operator fun invoke(reader: ResponseReader): Vicinitee {
        // A null list fails at the first !!, and map { it!! } makes any single null entry in
        // passes throw as well, so one bad pass fails the whole parse.
        return Vicinitee(__typename = reader.readString(RESPONSE_FIELDS[0])!!, passes = reader.readList<Pass>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<Pass> { objectReader -> Pass(objectReader) } }!!.map { it!! })
      }

      /**
       * Wraps invoke in Apollo's ResponseFieldMapper so callers can parse this type without a
       * reader-based constructor.
       */
      fun Mapper(): ResponseFieldMapper<ViciniteeData.Vicinitee> {
        return ResponseFieldMapper { Vicinitee(it) }
      }
    }
  }

  /**
   * startDate and endDate are required DATETIME values; usageDate, meetingDate and the descriptive
   * strings may be null.
   */
  data class Pass(
          val __typename: String = "ViciniteePass",
          val uuid: String,
          val name: String,
          val barcode: String,
          val grantsAccessTo: List<GrantsAccessTo>,
          val startDate: Date,
          val endDate: Date,
          val usageDate: Date?,
          val company: String?,
          val logo: String?,
          val address: String?,
          val meetingDate: Date?,
          val meetingWith: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], uuid)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], barcode)
        writer.writeList(RESPONSE_FIELDS[4], grantsAccessTo) { values, listItemWriter ->
          values?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        // The cast only succeeds because indexes 5, 6, 7 and 11 are built with forCustomType;
        // reordering RESPONSE_FIELDS would make these casts throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, startDate)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, endDate)
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, usageDate)
        writer.writeString(RESPONSE_FIELDS[8], company)
        writer.writeString(RESPONSE_FIELDS[9], logo)
        writer.writeString(RESPONSE_FIELDS[10], address)
        writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, meetingDate)
        writer.writeString(RESPONSE_FIELDS[12], meetingWith)
      }
    }

    companion object {
      /**
       * Indexes 0 to 6 are declared non-optional and 7 to 12 optional, matching which constructor
       * parameters are nullable and which reads in invoke use !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forString("uuid", "uuid", null, false,
              null), ResponseField.forString("name", "name", null, false, null),
              ResponseField.forString("barcode", "barcode", null, false, null),
              ResponseField.forList("grantsAccessTo", "grantsAccessTo", null, false, null),
              ResponseField.forCustomType("startDate", "startDate", null, false,
              CustomType.DATETIME, null), ResponseField.forCustomType("endDate", "endDate", null,
              false, CustomType.DATETIME, null), ResponseField.forCustomType("usageDate",
              "usageDate", null, true, CustomType.DATETIME, null),
              ResponseField.forString("company", "company", null, true, null),
              ResponseField.forString("logo", "logo", null, true, null),
              ResponseField.forString("address", "address", null, true, null),
              ResponseField.forCustomType("meetingDate", "meetingDate", null, true,
              CustomType.DATETIME, null), ResponseField.forString("meetingWith", "meetingWith",
              null, true, null))

      operator fun invoke(reader: ResponseReader): Pass {
        // Required scalars and the grantsAccessTo list are forced non-null, while optional fields
        // pass through as null, so a pass missing only company or logo still parses.
        return Pass(__typename = reader.readString(RESPONSE_FIELDS[0])!!, uuid = reader.readString(RESPONSE_FIELDS[1])!!, name = reader.readString(RESPONSE_FIELDS[2])!!, barcode = reader.readString(RESPONSE_FIELDS[3])!!, grantsAccessTo = reader.readList<GrantsAccessTo>(RESPONSE_FIELDS[4]) { listItemReader -> listItemReader.readObject<GrantsAccessTo> { objectReader -> GrantsAccessTo(objectReader) } }!!.map { it!! }, startDate = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!, endDate = reader.readCustomType<Date>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!, usageDate = reader.readCustomType<Date>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField), company = reader.readString(RESPONSE_FIELDS[8]), logo = reader.readString(RESPONSE_FIELDS[9]), address = reader.readString(RESPONSE_FIELDS[10]), meetingDate = reader.readCustomType<Date>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField), meetingWith = reader.readString(RESPONSE_FIELDS[12]))
      }

      /**
       * Same adapter pattern as the other Mapper functions, here for a single Pass.
       */
      fun Mapper(): ResponseFieldMapper<ViciniteeData.Pass> {
        return ResponseFieldMapper { Pass(it) }
      }
    }
  }

  data class GrantsAccessTo(
          val __typename: String = "ViciniteePlace",
          val uuid: String,
          val name: String
  ) {
    /**
     * Mirrors invoke: uuid goes out as a custom UUID scalar even though the class stores it as a
     * String.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, uuid)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }
    }

    companion object {
      /**
       * uuid is declared as CustomType.UUID here, but as a plain string in Pass, so the two uuid
       * fields are read and written differently.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forCustomType("uuid", "uuid",
              null, false, CustomType.UUID, null), ResponseField.forString("name", "name", null,
              false, null))

      operator fun invoke(reader: ResponseReader): GrantsAccessTo {
        // All three fields are required; uuid is read through the UUID custom-type path with
        // String as the target type.
        return GrantsAccessTo(__typename = reader.readString(RESPONSE_FIELDS[0])!!, uuid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, name = reader.readString(RESPONSE_FIELDS[2])!!)
      }

      fun Mapper(): ResponseFieldMapper<ViciniteeData.GrantsAccessTo> {
        return ResponseFieldMapper { GrantsAccessTo(it) }
      }
    }
  }

  companion object {
    /**
     * Only __typename is required at the root; a profile without vicinitee data parses with
     * vicinitee set to null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forObject("vicinitee", "vicinitee", null, true, null))

    /**
     * Query text sent to the server; its selection set must match the names in every
     * RESPONSE_FIELDS array, or the reads will find missing fields and the !! checks will throw.
     */
    val FRAGMENT_DEFINITION: String = "fragment viciniteeData on Profile {\n"+
            "  __typename\n"+
            "  vicinitee {\n"+
            "    __typename\n"+
            "    passes {\n"+
            "      __typename\n"+
            "      uuid\n"+
            "      name\n"+
            "      barcode\n"+
            "      grantsAccessTo {\n"+
            "        __typename\n"+
            "        uuid\n"+
            "        name\n"+
            "      }\n"+
            "      startDate\n"+
            "      endDate\n"+
            "      usageDate\n"+
            "      company\n"+
            "      logo\n"+
            "      address\n"+
            "      meetingDate\n"+
            "      meetingWith\n"+
            "    }\n"+
            "  }\n"+
            "}"

    /**
     * Parses __typename, then delegates the nested object to Vicinitee's invoke; a missing
     * __typename throws.
     */
    operator fun invoke(reader: ResponseReader): ViciniteeData {
      return ViciniteeData(__typename = reader.readString(RESPONSE_FIELDS[0])!!, vicinitee = reader.readObject<ViciniteeData.Vicinitee>(RESPONSE_FIELDS[1]) { objectReader -> Vicinitee(objectReader) })
    }

    /**
     * Entry point Apollo uses to turn a response into a ViciniteeData through the root invoke.
     */
    fun Mapper(): ResponseFieldMapper<ViciniteeData> {
      return ResponseFieldMapper { ViciniteeData(it) }
    }
  }
}
