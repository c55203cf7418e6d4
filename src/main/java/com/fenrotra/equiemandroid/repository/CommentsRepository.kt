/*
 * Declares reporting a comment by id; the Resource data is a nullable Boolean.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData
import com.fenrotra.equiemandroid.module.utils.Resource

interface CommentsRepository {
    fun reportComment(commentId: String): LiveData<Resource<Boolean?>>
}
