package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.type.FeatureModuleType

/**
 * Query with no variables whose response data and result share the Data type; nested types each
 * pair a reader and a marshaller over one field table.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  data class DestinationsV2(
    val __typename: String = "UserDestinationConnection",
    val edges: List<Edge>
  ) {
    // The marshaller implementation
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DestinationsV2.__typename)
      // A null edges list writes no items, though the field is declared non-null and reading it
      // back would throw.
      writer.writeList(RESPONSE_FIELDS[1], this@DestinationsV2.edges) { value, listItemWriter ->
        value?.forEach { edge ->
          listItemWriter.writeObject(edge.marshaller())
        }
      }
    }

    companion object {
      /**
       * Indexes into this array are used by both marshaller() and invoke(), so reordering entries
       * shifts every field they read or write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DestinationsV2 {
        // A missing __typename throws NullPointerException rather than falling back to the
        // constructor default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Every edge in the list must be present
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { edgeReader ->
            Edge(edgeReader)
          }
        }!!.map { it!! }
        return DestinationsV2(
          __typename = __typename,
          edges = edges
        )
      }

      fun Mapper(): ResponseFieldMapper<DestinationsV2> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Edge(
    val __typename: String = "UserDestinationEdge",
    val node: Node?
  ) {
    // The marshaller implementation
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      // Node is declared nullable, so a missing node is written as a null object.
      writer.writeObject(RESPONSE_FIELDS[1], this@Edge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Node is nullable here, so an absent node yields null instead of throwing.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { nodeReader ->
          Node(nodeReader)
        }
        return Edge(
          __typename = __typename,
          node = node
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class FeatureModule(
    val __typename: String = "FeatureModule",
    val type: FeatureModuleType,
    val url: String?,
    val label: String
  ) {
    // The marshaller implementation
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FeatureModule.__typename)
      // The enum goes out as its raw string, the same form invoke() reads before calling
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], this@FeatureModule.type.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], this@FeatureModule.url)
      writer.writeString(RESPONSE_FIELDS[3], this@FeatureModule.label)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forString("label", "label", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FeatureModule {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The raw enum string must be present; only a null value throws here.
        val type = FeatureModuleType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        // Only url may be null; the other fields of this type throw when missing.
        val url = reader.readString(RESPONSE_FIELDS[2])
        val label = reader.readString(RESPONSE_FIELDS[3])!!
        return FeatureModule(
          __typename = __typename,
          type = type,
          url = url,
          label = label
        )
      }

      fun Mapper(): ResponseFieldMapper<FeatureModule> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Gallagher(
    val __typename: String = "GallagherDestinationIntegration",
    val enabled: Boolean
  ) {
    // The marshaller implementation
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Gallagher.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@Gallagher.enabled)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("enabled", "enabled", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Gallagher {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing enabled value throws rather than defaulting to false.
        val enabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return Gallagher(
          __typename = __typename,
          enabled = enabled
        )
      }

      fun Mapper(): ResponseFieldMapper<Gallagher> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }
}
