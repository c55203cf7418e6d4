/*
 * Builds a Node from a ResponseReader as a private function object with no state, the counterpart
 * of NodeMapper.
 */
package com.fenrotra.equiemandroid.module.network.gateway

import com.apollographql.apollo.api.internal.ResponseReader
import com.fenrotra.equiemandroid.module.network.gateway.ProfileQuery.Node

private object NodeReader : Function1<ResponseReader, Node> {
  override fun invoke(reader: ResponseReader): Node = Node(reader)
}
