package com.fenrotra.equiemandroid.module.persistence.dao

import androidx.room.Dao

/**
 * Access to `building_info_articles`. No caller reads or writes it through this DAO yet.
 */
@Dao
interface BuildingInfoDao
