package com.fenrotra.equiemandroid.module.persistence.model

abstract class Post(val postType: String) {

  class TYPE {

    companion object {

      const val EVENT = "event"
      const val NEWS = "news"
      const val PRODUCT = "product"
      const val BUILDING_INFO_ARTICLE = "building_info_article"
      const val PRODUCT_V2 = "product_v2"
      const val POPULAR_PRODUCT_V2 = "popular_product_v2"
    }
  }

  abstract val id: String

  /**
   * Returns the hash code of this post's id
   */
  override fun hashCode(): Int {
    return id.hashCode()
  }

  /**
   * Returns true if [other] object is instance of Post and its id is equal to this post id
   */
  override fun equals(other: Any?): Boolean {
    return if (other != null && other is Post) {
      // Only ids are compared; postType and subclass are ignored, so posts of different types
      // sharing an id count as equal.
      this.id == other.id
    } else {
      false
    }
  }
}
