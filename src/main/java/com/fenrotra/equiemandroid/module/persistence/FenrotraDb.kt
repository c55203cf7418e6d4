/*
 * Declares the SQLite database behind the persistence module: the entity list fixes which tables
 * exist, and each abstract accessor returns the DAO for one group of those tables. Every DAO
 * implementation is built around the same RoomDatabase instance, so all of them share its
 * connection, its transactions and its invalidation tracker. Because of that sharing, LiveData
 * from one DAO, such as the cart list, reloads after a write to the same table made through any
 * DAO. Room refuses to open a database whose schema no longer matches its stored version, so a
 * change to any entity also needs a new version number.
 */
package com.fenrotra.equiemandroid.module.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenrotra.equiemandroid.module.persistence.dao.BookingSessionDao
import com.fenrotra.equiemandroid.module.persistence.dao.BuildingInfoDao
import com.fenrotra.equiemandroid.module.persistence.dao.CartDao
import com.fenrotra.equiemandroid.module.persistence.dao.CategoryDao
import com.fenrotra.equiemandroid.module.persistence.dao.CuratedFeedDao
import com.fenrotra.equiemandroid.module.persistence.dao.DiscountPromotionDao
import com.fenrotra.equiemandroid.module.persistence.dao.EventDao
import com.fenrotra.equiemandroid.module.persistence.dao.FeaturedFeedDao
import com.fenrotra.equiemandroid.module.persistence.dao.FeedbackFeedDao
import com.fenrotra.equiemandroid.module.persistence.dao.ForMeFeedDao
import com.fenrotra.equiemandroid.module.persistence.dao.NewsDao
import com.fenrotra.equiemandroid.module.persistence.dao.NewsEventsFeedDao
import com.fenrotra.equiemandroid.module.persistence.dao.OrderDao
import com.fenrotra.equiemandroid.module.persistence.dao.ProductDao
import com.fenrotra.equiemandroid.module.persistence.dao.QuicklinkDao
import com.fenrotra.equiemandroid.module.persistence.dao.ReOrderableVendorProductDao
import com.fenrotra.equiemandroid.module.persistence.dao.TrendingFeedDao
import com.fenrotra.equiemandroid.module.persistence.dao.VendorDao
import com.fenrotra.equiemandroid.module.persistence.dao.VendorPopularProductFeedDao
import com.fenrotra.equiemandroid.module.persistence.dao.VendorProductDao
import com.fenrotra.equiemandroid.module.persistence.model.CuratedFeed
import com.fenrotra.equiemandroid.module.persistence.model.FeaturedFeed
import com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem
import com.fenrotra.equiemandroid.module.persistence.model.ForMeFeed
import com.fenrotra.equiemandroid.module.persistence.model.HomeDiscountPromotion
import com.fenrotra.equiemandroid.module.persistence.model.NewsEventsFeed
import com.fenrotra.equiemandroid.module.persistence.model.Quicklink
import com.fenrotra.equiemandroid.module.persistence.model.TrendingFeed
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticleFeed
import com.fenrotra.equiemandroid.module.persistence.model.event.Event
import com.fenrotra.equiemandroid.module.persistence.model.event.EventFeed
import com.fenrotra.equiemandroid.module.persistence.model.news.LatestNewsFeed
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle
import com.fenrotra.equiemandroid.module.persistence.model.order.Order
import com.fenrotra.equiemandroid.module.persistence.model.product.Product
import com.fenrotra.equiemandroid.module.persistence.model.shop.Cart
import com.fenrotra.equiemandroid.module.persistence.model.shop.Category
import com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct
import com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed
import com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookedSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession
import com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct

/**
 * The app's cache. Room builds FenrotraDb_Impl (schema version 23) from this class.
 */
@Database(
    entities = [
        BuildingInfoArticleFeed::class, CuratedFeed::class, ForMeFeed::class, NewsEventsFeed::class,
        LatestNewsFeed::class, EventFeed::class, BookedSession::class, BookingSession::class,
        BuildingInfoArticle::class, Cart::class, Category::class, HomeDiscountPromotion::class, Event::class,
        FeaturedFeed::class, FeedbackItem::class, GroupedBookingSession::class, NewsArticle::class, Order::class,
        Product::class, Quicklink::class, ReOrderableVendorProduct::class, SubscribedProduct::class, Vendor::class,
        VendorProductCategory::class, VendorPopularProductFeed::class, TrendingFeed::class
    ],
    version = 23
)
/**
 * Registers Converters for every entity and DAO of this database; the DAOs use it to store Date
 * fields as Long timestamps and cart mods as JSON text, and the booking session and cart DAOs each
 * create their own Converters instance.
 */
@TypeConverters(Converters::class)
abstract class FenrotraDb : RoomDatabase() {

    abstract fun newsEventsFeedDao(): NewsEventsFeedDao

    /**
     * The returned DAO swaps a booking's sessions in one transaction through replace, giving each
     * one a fresh id, and returns the picked sessions as LiveData ordered by start time.
     */
    abstract fun bookingSessionDao(): BookingSessionDao

    /**
     * Its interface declares no queries, so the object returned only holds the database reference.
     */
    abstract fun buildingInfoDao(): BuildingInfoDao

    /**
     * The returned DAO reads the whole cart ordered by id, and through add with reset set it can
     * empty and refill the cart as one transaction.
     */
    abstract fun cartDao(): CartDao

    /**
     * Category rows are written with INSERT OR REPLACE keyed on id and read back ordered by name.
     */
    abstract fun categoryDao(): CategoryDao

    /**
     * The curated feed DAO writes to products, news_articles, events and building_info_articles as
     * well as curated_feed, so its writes also refresh any LiveData observing those tables.
     */
    abstract fun curatedFeedDao(): CuratedFeedDao

    abstract fun discountPromotionDao(): DiscountPromotionDao

    abstract fun eventDao(): EventDao

    abstract fun featuredFeedDao(): FeaturedFeedDao

    abstract fun feedbackFeedDao(): FeedbackFeedDao

    abstract fun newsDao(): NewsDao

    abstract fun orderDao(): OrderDao

    abstract fun productDao(): ProductDao

    abstract fun quicklinkDao(): QuicklinkDao

    abstract fun reOrderableVendorProductDao(): ReOrderableVendorProductDao

    abstract fun vendorDao(): VendorDao

    abstract fun vendorProductDao(): VendorProductDao

    abstract fun forMeFeedDao(): ForMeFeedDao

    abstract fun trendingDao(): TrendingFeedDao

    abstract fun vendorPopularProductDao(): VendorPopularProductFeedDao
}
