/*
 * Converts a GraphQL product-availability fragment between Apollo response readers and writers and
 * Kotlin data classes, in both directions. Each class keeps a private RESPONSE_FIELDS array, and
 * both its reader (invoke) and its marshaller index into it, so reads and writes use the same
 * field positions. The outer reader hands the dateRange object and each groupedTimes item to the
 * nested classes' readers, and the outer marshaller calls their marshallers. FRAGMENT_DEFINITION
 * is the query text whose selections line up with these arrays.
 */
package com.fenrotra.equiemandroid.module.network.gateway.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.fenrotra.equiemandroid.module.network.gateway.type.CustomType
import com.fenrotra.equiemandroid.module.network.gateway.type.DayOfTheWeek
import java.util.Date

data class ProductAvailabilityData(
  val __typename: String = "ProductAvailability",
  val limitedAvailability: Boolean,
  val nextAvailable: Date?,
  val dateRange: DateRange?,
  val groupedTimes: List<GroupedTime>
) : GraphqlFragment {
    /**
     * Writes the five fields in RESPONSE_FIELDS order. When dateRange is null, the safe call
     * passes a null marshaller, so the object is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], limitedAvailability)
        // nextAvailable may be null, which matches the nullable flag (true) on its field entry.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, nextAvailable)
        writer.writeObject(RESPONSE_FIELDS[3], dateRange?.marshaller())
        // Here value is the groupedTimes list just passed in. Each element is written as a nested
        // object through GroupedTime's marshaller.
        writer.writeList(RESPONSE_FIELDS[4], groupedTimes) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller()) } } }

  /**
   * Holds the start and end of the availability window. Both dates are required and non-nullable.
   */
  data class DateRange(
    val __typename: String = "AvailabilityDateRange",
    val startDateTimestamp: Date,
    val endDateTimestamp: Date
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
          writer.writeString(RESPONSE_FIELDS[0], this.__typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                  this.startDateTimestamp)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
                  this.endDateTimestamp) }

    companion object {
      /**
       * Both timestamps are declared non-optional DATETIME custom types, and the reader converts
       * them to Date through that type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("startDateTimestamp", "startDateTimestamp", null, false,
          CustomType.DATETIME, null),
          ResponseField.forCustomType("endDateTimestamp", "endDateTimestamp", null, false,
          CustomType.DATETIME, null))

      /**
       * Reads the fields by position. If the typename or either timestamp comes back null, the !!
       * throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): DateRange =
              DateRange(reader.readString(RESPONSE_FIELDS[0])!!,
                      reader.readCustomType<Date>(RESPONSE_FIELDS[1] as
                              ResponseField.CustomTypeField)!!, reader.readCustomType<Date>
                      (RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!)

      fun Mapper(): ResponseFieldMapper<DateRange> = ResponseFieldMapper { reader -> DateRange(reader) } } }

  data class GroupedTime(
    val __typename: String = "GroupedTradingHour",
    val days: List<DayOfTheWeek>,
    val open: String,
    val close: String
  ) {
    /**
     * Writes each day as its rawValue string, which is the reverse of safeValueOf on read.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this.days) { value, listItemWriter ->
                  value?.forEach { value ->
                      listItemWriter.writeString(value.rawValue) } }
        writer.writeString(RESPONSE_FIELDS[2], this.open)
        writer.writeString(RESPONSE_FIELDS[3], this.close) }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("days", "days", null, false, null),
          ResponseField.forString("open", "open", null, false, null),
          ResponseField.forString("close", "close", null, false, null))

      /**
       * Each day string is converted through safeValueOf. The outer !! throws if days is missing,
       * and map { it!! } throws if any item in the list came back null.
       */
      operator fun invoke(reader: ResponseReader): GroupedTime =
          GroupedTime(reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readList<DayOfTheWeek>(RESPONSE_FIELDS[1]) { listItemReader ->
                  DayOfTheWeek.safeValueOf(listItemReader.readString()) }!!.map { it!! },
              reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!)

      fun Mapper(): ResponseFieldMapper<GroupedTime> = ResponseFieldMapper { reader -> GroupedTime(reader) } } }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("limitedAvailability", "limitedAvailability", null, false, null),
        ResponseField.forCustomType("nextAvailable", "nextAvailable", null, true,
        CustomType.DATETIME, null), ResponseField.forObject("dateRange", "dateRange", null, true,
        null), ResponseField.forList("groupedTimes", "groupedTimes", null, false, null))
    /**
     * Its selections mirror the RESPONSE_FIELDS of all three classes. If one side changes without
     * the other, reads and writes stop matching the query.
     */
    val FRAGMENT_DEFINITION: String = "fragment productAvailabilityData on ProductAvailability {\n" +
            "  __typename\n  limitedAvailability\n  nextAvailable\n" +
            "  dateRange {\n    __typename\n    startDateTimestamp\n    endDateTimestamp\n" +
            "  }\n  groupedTimes {\n    __typename\n    days\n    open\n    close\n  }\n}"
    /**
     * Reads the typename and limitedAvailability as required (!!), and nextAvailable and dateRange
     * as nullable. groupedTimes is read as a required list, and any null item in it throws in map
     * { it!! }.
     */
    operator fun invoke(reader: ResponseReader): ProductAvailabilityData =
            ProductAvailabilityData(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readBoolean(RESPONSE_FIELDS[1])!!, reader.readCustomType<Date>
            (RESPONSE_FIELDS[2] as ResponseField.CustomTypeField), reader.readObject<DateRange>
            (RESPONSE_FIELDS[3]) { reader -> DateRange(reader) }, reader.readList<GroupedTime>
            (RESPONSE_FIELDS[4]) { reader -> reader.readObject<GroupedTime> { reader -> GroupedTime(reader) } }!!
            .map { it!! })

    /**
     * Wraps invoke so that Apollo can use it as a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<ProductAvailabilityData> =
            ResponseFieldMapper { reader -> ProductAvailabilityData(reader) } } }
