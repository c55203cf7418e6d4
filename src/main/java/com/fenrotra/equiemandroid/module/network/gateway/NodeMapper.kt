/*
 * Maps a ResponseReader to a Node through ResponseFieldMapper; NodeReader offers the same
 * construction as a plain function.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Node

class NodeMapper : ResponseFieldMapper<Node?> {
  override fun map(responseReader: ResponseReader): Node = Node(responseReader)
}
