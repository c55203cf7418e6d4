/*
 * Stores a mixed content feed of news articles, events, products and building info articles in
 * SQLite through Room, together with a for_me_feed table whose rows point at content by id
 * columns. Inserts use INSERT OR IGNORE, so a row that would break a key or unique constraint is
 * skipped and the existing row is kept. Updates rewrite every column of the row that matches by
 * id. The insertOrUpdate and insertForMeFeed methods pass this instance to
 * ForMeFeedDao.DefaultImpls, which can then call the insert and update methods here. loadForMeFeed
 * joins the feed to the four content tables and returns LiveData that re-runs the query whenever
 * any of those five tables changes.
 */
package com.fenrotra.equiemandroid.module.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrotra.equiemandroid.module.persistence.Converters;
import com.fenrotra.equiemandroid.module.persistence.model.Author;
import com.fenrotra.equiemandroid.module.persistence.model.ForMeFeed;
import com.fenrotra.equiemandroid.module.persistence.model.ForMeFeedItem;
import com.fenrotra.equiemandroid.module.persistence.model.building.BuildingInfoArticle;
import com.fenrotra.equiemandroid.module.persistence.model.event.Event;
import com.fenrotra.equiemandroid.module.persistence.model.news.NewsArticle;
import com.fenrotra.equiemandroid.module.persistence.model.product.Product;
import com.fenrotra.equiemandroid.module.persistence.model.shop.DealType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One insert adapter and one update adapter is kept per table, plus a shared delete statement. All
 * are built once in the constructor and reused for every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ForMeFeedDao_Impl implements ForMeFeedDao {
  // Every binder and the read path in loadForMeFeed share this instance. It maps Date to a Long
  // timestamp, lists to JSON text and DealType to a string, and maps each back again.
  private final Converters __converters = new Converters();

  // Every adapter and statement is bound to this database, and every write method opens its
  // transaction here. This ties all DAO work to one connection pool and one invalidation tracker.
  private final RoomDatabase __db;

  // Writes feed rows with INSERT OR IGNORE. The four content insert adapters below follow the same
  // pattern for their own tables.
  private final EntityInsertionAdapter<ForMeFeed> __insertionAdapterOfForMeFeed;

  private final EntityInsertionAdapter<NewsArticle> __insertionAdapterOfNewsArticle;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  private final EntityInsertionAdapter<BuildingInfoArticle> __insertionAdapterOfBuildingInfoArticle;

  // Update adapters use UPDATE OR ABORT, so a constraint violation throws. Because the enclosing
  // transaction is then never marked successful, the whole batch rolls back.
  private final EntityDeletionOrUpdateAdapter<NewsArticle> __updateAdapterOfNewsArticle;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<BuildingInfoArticle> __updateAdapterOfBuildingInfoArticle;

  // Matches feed rows by their nullable Long id, both in SET and in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ForMeFeed> __updateAdapterOfForMeFeed;

  // Room compiles this statement once and caches it. Callers must pair acquire with release so
  // another call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only queries and binders are set up here. Room compiles each SQL string the first time its
  // adapter is used, not in this constructor.
  public ForMeFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfForMeFeed = new EntityInsertionAdapter<ForMeFeed>(__db) {
      @Override
      protected String createQuery() {
        // The six placeholders bind in column order, indexes 1 to 6, and each binder below must
        // keep exactly that order.
        return "INSERT OR IGNORE INTO `for_me_feed` (`id`,`building_info_article_id`,`event_id`,`news_id`,`product_id`,`sort_by`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ForMeFeed value) {
        // bindLong takes a primitive, so unboxing a null Long would throw a NullPointerException.
        // Each nullable field is therefore bound with bindNull instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBuildingInfoArticleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuildingInfoArticleId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getNewsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNewsId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductId());
        }
        // sort_by is bound without a null check, so every feed row stores a numeric sort value.
        stmt.bindLong(6, value.getSortBy());
      }
    };
    this.__insertionAdapterOfNewsArticle = new EntityInsertionAdapter<NewsArticle>(__db) {
      @Override
      protected String createQuery() {
        // The embedded Author is flattened into the last three columns, author_id, author_name and
        // author_image_url, which take indexes 14 to 16.
        return "INSERT OR IGNORE INTO `news_articles` (`id`,`body`,`comments_total_count`,`excerpt`,`featured_image_url`,`featured`,`updating`,`has_liked`,`published_at`,`title`,`images`,`relatedInfoList`,`attachmentList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewsArticle value) {
        // Fields bound with bindString and no null check must be non-null, because SQLite's
        // bindString throws IllegalArgumentException on null and aborts the insert batch.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getExcerpt());
        stmt.bindString(5, value.getFeaturedImageUrl());
        // SQLite has no boolean type, so flags are stored as 1 or 0. The read path maps them back
        // with getInt(...) != 0.
        final int _tmp;
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final Long _tmp_3;
        // Dates go through the converter as Long timestamps. If the converter returns null, the
        // column stores NULL.
        _tmp_3 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindString(10, value.getTitle());
        final String _tmp_4;
        // Lists are serialized to JSON text in a single column. A null result from the converter
        // is stored as NULL.
        _tmp_4 = __converters.imagesToJson(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        // getAuthor() is dereferenced directly, so a NewsArticle without an author fails here with
        // a NullPointerException.
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // There are 22 placeholders. The author fields take the last three, indexes 20 to 22,
        // after the JSON columns images and relatedInfoList.
        return "INSERT OR IGNORE INTO `events` (`id`,`body`,`comments_total_count`,`cost`,`endAt`,`has_capacity`,`featured_image_url`,`has_liked`,`has_rsvped`,`rsvp_enabled`,`updating`,`location_name`,`published_at`,`start_at`,`title`,`has_past`,`show_terms_conditions`,`images`,`relatedInfoList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        // The same rules apply as for news. Unchecked strings must be non-null, flags become 1 or
        // 0, and dates become timestamps or NULL.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getCost());
        final Long _tmp;
        // NULL may be written for endAt here, but loadForMeFeed throws IllegalStateException when
        // it reads a NULL endAt back.
        _tmp = __converters.dateToTimestamp(value.getEndAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getHasCapacity() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindString(7, value.getFeaturedImageUrl());
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasRsvped() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isRsvpEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        // location_name is one of the few optional text columns in events.
        if (value.getLocationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationName());
        }
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = __converters.dateToTimestamp(value.getStartAt());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_7);
        }
        stmt.bindString(15, value.getTitle());
        final int _tmp_8;
        _tmp_8 = value.getHasPast() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getShowTermsAndConditions() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final String _tmp_10;
        _tmp_10 = __converters.imagesToJson(value.getImages());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        // The Author is flattened into indexes 20 to 22. A null author throws a
        // NullPointerException before the row is written.
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(20, _tmpAuthor.getAuthorId());
        stmt.bindString(21, _tmpAuthor.getAuthorName());
        stmt.bindString(22, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      protected String createQuery() {
        // Products have no author or date columns. Among the text columns, only image_url,
        // description and deal_type may be NULL.
        return "INSERT OR IGNORE INTO `products` (`id`,`image_url`,`updating`,`name`,`description`,`product_available`,`in_stock`,`vendor_id`,`vendor_name`,`vendor_open`,`restricted_availability`,`deal_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Product value) {
        stmt.bindString(1, value.getId());
        // Only image_url and description are null-checked. id, name, vendor_id and vendor_name
        // must be non-null.
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        final int _tmp;
        _tmp = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindString(4, value.getName());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.getAvailable() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getInStock() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindString(8, value.getVendorId());
        stmt.bindString(9, value.getVendorName());
        final int _tmp_3;
        _tmp_3 = value.isVendorOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isRestrictedAvailability() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final String _tmp_5;
        // DealType is stored as a string through the converter, and loadForMeFeed reads it back
        // with stringToDealType.
        _tmp_5 = __converters.dealTypeToString(value.getDealType());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfBuildingInfoArticle = new EntityInsertionAdapter<BuildingInfoArticle>(__db) {
      @Override
      protected String createQuery() {
        // Building info articles carry no author, and they hold the only nullable image_url among
        // the article tables.
        return "INSERT OR IGNORE INTO `building_info_articles` (`id`,`body`,`excerpt`,`image_url`,`title`,`published_at`,`relatedInfoList`,`attachmentList`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingInfoArticle value) {
        // id, body, excerpt and title use bindString with no null check, so a null in any of them
        // throws.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindString(3, value.getExcerpt());
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        stmt.bindString(5, value.getTitle());
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1;
        // relatedInfoList and attachmentList are stored as JSON text. loadForMeFeed does not
        // select them, so they only round-trip through other reads.
        _tmp_1 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfNewsArticle = new EntityDeletionOrUpdateAdapter<NewsArticle>(__db) {
      @Override
      protected String createQuery() {
        // SET rewrites every column, including id, and the id is bound again for the WHERE clause.
        // With 16 columns that makes 17 arguments, and adding a column shifts the WHERE index.
        return "UPDATE OR ABORT `news_articles` SET `id` = ?,`body` = ?,`comments_total_count` = ?,`excerpt` = ?,`featured_image_url` = ?,`featured` = ?,`updating` = ?,`has_liked` = ?,`published_at` = ?,`title` = ?,`images` = ?,`relatedInfoList` = ?,`attachmentList` = ?,`author_id` = ?,`author_name` = ?,`author_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewsArticle value) {
        // Indexes 1 to 16 bind exactly as in the news insert binder, so the two must change
        // together.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getExcerpt());
        stmt.bindString(5, value.getFeaturedImageUrl());
        final int _tmp;
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindString(10, value.getTitle());
        final String _tmp_4;
        _tmp_4 = __converters.imagesToJson(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
        // This is the WHERE key. Since SET also writes id, the row keeps the same id after the
        // update.
        stmt.bindString(17, value.getId());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // SET has 22 columns and WHERE adds one more, so the id appears at both index 1 and index
        // 23.
        return "UPDATE OR ABORT `events` SET `id` = ?,`body` = ?,`comments_total_count` = ?,`cost` = ?,`endAt` = ?,`has_capacity` = ?,`featured_image_url` = ?,`has_liked` = ?,`has_rsvped` = ?,`rsvp_enabled` = ?,`updating` = ?,`location_name` = ?,`published_at` = ?,`start_at` = ?,`title` = ?,`has_past` = ?,`show_terms_conditions` = ?,`images` = ?,`relatedInfoList` = ?,`author_id` = ?,`author_name` = ?,`author_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        // The binding order mirrors the event insert binder for indexes 1 to 22.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getCost());
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getEndAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getHasCapacity() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindString(7, value.getFeaturedImageUrl());
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasRsvped() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isRsvpEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        if (value.getLocationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationName());
        }
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = __converters.dateToTimestamp(value.getStartAt());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_7);
        }
        stmt.bindString(15, value.getTitle());
        final int _tmp_8;
        _tmp_8 = value.getHasPast() ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getShowTermsAndConditions() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final String _tmp_10;
        _tmp_10 = __converters.imagesToJson(value.getImages());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(20, _tmpAuthor.getAuthorId());
        stmt.bindString(21, _tmpAuthor.getAuthorName());
        stmt.bindString(22, _tmpAuthor.getAuthorImageUrl());
        // WHERE key: an event whose id has no row updates nothing and does not insert.
        stmt.bindString(23, value.getId());
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      protected String createQuery() {
        // SET has 12 columns and WHERE adds one, making 13 arguments in total.
        return "UPDATE OR ABORT `products` SET `id` = ?,`image_url` = ?,`updating` = ?,`name` = ?,`description` = ?,`product_available` = ?,`in_stock` = ?,`vendor_id` = ?,`vendor_name` = ?,`vendor_open` = ?,`restricted_availability` = ?,`deal_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Product value) {
        // The binding order mirrors the product insert binder for indexes 1 to 12.
        stmt.bindString(1, value.getId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        final int _tmp;
        _tmp = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindString(4, value.getName());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final int _tmp_1;
        _tmp_1 = value.getAvailable() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getInStock() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindString(8, value.getVendorId());
        stmt.bindString(9, value.getVendorName());
        final int _tmp_3;
        _tmp_3 = value.isVendorOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isRestrictedAvailability() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final String _tmp_5;
        _tmp_5 = __converters.dealTypeToString(value.getDealType());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // WHERE key for the product row.
        stmt.bindString(13, value.getId());
      }
    };
    this.__updateAdapterOfBuildingInfoArticle = new EntityDeletionOrUpdateAdapter<BuildingInfoArticle>(__db) {
      @Override
      protected String createQuery() {
        // SET has 8 columns and WHERE adds one, making 9 arguments.
        return "UPDATE OR ABORT `building_info_articles` SET `id` = ?,`body` = ?,`excerpt` = ?,`image_url` = ?,`title` = ?,`published_at` = ?,`relatedInfoList` = ?,`attachmentList` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingInfoArticle value) {
        // The binding order mirrors the building info insert binder for indexes 1 to 8.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindString(3, value.getExcerpt());
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        stmt.bindString(5, value.getTitle());
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // WHERE key for the building info row.
        stmt.bindString(9, value.getId());
      }
    };
    this.__updateAdapterOfForMeFeed = new EntityDeletionOrUpdateAdapter<ForMeFeed>(__db) {
      @Override
      protected String createQuery() {
        // Feed rows are matched by their numeric id. sort_by and all four content references are
        // rewritten together.
        return "UPDATE OR ABORT `for_me_feed` SET `id` = ?,`building_info_article_id` = ?,`event_id` = ?,`news_id` = ?,`product_id` = ?,`sort_by` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ForMeFeed value) {
        // A null id binds NULL into SET, the same way as in the feed insert binder.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBuildingInfoArticleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuildingInfoArticleId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getNewsId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNewsId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductId());
        }
        stmt.bindLong(6, value.getSortBy());
        // If id is null, the WHERE clause compares against NULL, which SQL never treats as equal,
        // so that feed row updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    // The statement is shared through acquire and release, so repeated deleteAll calls reuse one
    // compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every feed row is removed while the content tables are left
        // as they are.
        final String _query = "DELETE FROM for_me_feed";
        return _query;
      }
    };
  }

  // Returns one row id per input item, in input order. Room reports an item skipped by OR IGNORE
  // as -1, so inserting [A, B] when B's key exists returns [rowIdOfA, -1].
  @Override
  public List<Long> insertForMeFeedIgnoreOnConflict(final List<ForMeFeed> feed) {
    // Throws if called inside a suspending Room transaction, where this blocking transaction must
    // not be nested.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfForMeFeed.insertAndReturnIdsList(feed);
      // The transaction must be marked successful before the finally block runs. Otherwise
      // endTransaction rolls back every row in the list.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This follows the same single-transaction pattern as the feed insert. The -1 entries show which
  // articles already existed.
  @Override
  public List<Long> insertNewsIgnoreOnConflict(final List<NewsArticle> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfNewsArticle.insertAndReturnIdsList(news);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The same pattern as the other inserts: one transaction per list, so a failure leaves none of
  // the events stored.
  @Override
  public List<Long> insertEventIgnoreOnConflict(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEvent.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The same pattern: product ids that already exist come back as -1, and those rows keep their
  // old values.
  @Override
  public List<Long> insertProductIgnoreOnConflict(final List<Product> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProduct.insertAndReturnIdsList(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The same pattern for building info articles. Nothing is committed unless every row binds and
  // runs.
  @Override
  public List<Long> insertBuildingInfoIgnoreOnConflict(
      final List<BuildingInfoArticle> buildingInfoArticles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBuildingInfoArticle.insertAndReturnIdsList(buildingInfoArticles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per article and adds up the changed row counts, but this
  // method discards the total. Articles with no matching id are silently left out.
  @Override
  public void updateNews(final List<NewsArticle> news) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsArticle.handleMultiple(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same pattern for events. An ABORT on any row throws, and the whole list rolls back.
  @Override
  public void updateEvent(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same pattern for products, with one transaction covering the full list.
  @Override
  public void updateProduct(final List<Product> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same pattern for building info articles.
  @Override
  public void updateBuildingInfo(final List<BuildingInfoArticle> buildingInfoArticles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBuildingInfoArticle.handleMultiple(buildingInfoArticles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same pattern for feed rows. Rows with a null id change nothing.
  @Override
  public void updateFeed(final List<ForMeFeed> feed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfForMeFeed.handleMultiple(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and released in the outer finally
  // block. This returns it to Room even if begin, execute or end throws, and the release always
  // happens after endTransaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Each result item corresponds to one feed row and holds whichever content entities that row
  // references and that still exist.
  @Override
  public LiveData<List<ForMeFeedItem>> loadForMeFeed() {
    // Aliases fix the cursor layout: products use indexes 0 to 10, news 11 to 23, events 24 to 44
    // and building info 45 to 50. The WHERE clause drops feed rows whose references all fail to
    // join, so every returned row matches at least one entity.
    final String _sql = "SELECT products.id as products_id, products.image_url as products_image_url, products.updating as products_updating, products.name as products_name, products.product_available as products_product_available, products.in_stock as products_in_stock, products.vendor_id as products_vendor_id, products.vendor_name as products_vendor_name, products.vendor_open as products_vendor_open, products.restricted_availability as products_restricted_availability, products.deal_type as products_deal_type, news_articles.id as news_id, news_articles.author_id as news_author_id, news_articles.author_name as news_author_name, news_articles.author_image_url as news_author_image_url, news_articles.body as news_body, news_articles.comments_total_count as news_comments_total_count, news_articles.excerpt as news_excerpt, news_articles.featured_image_url as news_featured_image_url, news_articles.featured as news_featured, news_articles.updating as news_updating, news_articles.has_liked as news_has_liked, news_articles.title as news_title, news_articles.images as news_images, events.id as event_id, events.author_id as event_author_id, events.author_name as event_author_name, events.author_image_url as event_author_image_url, events.body as event_body, events.comments_total_count as event_comments_total_count, events.cost as event_cost, events.endAt as event_endAt, events.has_capacity as event_has_capacity, events.featured_image_url as event_featured_image_url, events.has_liked as event_has_liked, events.has_rsvped as event_has_rsvped, events.rsvp_enabled as event_rsvp_enabled, events.updating as event_updating, events.location_name as event_location_name, events.published_at as event_published_at, events.start_at as event_start_at, events.title as event_title, events.has_past as event_has_past, events.images as event_images, events.show_terms_conditions as event_show_terms_conditions, building_info_articles.id as building_id, building_info_articles.body as building_body, building_info_articles.excerpt as building_excerpt, building_info_articles.image_url as building_image_url, building_info_articles.title as building_title, building_info_articles.published_at as building_published_at FROM for_me_feed LEFT OUTER JOIN products on for_me_feed.product_id = products.id LEFT OUTER JOIN news_articles on for_me_feed.news_id = news_articles.id LEFT OUTER JOIN events on for_me_feed.event_id = events.id LEFT OUTER JOIN building_info_articles on for_me_feed.building_info_article_id = building_info_articles.id WHERE products.id IS NOT NULL OR news_articles.id IS NOT NULL OR events.id IS NOT NULL OR building_info_articles.id IS NOT NULL";
    // The query takes no bound arguments. This pooled statement is kept for the life of the
    // returned LiveData and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches all five tables, so a write to any of them re-runs the callable while
    // the LiveData is active. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"for_me_feed","products","news_articles","events","building_info_articles"}, false, new Callable<List<ForMeFeedItem>>() {
      @Override
      public List<ForMeFeedItem> call() throws Exception {
        // The cursor is read directly without being copied, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count up front, so it does not need to grow while rows
          // are added.
          final List<ForMeFeedItem> _result = new ArrayList<ForMeFeedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ForMeFeedItem _item;
            // The for_me_feed columns are never selected, so every item carries a null id.
            // Consumers of this list cannot see the feed id or sort_by.
            final Integer _tmpFeed = null;
            // A joined entity is absent when all of its columns are null (no match in the outer join)
            final BuildingInfoArticle _tmpBuildingInfoArticle;
            // Indexes 45 to 50 are building_id through building_published_at. All of them are NULL
            // only when the outer join found no building info article.
            if (_cursor.isNull(45) && _cursor.isNull(46) && _cursor.isNull(47) && _cursor.isNull(48) && _cursor.isNull(49) && _cursor.isNull(50)) {
              _tmpBuildingInfoArticle = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(45);
              final String _tmpBody;
              _tmpBody = _cursor.getString(46);
              final String _tmpExcerpt;
              _tmpExcerpt = _cursor.getString(47);
              final String _tmpImageUrl;
              if (_cursor.isNull(48)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(48);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(49);
              final Date _tmpPublishedAt;
              final Long _tmp;
              if (_cursor.isNull(50)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(50);
              }
              // published_at must convert to a non-null Date. A NULL here throws
              // IllegalStateException, and the whole query fails, not just this row.
              final Date _tmp_1 = __converters.fromTimestamp(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpPublishedAt = _tmp_1;
              }
              // The query does not select relatedInfoList and attachmentList, so the article is
              // built with null for both.
              _tmpBuildingInfoArticle = new BuildingInfoArticle(_tmpId,_tmpBody,_tmpExcerpt,_tmpImageUrl,_tmpTitle,_tmpPublishedAt,null,null);
            }
            final Event _tmpEvent;
            // Indexes 24 to 44 cover the event columns, including the author columns at 25 to 27.
            // The event is null only when every one of them is NULL.
            if (_cursor.isNull(24) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27)) {
              _tmpEvent = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(24);
              final String _tmpBody_1;
              _tmpBody_1 = _cursor.getString(28);
              final int _tmpCommentsTotalCount;
              _tmpCommentsTotalCount = _cursor.getInt(29);
              final String _tmpCost;
              _tmpCost = _cursor.getString(30);
              final Date _tmpEndAt;
              final Long _tmp_2;
              if (_cursor.isNull(31)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(31);
              }
              // endAt is required. A NULL timestamp throws IllegalStateException and fails the
              // load.
              final Date _tmp_3 = __converters.fromTimestamp(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpEndAt = _tmp_3;
              }
              final boolean _tmpHasCapacity;
              _tmpHasCapacity = _cursor.getInt(32) != 0;
              final String _tmpFeaturedImageUrl;
              _tmpFeaturedImageUrl = _cursor.getString(33);
              final boolean _tmpHasLiked;
              _tmpHasLiked = _cursor.getInt(34) != 0;
              final boolean _tmpHasRsvped;
              _tmpHasRsvped = _cursor.getInt(35) != 0;
              final boolean _tmpRsvpEnabled;
              _tmpRsvpEnabled = _cursor.getInt(36) != 0;
              final boolean _tmpIsUpdateInProgress;
              _tmpIsUpdateInProgress = _cursor.getInt(37) != 0;
              final String _tmpLocationName;
              if (_cursor.isNull(38)) {
                _tmpLocationName = null;
              } else {
                _tmpLocationName = _cursor.getString(38);
              }
              final Date _tmpPublishedAt_1;
              final Long _tmp_4;
              if (_cursor.isNull(39)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(39);
              }
              // An event's published_at is optional and may remain null, unlike endAt and
              // start_at.
              _tmpPublishedAt_1 = __converters.fromTimestamp(_tmp_4);
              final Date _tmpStartAt;
              final Long _tmp_5;
              if (_cursor.isNull(40)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(40);
              }
              // start_at is required in the same way as endAt.
              final Date _tmp_6 = __converters.fromTimestamp(_tmp_5);
              if (_tmp_6 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpStartAt = _tmp_6;
              }
              final String _tmpTitle_1;
              _tmpTitle_1 = _cursor.getString(41);
              final boolean _tmpHasPast;
              _tmpHasPast = _cursor.getInt(42) != 0;
              final List<String> _tmpImages;
              final String _tmpImagesJson;
              if (_cursor.isNull(43)) {
                _tmpImagesJson = null;
              } else {
                _tmpImagesJson = _cursor.getString(43);
              }
              // A NULL images column is passed on as null, and the converter decides what list
              // that becomes.
              _tmpImages = __converters.jsonToImages(_tmpImagesJson);
              final boolean _tmpShowTermsAndConditions;
              _tmpShowTermsAndConditions = _cursor.getInt(44) != 0;
              // The author is rebuilt from the event_author_* aliases at indexes 25 to 27.
              final Author _tmpAuthor = new Author(_cursor.getString(25),_cursor.getString(26),_cursor.getString(27));
              _tmpEvent = new Event(_tmpId_1,_tmpAuthor,_tmpBody_1,_tmpCommentsTotalCount,_tmpCost,_tmpEndAt,_tmpHasCapacity,_tmpFeaturedImageUrl,_tmpHasLiked,_tmpHasRsvped,_tmpRsvpEnabled,_tmpIsUpdateInProgress,_tmpLocationName,_tmpPublishedAt_1,_tmpStartAt,_tmpTitle_1,_tmpHasPast,_tmpShowTermsAndConditions,_tmpImages,null);
            }
            final NewsArticle _tmpNewsArticle;
            // Indexes 11 to 23 are the news columns, with author data at 12 to 14, and all of them
            // are checked for NULL.
            if (_cursor.isNull(11) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14)) {
              _tmpNewsArticle = null;
            } else {
              final String _tmpId_2;
              _tmpId_2 = _cursor.getString(11);
              final String _tmpBody_2;
              _tmpBody_2 = _cursor.getString(15);
              final int _tmpCommentsTotalCount_1;
              _tmpCommentsTotalCount_1 = _cursor.getInt(16);
              final String _tmpExcerpt_1;
              _tmpExcerpt_1 = _cursor.getString(17);
              final String _tmpFeaturedImageUrl_1;
              _tmpFeaturedImageUrl_1 = _cursor.getString(18);
              final boolean _tmpIsFeatured;
              _tmpIsFeatured = _cursor.getInt(19) != 0;
              final boolean _tmpIsUpdateInProgress_1;
              _tmpIsUpdateInProgress_1 = _cursor.getInt(20) != 0;
              final boolean _tmpHasLiked_1;
              _tmpHasLiked_1 = _cursor.getInt(21) != 0;
              final String _tmpTitle_2;
              _tmpTitle_2 = _cursor.getString(22);
              final List<String> _tmpImages_1;
              final String _tmpImagesJson_1;
              if (_cursor.isNull(23)) {
                _tmpImagesJson_1 = null;
              } else {
                _tmpImagesJson_1 = _cursor.getString(23);
              }
              _tmpImages_1 = __converters.jsonToImages(_tmpImagesJson_1);
              // The author is rebuilt from the news_author_* aliases at indexes 12 to 14.
              final Author _tmpAuthor_1 = new Author(_cursor.getString(12),_cursor.getString(13),_cursor.getString(14));
              _tmpNewsArticle = new NewsArticle(_tmpId_2,_tmpAuthor_1,_tmpBody_2,_tmpCommentsTotalCount_1,_tmpExcerpt_1,_tmpFeaturedImageUrl_1,_tmpIsFeatured,_tmpIsUpdateInProgress_1,_tmpHasLiked_1,null,_tmpTitle_2,_tmpImages_1,null,null);
            }
            final Product _tmpProduct;
            // Indexes 0 to 10 are the product aliases, from products_id to products_deal_type.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10)) {
              _tmpProduct = null;
            } else {
              final String _tmpId_3;
              _tmpId_3 = _cursor.getString(0);
              final String _tmpImageUrl_1;
              if (_cursor.isNull(1)) {
                _tmpImageUrl_1 = null;
              } else {
                _tmpImageUrl_1 = _cursor.getString(1);
              }
              final boolean _tmpIsUpdateInProgress_2;
              _tmpIsUpdateInProgress_2 = _cursor.getInt(2) != 0;
              final String _tmpName;
              _tmpName = _cursor.getString(3);
              final String _tmpDescription;
              _tmpDescription = null;
              final boolean _tmpAvailable;
              _tmpAvailable = _cursor.getInt(4) != 0;
              final boolean _tmpInStock;
              _tmpInStock = _cursor.getInt(5) != 0;
              final String _tmpVendorId;
              _tmpVendorId = _cursor.getString(6);
              final String _tmpVendorName;
              _tmpVendorName = _cursor.getString(7);
              final boolean _tmpVendorOpen;
              _tmpVendorOpen = _cursor.getInt(8) != 0;
              final boolean _tmpRestrictedAvailability;
              _tmpRestrictedAvailability = _cursor.getInt(9) != 0;
              final DealType _tmpDealType;
              final String _tmp_7;
              if (_cursor.isNull(10)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(10);
              }
              // The converter is called only for a non-null string, so a NULL deal_type stays null
              // without reaching stringToDealType.
              _tmpDealType = _tmp_7 == null ? null : __converters.stringToDealType(_tmp_7);
              _tmpProduct = new Product(_tmpId_3,_tmpImageUrl_1,_tmpIsUpdateInProgress_2,_tmpName,_tmpDescription,_tmpAvailable,_tmpInStock,_tmpVendorId,_tmpVendorName,_tmpVendorOpen,_tmpRestrictedAvailability,_tmpDealType);
            }
            // For example, a feed row whose product_id matches a product while its other ids are
            // null yields an item with only the product set and the other three entities null.
            _item = new ForMeFeedItem(_tmpFeed,_tmpBuildingInfoArticle,_tmpEvent,_tmpNewsArticle,_tmpProduct);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a required date throws partway through the rows.
          _cursor.close();
        }
      }

      // The pooled query statement is returned only when the callable is garbage collected, so
      // every re-run until then reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Passes this instance to the interface's default body, which can then use this class's insert
  // and update methods for the four content lists and the feed.
  @Override
  public void insertForMeFeed(final List<NewsArticle> newsArticles,
      final List<Event> eventList, final List<Product> products,
      final List<BuildingInfoArticle> buildingInfoArticleList, final List<ForMeFeed> forMeFeed) {
    ForMeFeedDao.DefaultImpls.insertForMeFeed(this, newsArticles, eventList, products, buildingInfoArticleList, forMeFeed);
  }

  // Delegates to the default body, which gets this DAO so it can call insertNewsIgnoreOnConflict
  // and updateNews.
  @Override
  public void insertOrUpdateNews(final List<NewsArticle> news) {
    ForMeFeedDao.DefaultImpls.insertOrUpdateNews(this, news);
  }

  // Delegates to the default body for events, with this DAO as the receiver.
  @Override
  public void insertOrUpdateEvent(final List<Event> events) {
    ForMeFeedDao.DefaultImpls.insertOrUpdateEvent(this, events);
  }

  // Delegates to the default body for products, with this DAO as the receiver.
  @Override
  public void insertOrUpdateProduct(final List<Product> products) {
    ForMeFeedDao.DefaultImpls.insertOrUpdateProduct(this, products);
  }

  // Delegates to the default body for building info articles, with this DAO as the receiver.
  @Override
  public void insertOrUpdateBuildingInfo(final List<BuildingInfoArticle> buildingInfoArticle) {
    ForMeFeedDao.DefaultImpls.insertOrUpdateBuildingInfo(this, buildingInfoArticle);
  }

  // Returns an empty list because this DAO declares no type converters that Room must supply. It
  // builds its own Converters instance in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
