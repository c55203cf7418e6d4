/*
 * Builds the SQLite store behind FenrotraDb through Room and hands out its DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate whose callbacks create, drop, open and check the 26 app tables,
 * then passes that callback to the configured SupportSQLiteOpenHelper factory, so none of the SQL
 * runs until the helper first opens the file. onOpen stores the connection in mDatabase, switches
 * on foreign-key enforcement and sets up invalidation tracking before builder callbacks run.
 * clearAllTables empties the tables in one transaction, then checkpoints and compacts the file.
 * Each DAO getter builds its implementation with this database on first use and caches it in a
 * volatile field under double-checked locking on the instance.
 */
package com.fenrotra.equiemandroid.module.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenrotra.equiemandroid.module.persistence.dao.BookingSessionDao;
import com.fenrotra.equiemandroid.module.persistence.dao.BookingSessionDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.BuildingInfoDao;
import com.fenrotra.equiemandroid.module.persistence.dao.BuildingInfoDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.CartDao;
import com.fenrotra.equiemandroid.module.persistence.dao.CartDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.CategoryDao;
import com.fenrotra.equiemandroid.module.persistence.dao.CategoryDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.CuratedFeedDao;
import com.fenrotra.equiemandroid.module.persistence.dao.CuratedFeedDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.DiscountPromotionDao;
import com.fenrotra.equiemandroid.module.persistence.dao.DiscountPromotionDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.EventDao;
import com.fenrotra.equiemandroid.module.persistence.dao.EventDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.FeaturedFeedDao;
import com.fenrotra.equiemandroid.module.persistence.dao.FeaturedFeedDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.FeedbackFeedDao;
import com.fenrotra.equiemandroid.module.persistence.dao.FeedbackFeedDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.ForMeFeedDao;
import com.fenrotra.equiemandroid.module.persistence.dao.ForMeFeedDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.NewsDao;
import com.fenrotra.equiemandroid.module.persistence.dao.NewsDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.NewsEventsFeedDao;
import com.fenrotra.equiemandroid.module.persistence.dao.NewsEventsFeedDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.OrderDao;
import com.fenrotra.equiemandroid.module.persistence.dao.OrderDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.ProductDao;
import com.fenrotra.equiemandroid.module.persistence.dao.ProductDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.QuicklinkDao;
import com.fenrotra.equiemandroid.module.persistence.dao.QuicklinkDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.ReOrderableVendorProductDao;
import com.fenrotra.equiemandroid.module.persistence.dao.ReOrderableVendorProductDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.TrendingFeedDao;
import com.fenrotra.equiemandroid.module.persistence.dao.TrendingFeedDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.VendorDao;
import com.fenrotra.equiemandroid.module.persistence.dao.VendorDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.VendorPopularProductFeedDao;
import com.fenrotra.equiemandroid.module.persistence.dao.VendorPopularProductFeedDao_Impl;
import com.fenrotra.equiemandroid.module.persistence.dao.VendorProductDao;
import com.fenrotra.equiemandroid.module.persistence.dao.VendorProductDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * FenrotraDb backed by SQLite through Room. This class creates schema version 23, validates an
 * existing file against it, tracks table changes for observers, wipes all data on request, and
 * lazily builds one instance of each DAO. Four places describe the same 26 tables and must change
 * together: the SQL in createAllTables, the expectations in onValidateSchema, the list in
 * createInvalidationTracker and the deletes in clearAllTables. A table added to only some of them
 * fails validation on open, never notifies observers, or survives a clear.
 */
public final class FenrotraDb_Impl extends FenrotraDb {
  /**
   * Cache for the NewsEventsFeedDao_Impl built by newsEventsFeedDao(); null until the first call.
   * It is volatile so a thread reading it outside the lock sees either null or a fully constructed
   * instance, never a partly built one.
   */
  private volatile NewsEventsFeedDao _newsEventsFeedDao;

  /**
   * Holds the single BookingSessionDao_Impl that bookingSessionDao() creates; it is written only
   * inside synchronized(this) and read without the lock on the fast path.
   */
  private volatile BookingSessionDao _bookingSessionDao;

  /**
   * Filled on the first buildingInfoDao() call. The only assignment sits behind a null check, so
   * once set it is not replaced and every later caller shares the same BuildingInfoDao_Impl.
   */
  private volatile BuildingInfoDao _buildingInfoDao;

  /**
   * Cache for cartDao(); stays null until the first call constructs CartDao_Impl with this
   * database.
   */
  private volatile CartDao _cartDao;

  /**
   * Set by the first categoryDao() call and returned unchanged by all later calls on this
   * instance.
   */
  private volatile CategoryDao _categoryDao;

  /**
   * Backing field for curatedFeedDao(); volatile makes the unlocked null test a valid check that
   * another thread has finished publishing the instance.
   */
  private volatile CuratedFeedDao _curatedFeedDao;

  /**
   * Set once by discountPromotionDao(); the DAO it holds was given this database as its only
   * constructor argument.
   */
  private volatile DiscountPromotionDao _discountPromotionDao;

  /**
   * Cache for eventDao(); if no caller ever asks for it, EventDao_Impl is not constructed at all.
   */
  private volatile EventDao _eventDao;

  /**
   * Set once by featuredFeedDao() and read lock-free afterwards.
   */
  private volatile FeaturedFeedDao _featuredFeedDao;

  /**
   * Set once by feedbackFeedDao() and read lock-free afterwards.
   */
  private volatile FeedbackFeedDao _feedbackFeedDao;

  /**
   * Backing field for newsDao(); null until that getter first runs.
   */
  private volatile NewsDao _newsDao;

  /**
   * Backing field for orderDao(); null until that getter first runs.
   */
  private volatile OrderDao _orderDao;

  /**
   * Holds the ProductDao_Impl built by productDao(), shared by all callers of this database
   * instance.
   */
  private volatile ProductDao _productDao;

  /**
   * Holds the QuicklinkDao_Impl built by quicklinkDao(), shared by all callers of this database
   * instance.
   */
  private volatile QuicklinkDao _quicklinkDao;

  /**
   * Filled by reOrderableVendorProductDao() on first use.
   */
  private volatile ReOrderableVendorProductDao _reOrderableVendorProductDao;

  /**
   * Filled by vendorDao() on first use.
   */
  private volatile VendorDao _vendorDao;

  /**
   * Filled by vendorProductDao() on first use.
   */
  private volatile VendorProductDao _vendorProductDao;

  /**
   * Filled by forMeFeedDao() on first use.
   */
  private volatile ForMeFeedDao _forMeFeedDao;

  /**
   * Filled by trendingDao(), whose name differs from this field's; there is no trendingFeedDao()
   * getter in this class.
   */
  private volatile TrendingFeedDao _trendingFeedDao;

  /**
   * Filled by vendorPopularProductDao(), whose name differs from the field's, on first use.
   */
  private volatile VendorPopularProductFeedDao _vendorPopularProductFeedDao;

  /**
   * Room calls this while initialising the database, passing the builder's configuration. It only
   * assembles the callback, the SQLite configuration and the helper; the file is neither opened
   * nor created here, so the delegate methods below run later, when the returned helper is first
   * asked for a readable or writable database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(23) is the schema version this code creates and expects. When the file is at a
    // lower version, RoomOpenHelper runs onPreMigrate, the builder's migrations, onValidateSchema
    // and onPostMigrate; without a migration path it uses dropAllTables then createAllTables only
    // if the builder allowed destructive migration. The first hash passed after the delegate is
    // the same string createAllTables writes into room_master_table and is compared with it on
    // later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(23) {
      // Runs for a file with no schema yet, and again right after dropAllTables on a destructive
      // migration. Tables are made in the order listed and each CREATE INDEX comes after its own
      // table, since an index cannot be built on a table that does not exist. IF NOT EXISTS leaves
      // a table already present with its old definition, which onValidateSchema then has to
      // accept.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column is a plain INTEGER named in a PRIMARY KEY(id) clause, which in SQLite
        // still makes it an alias of the rowid: inserting a row with id NULL stores the next rowid
        // rather than NULL. Referencing building_info_articles before that table is created is
        // allowed because SQLite resolves foreign keys only when rows change. DEFERRABLE INITIALLY
        // DEFERRED moves the check that the parent row exists to commit time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building_info_articles_feed` (`id` INTEGER, `building_info_article_id` TEXT NOT NULL, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`building_info_article_id`) REFERENCES `building_info_articles`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)");
        // Non-unique ascending index on sort_by; two feed rows may carry the same sort_by value
        // and SQLite keeps both.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_building_info_articles_feed_sort_by` ON `building_info_articles_feed` (`sort_by`)");
        // Index on the child column of the foreign key. Whenever a building_info_articles row is
        // deleted or its id changes, SQLite looks up matching child rows here, and without this
        // index each lookup would scan the whole feed table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_building_info_articles_feed_building_info_article_id` ON `building_info_articles_feed` (`building_info_article_id`)");
        // Each row carries four optional references, to building_info_articles, news_articles,
        // events and products, plus a required curated_feed_id. SQLite treats a NULL child column
        // as satisfying its foreign key, so a row with only event_id set and the other three NULL
        // passes all four constraints; a row with all four NULL passes too. All four checks are
        // deferred to commit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `curated_feed` (`id` INTEGER, `curated_feed_id` TEXT NOT NULL, `building_info_article_id` TEXT, `event_id` TEXT, `news_id` TEXT, `product_id` TEXT, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`building_info_article_id`) REFERENCES `building_info_articles`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`news_id`) REFERENCES `news_articles`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`event_id`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`product_id`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)");
        // The curated_feed_id index is not unique, so many rows can share one curated_feed_id; the
        // five indexes that follow cover each of the four reference columns and sort_by.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_curated_feed_curated_feed_id` ON `curated_feed` (`curated_feed_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_curated_feed_building_info_article_id` ON `curated_feed` (`building_info_article_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_curated_feed_event_id` ON `curated_feed` (`event_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_curated_feed_news_id` ON `curated_feed` (`news_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_curated_feed_product_id` ON `curated_feed` (`product_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_curated_feed_sort_by` ON `curated_feed` (`sort_by`)");
        // Same four nullable, deferred references and the same parent tables as curated_feed, but
        // without a grouping column. Its five indexes cover the four reference columns and
        // sort_by, so a delete in any of the four parent tables finds child rows here by index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `for_me_feed` (`id` INTEGER, `building_info_article_id` TEXT, `event_id` TEXT, `news_id` TEXT, `product_id` TEXT, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`building_info_article_id`) REFERENCES `building_info_articles`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`news_id`) REFERENCES `news_articles`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`event_id`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`product_id`) REFERENCES `products`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_for_me_feed_building_info_article_id` ON `for_me_feed` (`building_info_article_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_for_me_feed_event_id` ON `for_me_feed` (`event_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_for_me_feed_news_id` ON `for_me_feed` (`news_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_for_me_feed_product_id` ON `for_me_feed` (`product_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_for_me_feed_sort_by` ON `for_me_feed` (`sort_by`)");
        // Unlike the other feed tables, id is declared INTEGER PRIMARY KEY AUTOINCREMENT.
        // AUTOINCREMENT makes SQLite record the largest id ever issued in sqlite_sequence: after
        // rows 1 to 5 are deleted the next generated id is 6, whereas a plain rowid alias would
        // start again at 1 once the table is empty. The news reference is named article_id here,
        // and both references may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_events_feed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_id` TEXT, `article_id` TEXT, `sort_by` INTEGER NOT NULL, FOREIGN KEY(`event_id`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`article_id`) REFERENCES `news_articles`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_events_feed_sort_by` ON `news_events_feed` (`sort_by`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_events_feed_event_id` ON `news_events_feed` (`event_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_events_feed_article_id` ON `news_events_feed` (`article_id`)");
        // article_id is NOT NULL, so every latest_news_feed row must point at a news_articles row
        // that exists by commit; in news_events_feed the same column name may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `latest_news_feed` (`id` INTEGER, `article_id` TEXT NOT NULL, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`article_id`) REFERENCES `news_articles`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_latest_news_feed_article_id` ON `latest_news_feed` (`article_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_latest_news_feed_sort_by` ON `latest_news_feed` (`sort_by`)");
        // event_id is NOT NULL, so every events_feed row depends on an events row; its two indexes
        // mirror those of latest_news_feed, one on sort_by and one on the reference column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events_feed` (`id` INTEGER, `event_id` TEXT NOT NULL, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`event_id`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_feed_sort_by` ON `events_feed` (`sort_by`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_feed_event_id` ON `events_feed` (`event_id`)");
        // Keyed by a required text id, with no foreign keys and no indexes, so booking_id and
        // vendor_id are stored as plain values that SQLite does not check against any other table.
        // Only image_url may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booked_sessions` (`id` TEXT NOT NULL, `booking_id` TEXT NOT NULL, `vendor_id` TEXT NOT NULL, `is_cancelable` INTEGER NOT NULL, `image_url` TEXT, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `display_name` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One of two tables, with grouped_booking_sessions, whose AUTOINCREMENT id is also
        // declared NOT NULL; that is why onValidateSchema expects id not null here but nullable
        // for cart and news_events_feed. group_id is indexed but has no foreign key to
        // grouped_booking_sessions, so SQLite does not check it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booking_id` TEXT NOT NULL, `group_id` INTEGER NOT NULL, `template_id` TEXT NOT NULL, `display_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `has_capacity` INTEGER NOT NULL, `price` INTEGER NOT NULL, `sort_by` INTEGER NOT NULL, `user_selected` INTEGER NOT NULL, `attendees_numbers` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_sessions_booking_id` ON `booking_sessions` (`booking_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_sessions_group_id` ON `booking_sessions` (`group_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_booking_sessions_sort_by` ON `booking_sessions` (`sort_by`)");
        // Parent for the building_info_article_id references in building_info_articles_feed,
        // curated_feed and for_me_feed. published_at is NOT NULL here, whereas news_articles and
        // events allow NULL in their published_at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building_info_articles` (`id` TEXT NOT NULL, `body` TEXT NOT NULL, `excerpt` TEXT NOT NULL, `image_url` TEXT, `title` TEXT NOT NULL, `published_at` INTEGER NOT NULL, `relatedInfoList` TEXT, `attachmentList` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT id declared without NOT NULL, so an insert that leaves id NULL gets a
        // generated value. product_id and vendor_id are required but carry no foreign keys, so
        // cart rows are not removed or blocked when products or vendors rows are deleted. Only
        // vendor_id is indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `product_id` TEXT NOT NULL, `vendor_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `mods` TEXT NOT NULL, `price` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `billing_cycle` TEXT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_vendor_id` ON `cart` (`vendor_id`)");
        // Standalone table keyed by a text id; only image_url may be NULL and nothing references
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT, PRIMARY KEY(`id`))");
        // Keyed by a text id with a required discount_code. Its sort_by is stored but, unlike most
        // sort_by columns in this schema, not indexed; only terms_conditions may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_discount_promotions` (`id` TEXT NOT NULL, `discount_code` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `title` TEXT NOT NULL, `terms_conditions` TEXT, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Parent of the event_id references in six feed tables: curated_feed, for_me_feed,
        // news_events_feed, events_feed, featured_feed and trending_feed. onValidateSchema
        // compares column names exactly, so endAt keeps its camel case beside start_at. The
        // nullable columns are location_name, published_at, images and relatedInfoList.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `body` TEXT NOT NULL, `comments_total_count` INTEGER NOT NULL, `cost` TEXT NOT NULL, `endAt` INTEGER NOT NULL, `has_capacity` INTEGER NOT NULL, `featured_image_url` TEXT NOT NULL, `has_liked` INTEGER NOT NULL, `has_rsvped` INTEGER NOT NULL, `rsvp_enabled` INTEGER NOT NULL, `updating` INTEGER NOT NULL, `location_name` TEXT, `published_at` INTEGER, `start_at` INTEGER NOT NULL, `title` TEXT NOT NULL, `has_past` INTEGER NOT NULL, `show_terms_conditions` INTEGER NOT NULL, `images` TEXT, `relatedInfoList` TEXT, `author_id` TEXT NOT NULL, `author_name` TEXT NOT NULL, `author_image_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Both references are nullable and deferred: a row with only news_id set points at an
        // article, one with only event_id at an event. Columns, keys and indexes match
        // trending_feed apart from the names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `featured_feed` (`id` INTEGER, `news_id` TEXT, `event_id` TEXT, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`news_id`) REFERENCES `news_articles`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`event_id`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_featured_feed_event_id` ON `featured_feed` (`event_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_featured_feed_news_id` ON `featured_feed` (`news_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_featured_feed_sort_by` ON `featured_feed` (`sort_by`)");
        // Keyed by a required text id; all eight columns are NOT NULL and the table has no foreign
        // keys or indexes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feedback_feed` (`id` TEXT NOT NULL, `color` TEXT NOT NULL, `format` TEXT NOT NULL, `question` TEXT NOT NULL, `satisfied_text` TEXT NOT NULL, `sort_by` INTEGER NOT NULL, `unsatisfied_text` TEXT NOT NULL, `updating` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each row is one booking_id and day pair; id is an AUTOINCREMENT key declared NOT NULL,
        // and showTermsAndConditions keeps its camel case as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `grouped_booking_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booking_id` TEXT NOT NULL, `day` INTEGER NOT NULL, `sort_by` INTEGER NOT NULL, `showTermsAndConditions` INTEGER NOT NULL, `allow_attendees` INTEGER NOT NULL)");
        // The only unique index in the schema. A row with booking_id "b1" and day 3 can sit beside
        // "b1" with day 4, but inserting a second "b1" with day 3 raises a constraint error unless
        // the insert uses a conflict clause such as REPLACE.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_grouped_booking_sessions_booking_id_day` ON `grouped_booking_sessions` (`booking_id`, `day`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_grouped_booking_sessions_sort_by` ON `grouped_booking_sessions` (`sort_by`)");
        // Parent of the news_id references in curated_feed, for_me_feed, featured_feed and
        // trending_feed, and of the article_id references in news_events_feed and
        // latest_news_feed. Its one index is on featured.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_articles` (`id` TEXT NOT NULL, `body` TEXT NOT NULL, `comments_total_count` INTEGER NOT NULL, `excerpt` TEXT NOT NULL, `featured_image_url` TEXT NOT NULL, `featured` INTEGER NOT NULL, `updating` INTEGER NOT NULL, `has_liked` INTEGER NOT NULL, `published_at` INTEGER, `title` TEXT NOT NULL, `images` TEXT, `relatedInfoList` TEXT, `attachmentList` TEXT, `author_id` TEXT NOT NULL, `author_name` TEXT NOT NULL, `author_image_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_articles_featured` ON `news_articles` (`featured`)");
        // Thirty-one columns keyed by a text id, with no foreign keys or indexes. Six columns may
        // be NULL: discount_code, eta, imageUrl and the three delivery_method columns; all others
        // must be supplied on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` TEXT NOT NULL, `reference_id` TEXT NOT NULL, `status` TEXT NOT NULL, `isBookableProduct` INTEGER NOT NULL, `isParkingProduct` INTEGER NOT NULL, `steps` TEXT NOT NULL, `tax` INTEGER NOT NULL, `discount_code` TEXT, `discount_total` INTEGER NOT NULL, `pre_discount_total` INTEGER NOT NULL, `exclusive_tax_total` INTEGER NOT NULL, `inclusive_tax_total` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `turn_around_time` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `eta` INTEGER, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `fulfilment_location` TEXT NOT NULL, `vendor_id` TEXT NOT NULL, `vendor_name` TEXT NOT NULL, `vendor_address` TEXT NOT NULL, `vendor_open` INTEGER NOT NULL, `updating` INTEGER NOT NULL, `imageUrl` TEXT, `items` TEXT NOT NULL, `profile_fields` TEXT NOT NULL, `output_fields` TEXT NOT NULL, `delivery_method_id` TEXT, `delivery_method_name` TEXT, `delivery_method_type` TEXT, PRIMARY KEY(`id`))");
        // Parent of the product_id references in curated_feed and for_me_feed. Nullable columns
        // are image_url, description and deal_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` TEXT NOT NULL, `image_url` TEXT, `updating` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `product_available` INTEGER NOT NULL, `in_stock` INTEGER NOT NULL, `vendor_id` TEXT NOT NULL, `vendor_name` TEXT NOT NULL, `vendor_open` INTEGER NOT NULL, `restricted_availability` INTEGER NOT NULL, `deal_type` TEXT, PRIMARY KEY(`id`))");
        // url is required, while icon_url and icon_url_dark may both be NULL; sort_by is stored
        // without an index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quicklinks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `icon_url` TEXT, `icon_url_dark` TEXT, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Twenty-one columns with no constraint beyond the text primary key. The nullable columns
        // are product_image and the three restricted date INTEGERs; restricted_availability_times
        // and mods are required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vendor_reorderable_products` (`id` TEXT NOT NULL, `vendor_id` TEXT NOT NULL, `vendor_name` TEXT NOT NULL, `product_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `product_description` TEXT NOT NULL, `product_image` TEXT, `product_available` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `sub_total` INTEGER NOT NULL, `in_stock` INTEGER NOT NULL, `vendor_open` INTEGER NOT NULL, `product_current` INTEGER NOT NULL, `bookable_product` INTEGER NOT NULL, `updating` INTEGER NOT NULL, `restricted_availability` INTEGER NOT NULL, `restricted_availability_start_date` INTEGER, `restricted_availability_end_date` INTEGER, `restricted_next_availability_date` INTEGER, `restricted_availability_times` TEXT NOT NULL, `mods` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Sixteen columns keyed by a text id; only image_url may be NULL, and vendor_id is not
        // tied to vendors by any foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscribed_products` (`id` TEXT NOT NULL, `subscription_id` TEXT NOT NULL, `reference_id` TEXT NOT NULL, `vendor_id` TEXT NOT NULL, `vendor_name` TEXT NOT NULL, `status` TEXT NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT, `product_description` TEXT NOT NULL, `inclusive_tax_total` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `billing_cycle` TEXT NOT NULL, `profile_fields` TEXT NOT NULL, `output_fields` TEXT NOT NULL, `charges` TEXT NOT NULL, `payment_status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // latitude and longitude are REAL, the only floating-point columns in the schema. This
        // table is the parent of vendor_product_categories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vendors` (`id` TEXT NOT NULL, `categories` TEXT NOT NULL, `short_description` TEXT NOT NULL, `image_url` TEXT, `name` TEXT NOT NULL, `turn_around_time` INTEGER NOT NULL, `open` INTEGER NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `phone` TEXT NOT NULL, `website` TEXT NOT NULL, `thirdPartyUrl` TEXT, `deliveryMethods` TEXT NOT NULL, `trading_hours` TEXT NOT NULL, `vendor_type` TEXT NOT NULL, `product_count` INTEGER NOT NULL, `discount_promotions` TEXT NOT NULL, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Ascending, non-unique index on vendors.sort_by; equal sort_by values are allowed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_vendors_sort_by` ON `vendors` (`sort_by`)");
        // The reference to vendors is ON DELETE CASCADE and not deferred. With foreign_keys
        // switched on in onOpen, deleting a vendors row removes its category rows within the same
        // statement, and a category row can be inserted only once its vendor row exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vendor_product_categories` (`id` TEXT NOT NULL, `vendor_id` TEXT NOT NULL, `name` TEXT NOT NULL, `products` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`vendor_id`) REFERENCES `vendors`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_vendor_product_categories_vendor_id` ON `vendor_product_categories` (`vendor_id`)");
        // Keyed by a text id with no foreign keys, so vendor_id is not checked against vendors;
        // only sort_by is indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vendor_popular_products_feed` (`id` TEXT NOT NULL, `vendor_id` TEXT NOT NULL, `vendor_name` TEXT NOT NULL, `product_available` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `product_image` TEXT, `vendor_open` INTEGER NOT NULL, `out_of_stock` INTEGER NOT NULL, `sort_by` INTEGER NOT NULL, `restricted_availability` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_vendor_popular_products_feed_sort_by` ON `vendor_popular_products_feed` (`sort_by`)");
        // Same layout as featured_feed: two nullable deferred references, to news_articles and
        // events, plus indexes on both and on sort_by.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trending_feed` (`id` INTEGER, `news_id` TEXT, `event_id` TEXT, `sort_by` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`news_id`) REFERENCES `news_articles`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`event_id`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trending_feed_event_id` ON `trending_feed` (`event_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trending_feed_news_id` ON `trending_feed` (`news_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trending_feed_sort_by` ON `trending_feed` (`sort_by`)");
        // Room's bookkeeping table; it is created here but left out of dropAllTables,
        // createInvalidationTracker and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps at most one row and overwrites any earlier
        // hash. The stored string is the one passed first to RoomOpenHelper, which compares the
        // two on later opens and rejects the file when they differ, so both copies must change
        // together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23414a58bb5b0a5db60dc00e280121af')");
      }

      // Used for destructive migration. Each of the 26 tables is dropped with IF EXISTS, so a
      // table missing from an older file does not stop the rest; room_master_table is kept, and
      // RoomOpenHelper then calls createAllTables to rebuild an empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `building_info_articles_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `curated_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `for_me_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `news_events_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `latest_news_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `events_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `booked_sessions`");
        _db.execSQL("DROP TABLE IF EXISTS `booking_sessions`");
        _db.execSQL("DROP TABLE IF EXISTS `building_info_articles`");
        _db.execSQL("DROP TABLE IF EXISTS `cart`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `home_discount_promotions`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `featured_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `feedback_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `grouped_booking_sessions`");
        _db.execSQL("DROP TABLE IF EXISTS `news_articles`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `products`");
        _db.execSQL("DROP TABLE IF EXISTS `quicklinks`");
        _db.execSQL("DROP TABLE IF EXISTS `vendor_reorderable_products`");
        _db.execSQL("DROP TABLE IF EXISTS `subscribed_products`");
        _db.execSQL("DROP TABLE IF EXISTS `vendors`");
        _db.execSQL("DROP TABLE IF EXISTS `vendor_product_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `vendor_popular_products_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `trending_feed`");
        // Builder callbacks hear of the destructive migration only after every drop has run, using
        // the same connection. mCallbacks is null when the builder registered no callbacks, which
        // this check allows for.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so builder callbacks already see all 26 tables;
      // this method adds no SQL of its own.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called each time a connection is opened, after any create or migration work on it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops the triggers Room keeps for FTS tables before migrations run. The shadow-table map
      // in createInvalidationTracker is empty, so no FTS table is declared in this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the 26 tables one at a time, in the order createAllTables makes them. For each it
      // builds the expected TableInfo, reads the real one with TableInfo.read and compares them;
      // the first table that differs ends the check with an invalid result naming the table and
      // entity class, and later tables are not examined. RoomOpenHelper treats an invalid result
      // as an error and throws.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity matches the column count but only sizes the map. Each Column
        // takes name, declared type, not-null flag, primary-key position (0 for columns outside
        // the key) and default value, which is null for every column here.
        final HashMap<String, TableInfo.Column> _columnsBuildingInfoArticlesFeed = new HashMap<String, TableInfo.Column>(3);
        // Position 1 marks id as the sole key column; not-null is false because the SQL declares
        // id INTEGER without NOT NULL. Adding NOT NULL in createAllTables without changing this
        // flag to true would make the comparison fail.
        _columnsBuildingInfoArticlesFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingInfoArticlesFeed.put("building_info_article_id", new TableInfo.Column("building_info_article_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingInfoArticlesFeed.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingInfoArticlesFeed = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes parent table, ON DELETE action, ON UPDATE action, child columns and
        // parent columns, so RESTRICT is the delete action and NO ACTION the update action, as in
        // the SQL. No argument describes DEFERRABLE INITIALLY DEFERRED, so the deferral is not
        // part of what is compared.
        _foreignKeysBuildingInfoArticlesFeed.add(new TableInfo.ForeignKey("building_info_articles", "RESTRICT", "NO ACTION", Arrays.asList("building_info_article_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBuildingInfoArticlesFeed = new HashSet<TableInfo.Index>(2);
        // Index takes name, unique flag, columns and sort orders. The name has to equal the CREATE
        // INDEX name exactly, because the index sets are compared by value.
        _indicesBuildingInfoArticlesFeed.add(new TableInfo.Index("index_building_info_articles_feed_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        _indicesBuildingInfoArticlesFeed.add(new TableInfo.Index("index_building_info_articles_feed_building_info_article_id", false, Arrays.asList("building_info_article_id"), Arrays.asList("ASC")));
        final TableInfo _infoBuildingInfoArticlesFeed = new TableInfo("building_info_articles_feed", _columnsBuildingInfoArticlesFeed, _foreignKeysBuildingInfoArticlesFeed, _indicesBuildingInfoArticlesFeed);
        // TableInfo.read asks the file for this table's columns, foreign keys and indexes. A table
        // that does not exist reads back with no columns, so it fails the comparison below rather
        // than throwing here.
        final TableInfo _existingBuildingInfoArticlesFeed = TableInfo.read(_db, "building_info_articles_feed");
        if (! _infoBuildingInfoArticlesFeed.equals(_existingBuildingInfoArticlesFeed)) {
          // The message carries both TableInfo printouts, expected and found, so the differing
          // column, key or index can be read off by comparing them.
          return new RoomOpenHelper.ValidationResult(false, "building_info_articles_feed(com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticleFeed).\n"
                  + " Expected:\n" + _infoBuildingInfoArticlesFeed + "\n"
                  + " Found:\n" + _existingBuildingInfoArticlesFeed);
        }
        // Seven columns, four foreign keys and six indexes, the largest set among the feed tables.
        // Only id is in the key; curated_feed_id and sort_by are the two not-null columns.
        final HashMap<String, TableInfo.Column> _columnsCuratedFeed = new HashMap<String, TableInfo.Column>(7);
        _columnsCuratedFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCuratedFeed.put("curated_feed_id", new TableInfo.Column("curated_feed_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCuratedFeed.put("building_info_article_id", new TableInfo.Column("building_info_article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCuratedFeed.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCuratedFeed.put("news_id", new TableInfo.Column("news_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCuratedFeed.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCuratedFeed.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCuratedFeed = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysCuratedFeed.add(new TableInfo.ForeignKey("building_info_articles", "RESTRICT", "NO ACTION", Arrays.asList("building_info_article_id"), Arrays.asList("id")));
        _foreignKeysCuratedFeed.add(new TableInfo.ForeignKey("news_articles", "RESTRICT", "NO ACTION", Arrays.asList("news_id"), Arrays.asList("id")));
        _foreignKeysCuratedFeed.add(new TableInfo.ForeignKey("events", "RESTRICT", "NO ACTION", Arrays.asList("event_id"), Arrays.asList("id")));
        _foreignKeysCuratedFeed.add(new TableInfo.ForeignKey("products", "RESTRICT", "NO ACTION", Arrays.asList("product_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCuratedFeed = new HashSet<TableInfo.Index>(6);
        _indicesCuratedFeed.add(new TableInfo.Index("index_curated_feed_curated_feed_id", false, Arrays.asList("curated_feed_id"), Arrays.asList("ASC")));
        _indicesCuratedFeed.add(new TableInfo.Index("index_curated_feed_building_info_article_id", false, Arrays.asList("building_info_article_id"), Arrays.asList("ASC")));
        _indicesCuratedFeed.add(new TableInfo.Index("index_curated_feed_event_id", false, Arrays.asList("event_id"), Arrays.asList("ASC")));
        _indicesCuratedFeed.add(new TableInfo.Index("index_curated_feed_news_id", false, Arrays.asList("news_id"), Arrays.asList("ASC")));
        _indicesCuratedFeed.add(new TableInfo.Index("index_curated_feed_product_id", false, Arrays.asList("product_id"), Arrays.asList("ASC")));
        _indicesCuratedFeed.add(new TableInfo.Index("index_curated_feed_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        final TableInfo _infoCuratedFeed = new TableInfo("curated_feed", _columnsCuratedFeed, _foreignKeysCuratedFeed, _indicesCuratedFeed);
        final TableInfo _existingCuratedFeed = TableInfo.read(_db, "curated_feed");
        if (! _infoCuratedFeed.equals(_existingCuratedFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "curated_feed(com.fenrotra.equiemandroid.module.persistence.model.CuratedFeed).\n"
                  + " Expected:\n" + _infoCuratedFeed + "\n"
                  + " Found:\n" + _existingCuratedFeed);
        }
        // Same four references and parent tables as curated_feed, so the foreign-key set lists the
        // same four entries; the index set has five entries because this table has no
        // curated_feed_id.
        final HashMap<String, TableInfo.Column> _columnsForMeFeed = new HashMap<String, TableInfo.Column>(6);
        _columnsForMeFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForMeFeed.put("building_info_article_id", new TableInfo.Column("building_info_article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForMeFeed.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForMeFeed.put("news_id", new TableInfo.Column("news_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForMeFeed.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForMeFeed.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForMeFeed = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysForMeFeed.add(new TableInfo.ForeignKey("building_info_articles", "RESTRICT", "NO ACTION", Arrays.asList("building_info_article_id"), Arrays.asList("id")));
        _foreignKeysForMeFeed.add(new TableInfo.ForeignKey("news_articles", "RESTRICT", "NO ACTION", Arrays.asList("news_id"), Arrays.asList("id")));
        _foreignKeysForMeFeed.add(new TableInfo.ForeignKey("events", "RESTRICT", "NO ACTION", Arrays.asList("event_id"), Arrays.asList("id")));
        _foreignKeysForMeFeed.add(new TableInfo.ForeignKey("products", "RESTRICT", "NO ACTION", Arrays.asList("product_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesForMeFeed = new HashSet<TableInfo.Index>(5);
        _indicesForMeFeed.add(new TableInfo.Index("index_for_me_feed_building_info_article_id", false, Arrays.asList("building_info_article_id"), Arrays.asList("ASC")));
        _indicesForMeFeed.add(new TableInfo.Index("index_for_me_feed_event_id", false, Arrays.asList("event_id"), Arrays.asList("ASC")));
        _indicesForMeFeed.add(new TableInfo.Index("index_for_me_feed_news_id", false, Arrays.asList("news_id"), Arrays.asList("ASC")));
        _indicesForMeFeed.add(new TableInfo.Index("index_for_me_feed_product_id", false, Arrays.asList("product_id"), Arrays.asList("ASC")));
        _indicesForMeFeed.add(new TableInfo.Index("index_for_me_feed_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        final TableInfo _infoForMeFeed = new TableInfo("for_me_feed", _columnsForMeFeed, _foreignKeysForMeFeed, _indicesForMeFeed);
        final TableInfo _existingForMeFeed = TableInfo.read(_db, "for_me_feed");
        if (! _infoForMeFeed.equals(_existingForMeFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "for_me_feed(com.fenrotra.equiemandroid.module.persistence.model.ForMeFeed).\n"
                  + " Expected:\n" + _infoForMeFeed + "\n"
                  + " Found:\n" + _existingForMeFeed);
        }
        // id is expected nullable at position 1 even though the SQL says AUTOINCREMENT, because a
        // Column records no AUTOINCREMENT flag and the SQL omits NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNewsEventsFeed = new HashMap<String, TableInfo.Column>(4);
        _columnsNewsEventsFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEventsFeed.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEventsFeed.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEventsFeed.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsEventsFeed = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysNewsEventsFeed.add(new TableInfo.ForeignKey("events", "RESTRICT", "NO ACTION", Arrays.asList("event_id"), Arrays.asList("id")));
        _foreignKeysNewsEventsFeed.add(new TableInfo.ForeignKey("news_articles", "RESTRICT", "NO ACTION", Arrays.asList("article_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNewsEventsFeed = new HashSet<TableInfo.Index>(3);
        _indicesNewsEventsFeed.add(new TableInfo.Index("index_news_events_feed_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        _indicesNewsEventsFeed.add(new TableInfo.Index("index_news_events_feed_event_id", false, Arrays.asList("event_id"), Arrays.asList("ASC")));
        _indicesNewsEventsFeed.add(new TableInfo.Index("index_news_events_feed_article_id", false, Arrays.asList("article_id"), Arrays.asList("ASC")));
        final TableInfo _infoNewsEventsFeed = new TableInfo("news_events_feed", _columnsNewsEventsFeed, _foreignKeysNewsEventsFeed, _indicesNewsEventsFeed);
        final TableInfo _existingNewsEventsFeed = TableInfo.read(_db, "news_events_feed");
        if (! _infoNewsEventsFeed.equals(_existingNewsEventsFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "news_events_feed(com.fenrotra.equiemandroid.module.persistence.model.NewsEventsFeed).\n"
                  + " Expected:\n" + _infoNewsEventsFeed + "\n"
                  + " Found:\n" + _existingNewsEventsFeed);
        }
        // article_id is expected not null, mirroring NOT NULL in the SQL; news_events_feed expects
        // the same column name nullable.
        final HashMap<String, TableInfo.Column> _columnsLatestNewsFeed = new HashMap<String, TableInfo.Column>(3);
        _columnsLatestNewsFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestNewsFeed.put("article_id", new TableInfo.Column("article_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestNewsFeed.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestNewsFeed = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLatestNewsFeed.add(new TableInfo.ForeignKey("news_articles", "RESTRICT", "NO ACTION", Arrays.asList("article_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLatestNewsFeed = new HashSet<TableInfo.Index>(2);
        _indicesLatestNewsFeed.add(new TableInfo.Index("index_latest_news_feed_article_id", false, Arrays.asList("article_id"), Arrays.asList("ASC")));
        _indicesLatestNewsFeed.add(new TableInfo.Index("index_latest_news_feed_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        final TableInfo _infoLatestNewsFeed = new TableInfo("latest_news_feed", _columnsLatestNewsFeed, _foreignKeysLatestNewsFeed, _indicesLatestNewsFeed);
        final TableInfo _existingLatestNewsFeed = TableInfo.read(_db, "latest_news_feed");
        if (! _infoLatestNewsFeed.equals(_existingLatestNewsFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "latest_news_feed(com.fenrotra.equiemandroid.module.persistence.model.news.LatestNewsFeed).\n"
                  + " Expected:\n" + _infoLatestNewsFeed + "\n"
                  + " Found:\n" + _existingLatestNewsFeed);
        }
        // event_id is expected not null, with one foreign key to events and two indexes.
        final HashMap<String, TableInfo.Column> _columnsEventsFeed = new HashMap<String, TableInfo.Column>(3);
        _columnsEventsFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventsFeed.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventsFeed.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventsFeed = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEventsFeed.add(new TableInfo.ForeignKey("events", "RESTRICT", "NO ACTION", Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEventsFeed = new HashSet<TableInfo.Index>(2);
        _indicesEventsFeed.add(new TableInfo.Index("index_events_feed_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        _indicesEventsFeed.add(new TableInfo.Index("index_events_feed_event_id", false, Arrays.asList("event_id"), Arrays.asList("ASC")));
        final TableInfo _infoEventsFeed = new TableInfo("events_feed", _columnsEventsFeed, _foreignKeysEventsFeed, _indicesEventsFeed);
        final TableInfo _existingEventsFeed = TableInfo.read(_db, "events_feed");
        if (! _infoEventsFeed.equals(_existingEventsFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "events_feed(com.fenrotra.equiemandroid.module.persistence.model.event.EventFeed).\n"
                  + " Expected:\n" + _infoEventsFeed + "\n"
                  + " Found:\n" + _existingEventsFeed);
        }
        // Empty foreign-key and index sets mean the read-back table must have none either, so an
        // index created on booked_sessions without being added here makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsBookedSessions = new HashMap<String, TableInfo.Column>(9);
        _columnsBookedSessions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedSessions.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedSessions.put("vendor_id", new TableInfo.Column("vendor_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedSessions.put("is_cancelable", new TableInfo.Column("is_cancelable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedSessions.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedSessions.put("start_at", new TableInfo.Column("start_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedSessions.put("end_at", new TableInfo.Column("end_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedSessions.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookedSessions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookedSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookedSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookedSessions = new TableInfo("booked_sessions", _columnsBookedSessions, _foreignKeysBookedSessions, _indicesBookedSessions);
        final TableInfo _existingBookedSessions = TableInfo.read(_db, "booked_sessions");
        if (! _infoBookedSessions.equals(_existingBookedSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "booked_sessions(com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookedSession).\n"
                  + " Expected:\n" + _infoBookedSessions + "\n"
                  + " Found:\n" + _existingBookedSessions);
        }
        // id is expected not null here, unlike cart and news_events_feed, because this table's SQL
        // adds NOT NULL after AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsBookingSessions = new HashMap<String, TableInfo.Column>(13);
        _columnsBookingSessions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("template_id", new TableInfo.Column("template_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("start_at", new TableInfo.Column("start_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("end_at", new TableInfo.Column("end_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("has_capacity", new TableInfo.Column("has_capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("user_selected", new TableInfo.Column("user_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSessions.put("attendees_numbers", new TableInfo.Column("attendees_numbers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingSessions = new HashSet<TableInfo.Index>(3);
        _indicesBookingSessions.add(new TableInfo.Index("index_booking_sessions_booking_id", false, Arrays.asList("booking_id"), Arrays.asList("ASC")));
        _indicesBookingSessions.add(new TableInfo.Index("index_booking_sessions_group_id", false, Arrays.asList("group_id"), Arrays.asList("ASC")));
        _indicesBookingSessions.add(new TableInfo.Index("index_booking_sessions_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        final TableInfo _infoBookingSessions = new TableInfo("booking_sessions", _columnsBookingSessions, _foreignKeysBookingSessions, _indicesBookingSessions);
        final TableInfo _existingBookingSessions = TableInfo.read(_db, "booking_sessions");
        if (! _infoBookingSessions.equals(_existingBookingSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_sessions(com.fenrotra.equiemandroid.module.persistence.model.shop.booking.BookingSession).\n"
                  + " Expected:\n" + _infoBookingSessions + "\n"
                  + " Found:\n" + _existingBookingSessions);
        }
        // Eight columns and no foreign keys or indexes; this table is a parent for three feed
        // tables but has no constraint of its own beyond the primary key.
        final HashMap<String, TableInfo.Column> _columnsBuildingInfoArticles = new HashMap<String, TableInfo.Column>(8);
        _columnsBuildingInfoArticles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingInfoArticles.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingInfoArticles.put("excerpt", new TableInfo.Column("excerpt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingInfoArticles.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingInfoArticles.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingInfoArticles.put("published_at", new TableInfo.Column("published_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingInfoArticles.put("relatedInfoList", new TableInfo.Column("relatedInfoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingInfoArticles.put("attachmentList", new TableInfo.Column("attachmentList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingInfoArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingInfoArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingInfoArticles = new TableInfo("building_info_articles", _columnsBuildingInfoArticles, _foreignKeysBuildingInfoArticles, _indicesBuildingInfoArticles);
        final TableInfo _existingBuildingInfoArticles = TableInfo.read(_db, "building_info_articles");
        if (! _infoBuildingInfoArticles.equals(_existingBuildingInfoArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "building_info_articles(com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle).\n"
                  + " Expected:\n" + _infoBuildingInfoArticles + "\n"
                  + " Found:\n" + _existingBuildingInfoArticles);
        }
        // id is expected nullable, matching its AUTOINCREMENT declaration without NOT NULL; the
        // single expected index is on vendor_id.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(8);
        _columnsCart.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("vendor_id", new TableInfo.Column("vendor_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("mods", new TableInfo.Column("mods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("billing_cycle", new TableInfo.Column("billing_cycle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(1);
        _indicesCart.add(new TableInfo.Index("index_cart_vendor_id", false, Arrays.asList("vendor_id"), Arrays.asList("ASC")));
        final TableInfo _infoCart = new TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "cart");
        if (! _infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "cart(com.fenrotra.equiemandroid.module.persistence.model.shop.Cart).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // Three columns, with image_url as the only nullable one and no keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (! _infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(com.fenrotra.equiemandroid.module.persistence.model.shop.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // sort_by is expected not null but has no index, matching the SQL; terms_conditions is the
        // only nullable column.
        final HashMap<String, TableInfo.Column> _columnsHomeDiscountPromotions = new HashMap<String, TableInfo.Column>(6);
        _columnsHomeDiscountPromotions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDiscountPromotions.put("discount_code", new TableInfo.Column("discount_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDiscountPromotions.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDiscountPromotions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDiscountPromotions.put("terms_conditions", new TableInfo.Column("terms_conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDiscountPromotions.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeDiscountPromotions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeDiscountPromotions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeDiscountPromotions = new TableInfo("home_discount_promotions", _columnsHomeDiscountPromotions, _foreignKeysHomeDiscountPromotions, _indicesHomeDiscountPromotions);
        final TableInfo _existingHomeDiscountPromotions = TableInfo.read(_db, "home_discount_promotions");
        if (! _infoHomeDiscountPromotions.equals(_existingHomeDiscountPromotions)) {
          return new RoomOpenHelper.ValidationResult(false, "home_discount_promotions(com.fenrotra.equiemandroid.module.persistence.model.HomeDiscountPromotion).\n"
                  + " Expected:\n" + _infoHomeDiscountPromotions + "\n"
                  + " Found:\n" + _existingHomeDiscountPromotions);
        }
        // Twenty-two columns; the map capacity and the number of put calls both equal the column
        // count in the SQL. The four nullable ones are location_name, published_at, images and
        // relatedInfoList.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(22);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("comments_total_count", new TableInfo.Column("comments_total_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cost", new TableInfo.Column("cost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("endAt", new TableInfo.Column("endAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("has_capacity", new TableInfo.Column("has_capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("featured_image_url", new TableInfo.Column("featured_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("has_liked", new TableInfo.Column("has_liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("has_rsvped", new TableInfo.Column("has_rsvped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("updating", new TableInfo.Column("updating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("published_at", new TableInfo.Column("published_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("start_at", new TableInfo.Column("start_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("has_past", new TableInfo.Column("has_past", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("show_terms_conditions", new TableInfo.Column("show_terms_conditions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("relatedInfoList", new TableInfo.Column("relatedInfoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("author_image_url", new TableInfo.Column("author_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.fenrotra.equiemandroid.module.persistence.model.event.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Two nullable references and three indexes; the expectations match those for
        // trending_feed apart from the table and index names.
        final HashMap<String, TableInfo.Column> _columnsFeaturedFeed = new HashMap<String, TableInfo.Column>(4);
        _columnsFeaturedFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedFeed.put("news_id", new TableInfo.Column("news_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedFeed.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedFeed.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedFeed = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysFeaturedFeed.add(new TableInfo.ForeignKey("news_articles", "RESTRICT", "NO ACTION", Arrays.asList("news_id"), Arrays.asList("id")));
        _foreignKeysFeaturedFeed.add(new TableInfo.ForeignKey("events", "RESTRICT", "NO ACTION", Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFeaturedFeed = new HashSet<TableInfo.Index>(3);
        _indicesFeaturedFeed.add(new TableInfo.Index("index_featured_feed_event_id", false, Arrays.asList("event_id"), Arrays.asList("ASC")));
        _indicesFeaturedFeed.add(new TableInfo.Index("index_featured_feed_news_id", false, Arrays.asList("news_id"), Arrays.asList("ASC")));
        _indicesFeaturedFeed.add(new TableInfo.Index("index_featured_feed_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        final TableInfo _infoFeaturedFeed = new TableInfo("featured_feed", _columnsFeaturedFeed, _foreignKeysFeaturedFeed, _indicesFeaturedFeed);
        final TableInfo _existingFeaturedFeed = TableInfo.read(_db, "featured_feed");
        if (! _infoFeaturedFeed.equals(_existingFeaturedFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "featured_feed(com.fenrotra.equiemandroid.module.persistence.model.FeaturedFeed).\n"
                  + " Expected:\n" + _infoFeaturedFeed + "\n"
                  + " Found:\n" + _existingFeaturedFeed);
        }
        // All eight columns are expected not null, and the key and index sets are empty.
        final HashMap<String, TableInfo.Column> _columnsFeedbackFeed = new HashMap<String, TableInfo.Column>(8);
        _columnsFeedbackFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackFeed.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackFeed.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackFeed.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackFeed.put("satisfied_text", new TableInfo.Column("satisfied_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackFeed.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackFeed.put("unsatisfied_text", new TableInfo.Column("unsatisfied_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedbackFeed.put("updating", new TableInfo.Column("updating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackFeed = new TableInfo("feedback_feed", _columnsFeedbackFeed, _foreignKeysFeedbackFeed, _indicesFeedbackFeed);
        final TableInfo _existingFeedbackFeed = TableInfo.read(_db, "feedback_feed");
        if (! _infoFeedbackFeed.equals(_existingFeedbackFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feedback_feed(com.fenrotra.equiemandroid.module.persistence.model.FeedbackItem).\n"
                  + " Expected:\n" + _infoFeedbackFeed + "\n"
                  + " Found:\n" + _existingFeedbackFeed);
        }
        // id is expected not null, matching NOT NULL in this table's SQL.
        final HashMap<String, TableInfo.Column> _columnsGroupedBookingSessions = new HashMap<String, TableInfo.Column>(6);
        _columnsGroupedBookingSessions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupedBookingSessions.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupedBookingSessions.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupedBookingSessions.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupedBookingSessions.put("showTermsAndConditions", new TableInfo.Column("showTermsAndConditions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupedBookingSessions.put("allow_attendees", new TableInfo.Column("allow_attendees", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupedBookingSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupedBookingSessions = new HashSet<TableInfo.Index>(2);
        // Unique flag true, two columns and one sort order per column. Listing the columns as day
        // then booking_id would no longer match the index in the file.
        _indicesGroupedBookingSessions.add(new TableInfo.Index("index_grouped_booking_sessions_booking_id_day", true, Arrays.asList("booking_id", "day"), Arrays.asList("ASC", "ASC")));
        _indicesGroupedBookingSessions.add(new TableInfo.Index("index_grouped_booking_sessions_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        final TableInfo _infoGroupedBookingSessions = new TableInfo("grouped_booking_sessions", _columnsGroupedBookingSessions, _foreignKeysGroupedBookingSessions, _indicesGroupedBookingSessions);
        final TableInfo _existingGroupedBookingSessions = TableInfo.read(_db, "grouped_booking_sessions");
        if (! _infoGroupedBookingSessions.equals(_existingGroupedBookingSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "grouped_booking_sessions(com.fenrotra.equiemandroid.module.persistence.model.shop.booking.GroupedBookingSession).\n"
                  + " Expected:\n" + _infoGroupedBookingSessions + "\n"
                  + " Found:\n" + _existingGroupedBookingSessions);
        }
        // Sixteen columns with one index, on featured; published_at, images, relatedInfoList and
        // attachmentList are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsNewsArticles = new HashMap<String, TableInfo.Column>(16);
        _columnsNewsArticles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("comments_total_count", new TableInfo.Column("comments_total_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("excerpt", new TableInfo.Column("excerpt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("featured_image_url", new TableInfo.Column("featured_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("updating", new TableInfo.Column("updating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("has_liked", new TableInfo.Column("has_liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("published_at", new TableInfo.Column("published_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("relatedInfoList", new TableInfo.Column("relatedInfoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("attachmentList", new TableInfo.Column("attachmentList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticles.put("author_image_url", new TableInfo.Column("author_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsArticles = new HashSet<TableInfo.Index>(1);
        _indicesNewsArticles.add(new TableInfo.Index("index_news_articles_featured", false, Arrays.asList("featured"), Arrays.asList("ASC")));
        final TableInfo _infoNewsArticles = new TableInfo("news_articles", _columnsNewsArticles, _foreignKeysNewsArticles, _indicesNewsArticles);
        final TableInfo _existingNewsArticles = TableInfo.read(_db, "news_articles");
        if (! _infoNewsArticles.equals(_existingNewsArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "news_articles(com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle).\n"
                  + " Expected:\n" + _infoNewsArticles + "\n"
                  + " Found:\n" + _existingNewsArticles);
        }
        // Thirty-one columns, none involved in a foreign key or index; the six nullable ones must
        // stay false here for the comparison to pass.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(31);
        _columnsOrders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("reference_id", new TableInfo.Column("reference_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("isBookableProduct", new TableInfo.Column("isBookableProduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("isParkingProduct", new TableInfo.Column("isParkingProduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("steps", new TableInfo.Column("steps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("tax", new TableInfo.Column("tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("discount_code", new TableInfo.Column("discount_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("discount_total", new TableInfo.Column("discount_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("pre_discount_total", new TableInfo.Column("pre_discount_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("exclusive_tax_total", new TableInfo.Column("exclusive_tax_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("inclusive_tax_total", new TableInfo.Column("inclusive_tax_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("turn_around_time", new TableInfo.Column("turn_around_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("eta", new TableInfo.Column("eta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("fulfilment_location", new TableInfo.Column("fulfilment_location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("vendor_id", new TableInfo.Column("vendor_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("vendor_name", new TableInfo.Column("vendor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("vendor_address", new TableInfo.Column("vendor_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("vendor_open", new TableInfo.Column("vendor_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("updating", new TableInfo.Column("updating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("profile_fields", new TableInfo.Column("profile_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("output_fields", new TableInfo.Column("output_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("delivery_method_id", new TableInfo.Column("delivery_method_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("delivery_method_name", new TableInfo.Column("delivery_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("delivery_method_type", new TableInfo.Column("delivery_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        if (! _infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "orders(com.fenrotra.equiemandroid.module.persistence.model.order.Order).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // Twelve columns; image_url, description and deal_type are expected nullable, and no keys
        // or indexes are declared.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(12);
        _columnsProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("updating", new TableInfo.Column("updating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_available", new TableInfo.Column("product_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("in_stock", new TableInfo.Column("in_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("vendor_id", new TableInfo.Column("vendor_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("vendor_name", new TableInfo.Column("vendor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("vendor_open", new TableInfo.Column("vendor_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("restricted_availability", new TableInfo.Column("restricted_availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("deal_type", new TableInfo.Column("deal_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "products");
        if (! _infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.fenrotra.equiemandroid.module.persistence.model.product.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Six columns; icon_url and icon_url_dark are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsQuicklinks = new HashMap<String, TableInfo.Column>(6);
        _columnsQuicklinks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuicklinks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuicklinks.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuicklinks.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuicklinks.put("icon_url_dark", new TableInfo.Column("icon_url_dark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuicklinks.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuicklinks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuicklinks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuicklinks = new TableInfo("quicklinks", _columnsQuicklinks, _foreignKeysQuicklinks, _indicesQuicklinks);
        final TableInfo _existingQuicklinks = TableInfo.read(_db, "quicklinks");
        if (! _infoQuicklinks.equals(_existingQuicklinks)) {
          return new RoomOpenHelper.ValidationResult(false, "quicklinks(com.fenrotra.equiemandroid.module.persistence.model.Quicklink).\n"
                  + " Expected:\n" + _infoQuicklinks + "\n"
                  + " Found:\n" + _existingQuicklinks);
        }
        // Twenty-one columns with empty key and index sets; the three restricted date INTEGERs and
        // product_image are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsVendorReorderableProducts = new HashMap<String, TableInfo.Column>(21);
        _columnsVendorReorderableProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("vendor_id", new TableInfo.Column("vendor_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("vendor_name", new TableInfo.Column("vendor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("product_description", new TableInfo.Column("product_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("product_image", new TableInfo.Column("product_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("product_available", new TableInfo.Column("product_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("sub_total", new TableInfo.Column("sub_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("in_stock", new TableInfo.Column("in_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("vendor_open", new TableInfo.Column("vendor_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("product_current", new TableInfo.Column("product_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("bookable_product", new TableInfo.Column("bookable_product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("updating", new TableInfo.Column("updating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("restricted_availability", new TableInfo.Column("restricted_availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("restricted_availability_start_date", new TableInfo.Column("restricted_availability_start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("restricted_availability_end_date", new TableInfo.Column("restricted_availability_end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("restricted_next_availability_date", new TableInfo.Column("restricted_next_availability_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("restricted_availability_times", new TableInfo.Column("restricted_availability_times", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorReorderableProducts.put("mods", new TableInfo.Column("mods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendorReorderableProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendorReorderableProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVendorReorderableProducts = new TableInfo("vendor_reorderable_products", _columnsVendorReorderableProducts, _foreignKeysVendorReorderableProducts, _indicesVendorReorderableProducts);
        final TableInfo _existingVendorReorderableProducts = TableInfo.read(_db, "vendor_reorderable_products");
        if (! _infoVendorReorderableProducts.equals(_existingVendorReorderableProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "vendor_reorderable_products(com.fenrotra.equiemandroid.module.persistence.model.shop.ReOrderableVendorProduct).\n"
                  + " Expected:\n" + _infoVendorReorderableProducts + "\n"
                  + " Found:\n" + _existingVendorReorderableProducts);
        }
        // Sixteen columns, with image_url the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsSubscribedProducts = new HashMap<String, TableInfo.Column>(16);
        _columnsSubscribedProducts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("reference_id", new TableInfo.Column("reference_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("vendor_id", new TableInfo.Column("vendor_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("vendor_name", new TableInfo.Column("vendor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("product_description", new TableInfo.Column("product_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("inclusive_tax_total", new TableInfo.Column("inclusive_tax_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("billing_cycle", new TableInfo.Column("billing_cycle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("profile_fields", new TableInfo.Column("profile_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("output_fields", new TableInfo.Column("output_fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("charges", new TableInfo.Column("charges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedProducts.put("payment_status", new TableInfo.Column("payment_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscribedProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscribedProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscribedProducts = new TableInfo("subscribed_products", _columnsSubscribedProducts, _foreignKeysSubscribedProducts, _indicesSubscribedProducts);
        final TableInfo _existingSubscribedProducts = TableInfo.read(_db, "subscribed_products");
        if (! _infoSubscribedProducts.equals(_existingSubscribedProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "subscribed_products(com.fenrotra.equiemandroid.module.persistence.model.shop.subscription.SubscribedProduct).\n"
                  + " Expected:\n" + _infoSubscribedProducts + "\n"
                  + " Found:\n" + _existingSubscribedProducts);
        }
        // latitude and longitude are expected with type REAL; sort_by carries the only index.
        final HashMap<String, TableInfo.Column> _columnsVendors = new HashMap<String, TableInfo.Column>(19);
        _columnsVendors.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("turn_around_time", new TableInfo.Column("turn_around_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("thirdPartyUrl", new TableInfo.Column("thirdPartyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("deliveryMethods", new TableInfo.Column("deliveryMethods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("trading_hours", new TableInfo.Column("trading_hours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("vendor_type", new TableInfo.Column("vendor_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("product_count", new TableInfo.Column("product_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("discount_promotions", new TableInfo.Column("discount_promotions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendors = new HashSet<TableInfo.Index>(1);
        _indicesVendors.add(new TableInfo.Index("index_vendors_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        final TableInfo _infoVendors = new TableInfo("vendors", _columnsVendors, _foreignKeysVendors, _indicesVendors);
        final TableInfo _existingVendors = TableInfo.read(_db, "vendors");
        if (! _infoVendors.equals(_existingVendors)) {
          return new RoomOpenHelper.ValidationResult(false, "vendors(com.fenrotra.equiemandroid.module.persistence.model.shop.Vendor).\n"
                  + " Expected:\n" + _infoVendors + "\n"
                  + " Found:\n" + _existingVendors);
        }
        final HashMap<String, TableInfo.Column> _columnsVendorProductCategories = new HashMap<String, TableInfo.Column>(4);
        _columnsVendorProductCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorProductCategories.put("vendor_id", new TableInfo.Column("vendor_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorProductCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorProductCategories.put("products", new TableInfo.Column("products", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendorProductCategories = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE sits in the ON DELETE position and NO ACTION in ON UPDATE; if the SQL's ON
        // DELETE CASCADE changed while this stayed, validation would fail.
        _foreignKeysVendorProductCategories.add(new TableInfo.ForeignKey("vendors", "CASCADE", "NO ACTION", Arrays.asList("vendor_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVendorProductCategories = new HashSet<TableInfo.Index>(1);
        _indicesVendorProductCategories.add(new TableInfo.Index("index_vendor_product_categories_vendor_id", false, Arrays.asList("vendor_id"), Arrays.asList("ASC")));
        final TableInfo _infoVendorProductCategories = new TableInfo("vendor_product_categories", _columnsVendorProductCategories, _foreignKeysVendorProductCategories, _indicesVendorProductCategories);
        final TableInfo _existingVendorProductCategories = TableInfo.read(_db, "vendor_product_categories");
        if (! _infoVendorProductCategories.equals(_existingVendorProductCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "vendor_product_categories(com.fenrotra.equiemandroid.module.persistence.model.shop.VendorProductCategory).\n"
                  + " Expected:\n" + _infoVendorProductCategories + "\n"
                  + " Found:\n" + _existingVendorProductCategories);
        }
        // Ten columns and a single index on sort_by; product_image is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsVendorPopularProductsFeed = new HashMap<String, TableInfo.Column>(10);
        _columnsVendorPopularProductsFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorPopularProductsFeed.put("vendor_id", new TableInfo.Column("vendor_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorPopularProductsFeed.put("vendor_name", new TableInfo.Column("vendor_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorPopularProductsFeed.put("product_available", new TableInfo.Column("product_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorPopularProductsFeed.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorPopularProductsFeed.put("product_image", new TableInfo.Column("product_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorPopularProductsFeed.put("vendor_open", new TableInfo.Column("vendor_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorPopularProductsFeed.put("out_of_stock", new TableInfo.Column("out_of_stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorPopularProductsFeed.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorPopularProductsFeed.put("restricted_availability", new TableInfo.Column("restricted_availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendorPopularProductsFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendorPopularProductsFeed = new HashSet<TableInfo.Index>(1);
        _indicesVendorPopularProductsFeed.add(new TableInfo.Index("index_vendor_popular_products_feed_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        final TableInfo _infoVendorPopularProductsFeed = new TableInfo("vendor_popular_products_feed", _columnsVendorPopularProductsFeed, _foreignKeysVendorPopularProductsFeed, _indicesVendorPopularProductsFeed);
        final TableInfo _existingVendorPopularProductsFeed = TableInfo.read(_db, "vendor_popular_products_feed");
        if (! _infoVendorPopularProductsFeed.equals(_existingVendorPopularProductsFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "vendor_popular_products_feed(com.fenrotra.equiemandroid.module.persistence.model.shop.VendorPopularProductFeed).\n"
                  + " Expected:\n" + _infoVendorPopularProductsFeed + "\n"
                  + " Found:\n" + _existingVendorPopularProductsFeed);
        }
        // Last table checked; same shape as featured_feed, with two nullable references and three
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsTrendingFeed = new HashMap<String, TableInfo.Column>(4);
        _columnsTrendingFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingFeed.put("news_id", new TableInfo.Column("news_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingFeed.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingFeed.put("sort_by", new TableInfo.Column("sort_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendingFeed = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTrendingFeed.add(new TableInfo.ForeignKey("news_articles", "RESTRICT", "NO ACTION", Arrays.asList("news_id"), Arrays.asList("id")));
        _foreignKeysTrendingFeed.add(new TableInfo.ForeignKey("events", "RESTRICT", "NO ACTION", Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTrendingFeed = new HashSet<TableInfo.Index>(3);
        _indicesTrendingFeed.add(new TableInfo.Index("index_trending_feed_event_id", false, Arrays.asList("event_id"), Arrays.asList("ASC")));
        _indicesTrendingFeed.add(new TableInfo.Index("index_trending_feed_news_id", false, Arrays.asList("news_id"), Arrays.asList("ASC")));
        _indicesTrendingFeed.add(new TableInfo.Index("index_trending_feed_sort_by", false, Arrays.asList("sort_by"), Arrays.asList("ASC")));
        final TableInfo _infoTrendingFeed = new TableInfo("trending_feed", _columnsTrendingFeed, _foreignKeysTrendingFeed, _indicesTrendingFeed);
        final TableInfo _existingTrendingFeed = TableInfo.read(_db, "trending_feed");
        if (! _infoTrendingFeed.equals(_existingTrendingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "trending_feed(com.fenrotra.equiemandroid.module.persistence.model.TrendingFeed).\n"
                  + " Expected:\n" + _infoTrendingFeed + "\n"
                  + " Found:\n" + _existingTrendingFeed);
        }
        // Reached only when all 26 comparisons matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23414a58bb5b0a5db60dc00e280121af", "382f731b20e5028089267a5e3df29d57");
    // The configuration takes the app context and database name from the builder's config and
    // installs the RoomOpenHelper callback, which is how the delegate's create, upgrade and open
    // hooks are reached. A null name gives an in-memory database in the framework helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the concrete SQLite helper is chosen
    // there; this method only returns what it creates.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * A write to a table is reported to observers only when its name appears in this list. The 26
   * names follow the order of createAllTables, and room_master_table is left out.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS table here needs its content table mapped to another name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no database view is declared over these tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "building_info_articles_feed","curated_feed","for_me_feed","news_events_feed","latest_news_feed","events_feed","booked_sessions","booking_sessions","building_info_articles","cart","categories","home_discount_promotions","events","featured_feed","feedback_feed","grouped_booking_sessions","news_articles","orders","products","quicklinks","vendor_reorderable_products","subscribed_products","vendors","vendor_product_categories","vendor_popular_products_feed","trending_feed");
  }

  /**
   * Removes the rows of all 26 tables without dropping them, so schema, indexes and the stored
   * identity hash stay in place. DELETE does not reset sqlite_sequence, so AUTOINCREMENT tables
   * such as cart and booking_sessions keep numbering after their old largest id.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below block until finished.
    super.assertNotMainThread();
    // Obtaining the writable database runs the create, migrate and open hooks first if the file
    // has not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than on _db directly, so the
      // invalidation tracker takes part in its start and end.
      super.beginTransaction();
      // defer_foreign_keys postpones foreign-key violation checks until commit and resets itself
      // when the transaction ends. With all child and parent rows gone by then, no deferred
      // violation remains to report.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `building_info_articles_feed`");
      _db.execSQL("DELETE FROM `curated_feed`");
      _db.execSQL("DELETE FROM `for_me_feed`");
      _db.execSQL("DELETE FROM `news_events_feed`");
      _db.execSQL("DELETE FROM `latest_news_feed`");
      _db.execSQL("DELETE FROM `events_feed`");
      _db.execSQL("DELETE FROM `booked_sessions`");
      _db.execSQL("DELETE FROM `booking_sessions`");
      _db.execSQL("DELETE FROM `building_info_articles`");
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `home_discount_promotions`");
      _db.execSQL("DELETE FROM `featured_feed`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `feedback_feed`");
      _db.execSQL("DELETE FROM `grouped_booking_sessions`");
      _db.execSQL("DELETE FROM `news_articles`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `quicklinks`");
      _db.execSQL("DELETE FROM `vendor_reorderable_products`");
      _db.execSQL("DELETE FROM `subscribed_products`");
      _db.execSQL("DELETE FROM `vendors`");
      _db.execSQL("DELETE FROM `vendor_product_categories`");
      _db.execSQL("DELETE FROM `vendor_popular_products_feed`");
      _db.execSQL("DELETE FROM `trending_feed`");
      // Marks success only after the last delete; if any delete throws, this is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded; on failure the rows are restored and the
      // exception reaches the caller after the cleanup below.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction, endTransaction finishes only the nested one, the connection still reports a
      // transaction and VACUUM is skipped, leaving the file size unchanged.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the pages freed by the deletes, so that space is returned to
        // the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the 20 DAO interfaces to the converter classes its generated implementation
   * reports. RoomDatabase checks at initialisation that each listed converter was supplied to the
   * builder and fails early when one is missing.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewsEventsFeedDao.class, NewsEventsFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingSessionDao.class, BookingSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BuildingInfoDao.class, BuildingInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDao.class, CartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CuratedFeedDao.class, CuratedFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountPromotionDao.class, DiscountPromotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeaturedFeedDao.class, FeaturedFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedbackFeedDao.class, FeedbackFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuicklinkDao.class, QuicklinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReOrderableVendorProductDao.class, ReOrderableVendorProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VendorDao.class, VendorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VendorProductDao.class, VendorProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForMeFeedDao.class, ForMeFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrendingFeedDao.class, TrendingFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VendorPopularProductFeedDao.class, VendorPopularProductFeedDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration spec classes are required, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so upgrades to version 23 can come only from migrations added on the
   * builder, or from the destructive path when the builder allows it.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the first null test runs without a lock, so once the DAO exists
   * callers return at once. Only while the field is still null does a thread lock this database
   * and test again; when two threads arrive together, the second finds the instance the first
   * assigned and returns it, so one NewsEventsFeedDao_Impl is created.
   */
  @Override
  public NewsEventsFeedDao newsEventsFeedDao() {
    if (_newsEventsFeedDao != null) {
      return _newsEventsFeedDao;
    } else {
      // The lock is the database object itself, so all 20 getters share one lock and also contend
      // with any other code that synchronises on this instance.
      synchronized(this) {
        // Repeats the test under the lock because another thread may have created the DAO between
        // the unlocked read and acquiring the lock.
        if(_newsEventsFeedDao == null) {
          _newsEventsFeedDao = new NewsEventsFeedDao_Impl(this);
        }
        return _newsEventsFeedDao;
      }
    }
  }

  /**
   * Same pattern as the other getters; BookingSessionDao_Impl receives this database as its only
   * constructor argument and is created once per FenrotraDb_Impl instance.
   */
  @Override
  public BookingSessionDao bookingSessionDao() {
    if (_bookingSessionDao != null) {
      return _bookingSessionDao;
    } else {
      synchronized(this) {
        if(_bookingSessionDao == null) {
          _bookingSessionDao = new BookingSessionDao_Impl(this);
        }
        return _bookingSessionDao;
      }
    }
  }

  /**
   * The value returned under the lock is read again from the volatile field, so the thread that
   * created the DAO and a thread that found it both get the same reference.
   */
  @Override
  public BuildingInfoDao buildingInfoDao() {
    if (_buildingInfoDao != null) {
      return _buildingInfoDao;
    } else {
      synchronized(this) {
        if(_buildingInfoDao == null) {
          _buildingInfoDao = new BuildingInfoDao_Impl(this);
        }
        return _buildingInfoDao;
      }
    }
  }

  /**
   * After the first call, callers get the cached CartDao_Impl without locking; the lock is taken
   * only while the field is still null.
   */
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  /**
   * If CategoryDao_Impl's constructor throws, the field stays null and the next call tries to
   * construct it again.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Creation happens on first use rather than when the database is built, so a CuratedFeedDao that
   * is never requested is never constructed.
   */
  @Override
  public CuratedFeedDao curatedFeedDao() {
    if (_curatedFeedDao != null) {
      return _curatedFeedDao;
    } else {
      synchronized(this) {
        if(_curatedFeedDao == null) {
          _curatedFeedDao = new CuratedFeedDao_Impl(this);
        }
        return _curatedFeedDao;
      }
    }
  }

  /**
   * Construction runs while holding the lock on this, so a slow DiscountPromotionDao_Impl
   * constructor delays any other getter whose own field is still null.
   */
  @Override
  public DiscountPromotionDao discountPromotionDao() {
    if (_discountPromotionDao != null) {
      return _discountPromotionDao;
    } else {
      synchronized(this) {
        if(_discountPromotionDao == null) {
          _discountPromotionDao = new DiscountPromotionDao_Impl(this);
        }
        return _discountPromotionDao;
      }
    }
  }

  /**
   * The fields are per instance, so a second FenrotraDb_Impl gets its own EventDao_Impl rather
   * than sharing this one.
   */
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  /**
   * Without volatile, the unlocked read could observe the FeaturedFeedDao_Impl reference before
   * its constructor's writes were visible to this thread.
   */
  @Override
  public FeaturedFeedDao featuredFeedDao() {
    if (_featuredFeedDao != null) {
      return _featuredFeedDao;
    } else {
      synchronized(this) {
        if(_featuredFeedDao == null) {
          _featuredFeedDao = new FeaturedFeedDao_Impl(this);
        }
        return _featuredFeedDao;
      }
    }
  }

  /**
   * Once the field is set, the synchronized block is no longer entered for FeedbackFeedDao, so
   * later calls cost one volatile read.
   */
  @Override
  public FeedbackFeedDao feedbackFeedDao() {
    if (_feedbackFeedDao != null) {
      return _feedbackFeedDao;
    } else {
      synchronized(this) {
        if(_feedbackFeedDao == null) {
          _feedbackFeedDao = new FeedbackFeedDao_Impl(this);
        }
        return _feedbackFeedDao;
      }
    }
  }

  /**
   * Both return statements yield the same NewsDao_Impl once it exists; the branch taken only
   * decides whether the lock was needed.
   */
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  /**
   * OrderDao_Impl is built with this database the first time any thread asks and is handed to
   * every later caller.
   */
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  /**
   * A thread that waited on the lock finds ProductDao_Impl already assigned and skips
   * construction, returning the existing instance.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * The nested null test keeps QuicklinkDao_Impl from being constructed twice when several threads
   * call at once.
   */
  @Override
  public QuicklinkDao quicklinkDao() {
    if (_quicklinkDao != null) {
      return _quicklinkDao;
    } else {
      synchronized(this) {
        if(_quicklinkDao == null) {
          _quicklinkDao = new QuicklinkDao_Impl(this);
        }
        return _quicklinkDao;
      }
    }
  }

  /**
   * Lazily creates ReOrderableVendorProductDao_Impl with this database and caches it in the
   * volatile field for lock-free reads afterwards.
   */
  @Override
  public ReOrderableVendorProductDao reOrderableVendorProductDao() {
    if (_reOrderableVendorProductDao != null) {
      return _reOrderableVendorProductDao;
    } else {
      synchronized(this) {
        if(_reOrderableVendorProductDao == null) {
          _reOrderableVendorProductDao = new ReOrderableVendorProductDao_Impl(this);
        }
        return _reOrderableVendorProductDao;
      }
    }
  }

  /**
   * VendorDao_Impl is made at most once per database instance; the field holds it for the rest of
   * the instance's life.
   */
  @Override
  public VendorDao vendorDao() {
    if (_vendorDao != null) {
      return _vendorDao;
    } else {
      synchronized(this) {
        if(_vendorDao == null) {
          _vendorDao = new VendorDao_Impl(this);
        }
        return _vendorDao;
      }
    }
  }

  /**
   * The lock is held only for the first creation of VendorProductDao_Impl; afterwards the unlocked
   * fast path returns it.
   */
  @Override
  public VendorProductDao vendorProductDao() {
    if (_vendorProductDao != null) {
      return _vendorProductDao;
    } else {
      synchronized(this) {
        if(_vendorProductDao == null) {
          _vendorProductDao = new VendorProductDao_Impl(this);
        }
        return _vendorProductDao;
      }
    }
  }

  /**
   * First call constructs ForMeFeedDao_Impl under the lock; concurrent first callers receive that
   * same object.
   */
  @Override
  public ForMeFeedDao forMeFeedDao() {
    if (_forMeFeedDao != null) {
      return _forMeFeedDao;
    } else {
      synchronized(this) {
        if(_forMeFeedDao == null) {
          _forMeFeedDao = new ForMeFeedDao_Impl(this);
        }
        return _forMeFeedDao;
      }
    }
  }

  /**
   * The getter is named trendingDao but returns TrendingFeedDao, cached in _trendingFeedDao with
   * the same double-checked pattern as the other getters.
   */
  @Override
  public TrendingFeedDao trendingDao() {
    if (_trendingFeedDao != null) {
      return _trendingFeedDao;
    } else {
      synchronized(this) {
        if(_trendingFeedDao == null) {
          _trendingFeedDao = new TrendingFeedDao_Impl(this);
        }
        return _trendingFeedDao;
      }
    }
  }

  /**
   * The getter is named vendorPopularProductDao and returns the VendorPopularProductFeedDao cached
   * in _vendorPopularProductFeedDao, created once with this database.
   */
  @Override
  public VendorPopularProductFeedDao vendorPopularProductDao() {
    if (_vendorPopularProductFeedDao != null) {
      return _vendorPopularProductFeedDao;
    } else {
      synchronized(this) {
        if(_vendorPopularProductFeedDao == null) {
          _vendorPopularProductFeedDao = new VendorPopularProductFeedDao_Impl(this);
        }
        return _vendorPopularProductFeedDao;
      }
    }
  }
}
