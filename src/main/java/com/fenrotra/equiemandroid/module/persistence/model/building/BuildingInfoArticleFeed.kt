/*
 * A feed row linking one building info article id to its sort position.
 */
package com.fenrotra.equiemandroid.module.persistence.model.building

data class BuildingInfoArticleFeed(
        val id: Int? = null,
        val buildingInfoArticleId: String,
        val sortBy: Int
)
