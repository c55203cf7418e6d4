/*
 * Pairs each custom GraphQL scalar name with the class its values map to, for use by input
 * marshallers such as writeCustom.
 */
package com.fenrotra.equiemandroid.module.network.gateway.type

import com.apollographql.apollo.api.ScalarType

/**
 * An enum with the custom scalars used in this schema.
 */
enum class CustomType : ScalarType {
  /**
   * DateTime is the only scalar mapped to java.util.Date; Email, ID, URI and UUID all map to
   * kotlin.String.
   */
  DATETIME {
    override fun typeName(): String = "DateTime"

    override fun className(): String = "java.util.Date"
  },
  EMAIL {
    override fun typeName(): String = "Email"

    override fun className(): String = "kotlin.String"
  },
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },
  URI {
    override fun typeName(): String = "URI"

    override fun className(): String = "kotlin.String"
  },
  UUID {
    override fun typeName(): String = "UUID"

    override fun className(): String = "kotlin.String"
  }
}
