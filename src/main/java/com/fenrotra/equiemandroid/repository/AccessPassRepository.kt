/*
 * Declares one profile load and three access requests, each returned as LiveData wrapping a
 * Resource; the three access requests yield a String.
 */
package com.fenrotra.equiemandroid.repository

import androidx.lifecycle.LiveData

import com.fenrotra.equiemandroid.module.mapping.model.vicinitee.ViciniteeProfile
import com.fenrotra.equiemandroid.module.utils.Resource

interface AccessPassRepository {
    fun loadViciniteeProfile(): LiveData<Resource<ViciniteeProfile>>
    fun requestGallagherAccess(): LiveData<Resource<String>>
    fun requestSwiftConnectAccess(): LiveData<Resource<String>>
    fun requestOpenpathAccess(): LiveData<Resource<String>>
}
