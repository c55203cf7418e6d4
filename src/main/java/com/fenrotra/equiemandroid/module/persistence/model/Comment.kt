/*
 * Comment in a thread, whose replies list can be set after construction.
 */
package com.fenrotra.equiemandroid.module.persistence.model

import java.util.Date

data class Comment(
    val id: String,
    val parentId: String? = null,
    val author: Author?,
    val body: String,
    val timestamp: Date,
    val isParent: Boolean,
    var replies: List<Comment>? = null
) {
    /**
     * Gives an empty id and body, no author, the current time, and a top-level comment.
     */
    constructor() : this("", null, null, "", Date(), true)
}
