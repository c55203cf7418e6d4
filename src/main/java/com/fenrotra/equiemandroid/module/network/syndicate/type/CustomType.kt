/*
 * Lists the GraphQL custom scalars, pairing each schema name (typeName) with the class its values
 * map to (className). DATETIME maps to java.util.Date, and the other four map to kotlin.String.
 */
package com.fenrotra.equiemandroid.module.network.syndicate.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {

  /**
   * LogInResponse relies on this Date mapping when it casts expiry.
   */
  DATETIME {
    override fun className(): String = "java.util.Date"

    override fun typeName(): String = "DateTime"
  },
  ID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "ID"
  },
  JWT {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "JWT"
  },
  URI {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "URI"
  },
  UUID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "UUID"
  }
}
