package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.room.Dao

/**
 * Access to `cart`. No caller reads or writes it through this DAO yet.
 */
@Dao
interface CartDao
