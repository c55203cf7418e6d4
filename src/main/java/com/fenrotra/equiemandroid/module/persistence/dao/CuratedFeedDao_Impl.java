/*
 * Stores a curated feed and the news articles, events, products and building-info articles it
 * points to in SQLite through Room, and reads the feed back as a live-updating list of
 * CuratedFeedItem. The constructor builds one insert adapter and one update adapter per table,
 * plus a shared delete statement, all tied to the same RoomDatabase. Each write method wraps a
 * single adapter call in its own transaction. Inserts skip rows that conflict, and updates rewrite
 * a whole row matched by id. loadCuratedFeed left-joins curated_feed to the four content tables
 * and rebuilds each joined row into nullable content objects. The combined insert-or-update entry
 * points hand off to CuratedFeedDao.DefaultImpls, passing this DAO along.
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
import com.fenrotra.equiemandroid.module.persistence.model.CuratedFeed;
import com.fenrotra.equiemandroid.module.persistence.model.CuratedFeedItem;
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

@SuppressWarnings("unchecked")
public final class CuratedFeedDao_Impl implements CuratedFeedDao {
  /**
   * Every adapter, statement, transaction and invalidation tracker in this class runs against this
   * one database.
   */
  private final RoomDatabase __db;

  /**
   * Converts Date, image lists, related-info lists, attachment lists and DealType to and from
   * column values. Both the bind methods and the loader's cursor mapping use this one instance.
   */
  private final Converters __converters = new Converters();

  /**
   * The insert adapters compile their SQL once and reuse it for every row passed to the insert
   * methods below.
   */
  private final EntityInsertionAdapter<CuratedFeed> __insertionAdapterOfCuratedFeed;

  private final EntityInsertionAdapter<NewsArticle> __insertionAdapterOfNewsArticle;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  private final EntityInsertionAdapter<BuildingInfoArticle> __insertionAdapterOfBuildingInfoArticle;

  /**
   * The update adapters match rows by id, and each one binds the id a second time for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter<NewsArticle> __updateAdapterOfNewsArticle;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<BuildingInfoArticle> __updateAdapterOfBuildingInfoArticle;

  private final EntityDeletionOrUpdateAdapter<CuratedFeed> __updateAdapterOfCuratedFeed;

  /**
   * A reusable compiled DELETE. deleteAll acquires it, binds it, then releases it on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Each createQuery and bind pair must stay in step. Placeholder n in the SQL is filled by the
   * bind call that uses index n, so adding or reordering a column means editing both together.
   */
  public CuratedFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCuratedFeed = new EntityInsertionAdapter<CuratedFeed>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, SQLite skips any row that would break a uniqueness constraint instead of
        // failing the whole batch, and the existing row is left as it was.
        return "INSERT OR IGNORE INTO `curated_feed` (`id`,`curated_feed_id`,`building_info_article_id`,`event_id`,`news_id`,`product_id`,`sort_by`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CuratedFeed value) {
        // A null id binds NULL. For an integer primary key, SQLite then assigns a fresh row id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // bindString rejects null on Android, so every feed row needs a non-null curated feed id.
        stmt.bindString(2, value.getCuratedFeedId());
        // The four content-id columns are each nullable. At read time, the loader's joins and its
        // IS NOT NULL filter decide which content a feed row resolves to.
        if (value.getBuildingInfoArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuildingInfoArticleId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventId());
        }
        if (value.getNewsId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewsId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductId());
        }
        // sort_by is stored as a plain integer column.
        stmt.bindLong(7, value.getSortBy());
      }
    };
    this.__insertionAdapterOfNewsArticle = new EntityInsertionAdapter<NewsArticle>(__db) {
      @Override
      protected String createQuery() {
        // Column list and placeholder count must match: 16 names and 16 question marks.
        return "INSERT OR IGNORE INTO `news_articles` (`id`,`body`,`comments_total_count`,`excerpt`,`featured_image_url`,`featured`,`updating`,`has_liked`,`published_at`,`title`,`images`,`relatedInfoList`,`attachmentList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewsArticle value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getExcerpt());
        stmt.bindString(5, value.getFeaturedImageUrl());
        // Booleans are stored as 1 or 0. The loader reverses this with "!= 0", so featured = true
        // is written as 1 and read back as true.
        final int _tmp;
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpdateInProgress() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasLiked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // The converter turns the publish Date into a timestamp. When the converter yields null,
        // SQL NULL is stored instead.
        final Long _tmp_3 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindString(10, value.getTitle());
        // Lists are stored as JSON text in one column each, and a null conversion result becomes
        // SQL NULL.
        final String _tmp_4 = __converters.imagesToJson(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        // The Author value is flattened into three author_* columns. getAuthor() must be non-null,
        // or the calls below throw NullPointerException.
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // Event rows hold 22 columns. The two date columns end_at and start_at are both written
        // here, and either may be NULL.
        return "INSERT OR IGNORE INTO `events` (`id`,`body`,`comments_total_count`,`cost`,`endAt`,`has_capacity`,`featured_image_url`,`has_liked`,`has_rsvped`,`rsvp_enabled`,`updating`,`location_name`,`published_at`,`start_at`,`title`,`has_past`,`show_terms_conditions`,`images`,`relatedInfoList`,`author_id`,`author_name`,`author_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getCost());
        // A null end date is stored as NULL here. loadCuratedFeed, however, throws
        // IllegalStateException when it reads a matched event whose end_at gives a null Date.
        final Long _tmp = __converters.dateToTimestamp(value.getEndAt());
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
        // location_name is the only nullable plain-text event column bound here.
        if (value.getLocationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationName());
        }
        final Long _tmp_6 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(value.getStartAt());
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
        final String _tmp_10 = __converters.imagesToJson(value.getImages());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(20, _tmpAuthor.getAuthorId());
        stmt.bindString(21, _tmpAuthor.getAuthorName());
        stmt.bindString(22, _tmpAuthor.getAuthorImageUrl());
      }
    };
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      protected String createQuery() {
        // The deal_type column holds the converter's string form of DealType.
        return "INSERT OR IGNORE INTO `products` (`id`,`image_url`,`updating`,`name`,`description`,`product_available`,`in_stock`,`vendor_id`,`vendor_name`,`vendor_open`,`restricted_availability`,`deal_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Product value) {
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
        // dealTypeToString may return null, which is stored as NULL. The loader turns NULL back
        // into a null DealType without calling the converter.
        final String _tmp_5 = __converters.dealTypeToString(value.getDealType());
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
        // Building-info rows hold no author or image list, only related info and attachments as
        // JSON.
        return "INSERT OR IGNORE INTO `building_info_articles` (`id`,`body`,`excerpt`,`image_url`,`title`,`published_at`,`relatedInfoList`,`attachmentList`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingInfoArticle value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindString(3, value.getExcerpt());
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        stmt.bindString(5, value.getTitle());
        // published_at may be stored NULL here. For a matched building-info row, the loader throws
        // IllegalStateException when the stored value converts to a null Date.
        final Long _tmp = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.attachmentListToJson(value.getAttachmentList());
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
        // OR ABORT makes a constraint violation fail the statement. A value whose id matches no
        // row changes nothing, and no row is inserted for it.
        return "UPDATE OR ABORT `news_articles` SET `id` = ?,`body` = ?,`comments_total_count` = ?,`excerpt` = ?,`featured_image_url` = ?,`featured` = ?,`updating` = ?,`has_liked` = ?,`published_at` = ?,`title` = ?,`images` = ?,`relatedInfoList` = ?,`attachmentList` = ?,`author_id` = ?,`author_name` = ?,`author_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewsArticle value) {
        // Binds 1–16 mirror the insert adapter's order. Keep them the same when columns change.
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
        final Long _tmp_3 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindString(10, value.getTitle());
        final String _tmp_4 = __converters.imagesToJson(value.getImages());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(14, _tmpAuthor.getAuthorId());
        stmt.bindString(15, _tmpAuthor.getAuthorName());
        stmt.bindString(16, _tmpAuthor.getAuthorImageUrl());
        // The 17th placeholder is the WHERE key, so the id is bound twice: once as a SET value and
        // once to pick the row.
        stmt.bindString(17, value.getId());
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      protected String createQuery() {
        // SET writes all 22 event columns, then the final placeholder selects the row by id.
        return "UPDATE OR ABORT `events` SET `id` = ?,`body` = ?,`comments_total_count` = ?,`cost` = ?,`endAt` = ?,`has_capacity` = ?,`featured_image_url` = ?,`has_liked` = ?,`has_rsvped` = ?,`rsvp_enabled` = ?,`updating` = ?,`location_name` = ?,`published_at` = ?,`start_at` = ?,`title` = ?,`has_past` = ?,`show_terms_conditions` = ?,`images` = ?,`relatedInfoList` = ?,`author_id` = ?,`author_name` = ?,`author_image_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindLong(3, value.getCommentsTotalCount());
        stmt.bindString(4, value.getCost());
        final Long _tmp = __converters.dateToTimestamp(value.getEndAt());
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
        final Long _tmp_6 = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(value.getStartAt());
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
        final String _tmp_10 = __converters.imagesToJson(value.getImages());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final Author _tmpAuthor = value.getAuthor();
        stmt.bindString(20, _tmpAuthor.getAuthorId());
        stmt.bindString(21, _tmpAuthor.getAuthorName());
        stmt.bindString(22, _tmpAuthor.getAuthorImageUrl());
        // Binds the id into placeholder 23, the WHERE key, after the 22 SET values.
        stmt.bindString(23, value.getId());
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      protected String createQuery() {
        // Product updates rewrite every product column, description included, from the value
        // passed in.
        return "UPDATE OR ABORT `products` SET `id` = ?,`image_url` = ?,`updating` = ?,`name` = ?,`description` = ?,`product_available` = ?,`in_stock` = ?,`vendor_id` = ?,`vendor_name` = ?,`vendor_open` = ?,`restricted_availability` = ?,`deal_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Product value) {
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
        final String _tmp_5 = __converters.dealTypeToString(value.getDealType());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // Binds placeholder 13, the WHERE key, with the product id.
        stmt.bindString(13, value.getId());
      }
    };
    this.__updateAdapterOfBuildingInfoArticle = new EntityDeletionOrUpdateAdapter<BuildingInfoArticle>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `building_info_articles` SET `id` = ?,`body` = ?,`excerpt` = ?,`image_url` = ?,`title` = ?,`published_at` = ?,`relatedInfoList` = ?,`attachmentList` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BuildingInfoArticle value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getBody());
        stmt.bindString(3, value.getExcerpt());
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        stmt.bindString(5, value.getTitle());
        final Long _tmp = __converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1 = __converters.relatedInfoListToJson(value.getRelatedInfoList());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.attachmentListToJson(value.getAttachmentList());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Binds placeholder 9, the WHERE key, with the building-info id.
        stmt.bindString(9, value.getId());
      }
    };
    this.__updateAdapterOfCuratedFeed = new EntityDeletionOrUpdateAdapter<CuratedFeed>(__db) {
      @Override
      protected String createQuery() {
        // The feed row is matched by its numeric id, not by curated_feed_id.
        return "UPDATE OR ABORT `curated_feed` SET `id` = ?,`curated_feed_id` = ?,`building_info_article_id` = ?,`event_id` = ?,`news_id` = ?,`product_id` = ?,`sort_by` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CuratedFeed value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getCuratedFeedId());
        if (value.getBuildingInfoArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuildingInfoArticleId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventId());
        }
        if (value.getNewsId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewsId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductId());
        }
        stmt.bindLong(7, value.getSortBy());
        // A null id binds NULL in the WHERE clause. "id = NULL" is never true in SQL, so a feed
        // row without an id updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one feed, and only that feed. Rows of other feed ids and all
        // content tables are left alone.
        final String _query = "DELETE FROM curated_feed WHERE curated_feed_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction: a failure on any row rolls back the rows already
   * written. The result has one entry per input, in order. A row skipped by OR IGNORE yields -1,
   * so [new, existing-id, new] gives something like [12, -1, 13].
   */
  @Override
  public List<Long> insertCuratedFeedIgnoreOnConflict(List<CuratedFeed> feed) {
    // Throws if the calling context was inherited from a suspending Room transaction but this
    // thread is not inside it, rather than blocking on the database.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCuratedFeed.insertAndReturnIdsList(feed);
      // Marking success before endTransaction is what makes the commit happen. An exception from
      // the adapter skips this line, so endTransaction rolls back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertNewsIgnoreOnConflict(List<NewsArticle> news) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfNewsArticle.insertAndReturnIdsList(news);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertEventIgnoreOnConflict(List<Event> news) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEvent.insertAndReturnIdsList(news);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertProductIgnoreOnConflict(List<Product> news) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProduct.insertAndReturnIdsList(news);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertBuildingInfoIgnoreOnConflict(List<BuildingInfoArticle> news) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBuildingInfoArticle.insertAndReturnIdsList(news);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateNews(List<NewsArticle> news) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __updateAdapterOfNewsArticle.handleMultiple(news);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateEvent(List<Event> news) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __updateAdapterOfEvent.handleMultiple(news);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateProduct(List<Product> news) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __updateAdapterOfProduct.handleMultiple(news);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateBuildingInfo(List<BuildingInfoArticle> news) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __updateAdapterOfBuildingInfoArticle.handleMultiple(news);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateFeed(List<CuratedFeed> feed) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __updateAdapterOfCuratedFeed.handleMultiple(feed);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll(String feedId) {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back to the pool even when the delete throws.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, feedId);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CuratedFeedItem>> loadCuratedFeed(String feedId) {
    // Four LEFT OUTER JOINs attach content by id. The WHERE clause keeps only rows of this feed
    // where at least one join found a match, so a feed row pointing only at content that is not
    // stored is dropped. Result columns by index: 0 is feedId, 1–11 product, 12–24 news, 25–45
    // event, 46–51 building info. Any model field not in this list is passed as null to its
    // constructor below.
    final String _sql = "SELECT curated_feed.curated_feed_id as feedId, products.id as products_id, products.image_url as products_image_url, products.updating as products_updating, products.name as products_name, products.product_available as products_product_available, products.in_stock as products_in_stock, products.vendor_id as products_vendor_id, products.vendor_name as products_vendor_name, products.vendor_open as products_vendor_open, products.restricted_availability as products_restricted_availability, products.deal_type as products_deal_type, news_articles.id as news_id, news_articles.author_id as news_author_id, news_articles.author_name as news_author_name, news_articles.author_image_url as news_author_image_url, news_articles.body as news_body, news_articles.comments_total_count as news_comments_total_count, news_articles.excerpt as news_excerpt, news_articles.featured_image_url as news_featured_image_url, news_articles.featured as news_featured, news_articles.updating as news_updating, news_articles.has_liked as news_has_liked, news_articles.title as news_title, news_articles.images as news_images, events.id as event_id, events.author_id as event_author_id, events.author_name as event_author_name, events.author_image_url as event_author_image_url, events.body as event_body, events.comments_total_count as event_comments_total_count, events.cost as event_cost, events.endAt as event_endAt, events.has_capacity as event_has_capacity, events.featured_image_url as event_featured_image_url, events.has_liked as event_has_liked, events.has_rsvped as event_has_rsvped, events.rsvp_enabled as event_rsvp_enabled, events.updating as event_updating, events.location_name as event_location_name, events.published_at as event_published_at, events.start_at as event_start_at, events.title as event_title, events.has_past as event_has_past, events.images as event_images, events.show_terms_conditions as event_show_terms_conditions, building_info_articles.id as building_id, building_info_articles.body as building_body, building_info_articles.excerpt as building_excerpt, building_info_articles.image_url as building_image_url, building_info_articles.title as building_title, building_info_articles.published_at as building_published_at FROM curated_feed LEFT OUTER JOIN products on curated_feed.product_id = products.id LEFT OUTER JOIN news_articles on curated_feed.news_id = news_articles.id LEFT OUTER JOIN events on curated_feed.event_id = events.id LEFT OUTER JOIN building_info_articles on curated_feed.building_info_article_id = building_info_articles.id WHERE curated_feed.curated_feed_id = ? AND (products.id IS NOT NULL OR news_articles.id IS NOT NULL OR events.id IS NOT NULL OR building_info_articles.id IS NOT NULL)";
    // Takes a pooled query with one argument slot. It stays bound to feedId for the LiveData's
    // lifetime, so every rerun filters on the same feed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, feedId);
    // The table array lists every table the query reads. A write to any of them marks the query
    // stale and recomputes the list. The false flag means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"curated_feed", "products", "news_articles", "events", "building_info_articles"}, false, new Callable<List<CuratedFeedItem>>() {
      @Override
      public List<CuratedFeedItem> call() throws Exception {
        // Runs the bound statement directly on the database, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presizes the list to the row count. A feed with no matching content yields an empty
          // list, not null.
          final List<CuratedFeedItem> _result = new ArrayList<CuratedFeedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpFeedId;
            _tmpFeedId = _cursor.getString(0);
            final Product _tmpProduct;
            // A LEFT JOIN with no matching product row returns NULL in all of columns 1–11. Only
            // then is the product null, so a row that points only at a news article gets a null
            // product and a built news article.
            if (!(_cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
              final String _tmpId;
              _tmpId = _cursor.getString(1);
              final String _tmpImageUrl;
              if (_cursor.isNull(2)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(2);
              }
              final boolean _tmpUpdateInProgress;
              final int _tmp_1;
              // SQLite stores booleans as integers, so any non-zero value reads back as true.
              _tmp_1 = _cursor.getInt(3);
              _tmpUpdateInProgress = _tmp_1 != 0;
              final String _tmpName;
              _tmpName = _cursor.getString(4);
              final boolean _tmpAvailable;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(5);
              _tmpAvailable = _tmp_2 != 0;
              final boolean _tmpInStock;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(6);
              _tmpInStock = _tmp_3 != 0;
              final String _tmpVendorId;
              _tmpVendorId = _cursor.getString(7);
              final String _tmpVendorName;
              _tmpVendorName = _cursor.getString(8);
              final boolean _tmpIsVendorOpen;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(9);
              _tmpIsVendorOpen = _tmp_4 != 0;
              final boolean _tmpRestrictedAvailability;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(10);
              _tmpRestrictedAvailability = _tmp_5 != 0;
              final DealType _tmpDealType;
              final String _tmp_6;
              if (_cursor.isNull(11)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(11);
              }
              // NULL in deal_type skips the converter and leaves the deal type null.
              _tmpDealType = _tmp_6 == null ? null : __converters.stringToDealType(_tmp_6);
              // Description is not selected by the query, so the product is built with a null
              // description.
              _tmpProduct = new Product(_tmpId,_tmpImageUrl,_tmpUpdateInProgress,_tmpName,null,_tmpAvailable,_tmpInStock,_tmpVendorId,_tmpVendorName,_tmpIsVendorOpen,_tmpRestrictedAvailability,_tmpDealType);
            }  else  {
              _tmpProduct = null;
            }
            final NewsArticle _tmpNews;
            // Checks all thirteen news columns, 12 through 24, in a mixed order. The article is
            // built if any one of them is non-null.
            if (!(_cursor.isNull(12) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15))) {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(12);
              final String _tmpBody;
              _tmpBody = _cursor.getString(16);
              final int _tmpCommentsTotalCount;
              _tmpCommentsTotalCount = _cursor.getInt(17);
              final String _tmpExcerpt;
              _tmpExcerpt = _cursor.getString(18);
              final String _tmpFeaturedImageUrl;
              _tmpFeaturedImageUrl = _cursor.getString(19);
              final boolean _tmpFeatured;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(20);
              _tmpFeatured = _tmp_8 != 0;
              final boolean _tmpUpdateInProgress_1;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(21);
              _tmpUpdateInProgress_1 = _tmp_9 != 0;
              final boolean _tmpHasLiked;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(22);
              _tmpHasLiked = _tmp_10 != 0;
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(23);
              final List<String> _tmpImages;
              final String _tmp_11;
              if (_cursor.isNull(24)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(24);
              }
              // The converter is called even when the images column is NULL, so the resulting list
              // depends on how jsonToImages handles null.
              _tmpImages = __converters.jsonToImages(_tmp_11);
              final Author _tmpAuthor;
              final String _tmpAuthorId;
              _tmpAuthorId = _cursor.getString(13);
              final String _tmpAuthorName;
              _tmpAuthorName = _cursor.getString(14);
              final String _tmpAuthorImageUrl;
              _tmpAuthorImageUrl = _cursor.getString(15);
              // Rebuilds the author from the three flattened columns 13–15.
              _tmpAuthor = new Author(_tmpAuthorId,_tmpAuthorName,_tmpAuthorImageUrl);
              // Publish date, related info and attachments are not selected, so the article
              // receives null for each of them.
              _tmpNews = new NewsArticle(_tmpId_1,_tmpAuthor,_tmpBody,_tmpCommentsTotalCount,_tmpExcerpt,_tmpFeaturedImageUrl,_tmpFeatured,_tmpUpdateInProgress_1,_tmpHasLiked,null,_tmpTitle,_tmpImages,null,null);
            }  else  {
              _tmpNews = null;
            }
            final Event _tmpEvent;
            // Covers event columns 25 through 45. An event is built as soon as any one of them is
            // non-null.
            if (!(_cursor.isNull(25) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(45) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28))) {
              final String _tmpId_2;
              _tmpId_2 = _cursor.getString(25);
              final String _tmpBody_1;
              _tmpBody_1 = _cursor.getString(29);
              final int _tmpCommentsTotalCount_1;
              _tmpCommentsTotalCount_1 = _cursor.getInt(30);
              final String _tmpCost;
              _tmpCost = _cursor.getString(31);
              final Date _tmpEndAt;
              final Long _tmp_13;
              if (_cursor.isNull(32)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getLong(32);
              }
              final Date _tmp_14;
              // The end date is mandatory when read back: a NULL end_at on a matched event makes
              // fromTimestamp's null result throw, which ends this recomputation.
              _tmp_14 = __converters.fromTimestamp(_tmp_13);
              if (_tmp_14 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpEndAt = _tmp_14;
              }
              final boolean _tmpHasCapacity;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(33);
              _tmpHasCapacity = _tmp_15 != 0;
              final String _tmpFeaturedImageUrl_1;
              _tmpFeaturedImageUrl_1 = _cursor.getString(34);
              final boolean _tmpHasLiked_1;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(35);
              _tmpHasLiked_1 = _tmp_16 != 0;
              final boolean _tmpHasRsvped;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(36);
              _tmpHasRsvped = _tmp_17 != 0;
              final boolean _tmpIsRsvpEnabled;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(37);
              _tmpIsRsvpEnabled = _tmp_18 != 0;
              final boolean _tmpUpdateInProgress_2;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(38);
              _tmpUpdateInProgress_2 = _tmp_19 != 0;
              final String _tmpLocationName;
              if (_cursor.isNull(39)) {
                _tmpLocationName = null;
              } else {
                _tmpLocationName = _cursor.getString(39);
              }
              final Date _tmpPublishedAt;
              final Long _tmp_20;
              if (_cursor.isNull(40)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getLong(40);
              }
              // Unlike the end and start dates, a null publish date is allowed and passes through
              // as null.
              _tmpPublishedAt = __converters.fromTimestamp(_tmp_20);
              final Date _tmpStartAt;
              final Long _tmp_21;
              if (_cursor.isNull(41)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getLong(41);
              }
              final Date _tmp_22;
              _tmp_22 = __converters.fromTimestamp(_tmp_21);
              // The start date is mandatory in the same way as the end date.
              if (_tmp_22 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpStartAt = _tmp_22;
              }
              final String _tmpTitle_1;
              _tmpTitle_1 = _cursor.getString(42);
              final boolean _tmpHasPast;
              final int _tmp_23;
              _tmp_23 = _cursor.getInt(43);
              _tmpHasPast = _tmp_23 != 0;
              final List<String> _tmpImages_1;
              final String _tmp_24;
              if (_cursor.isNull(44)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(44);
              }
              _tmpImages_1 = __converters.jsonToImages(_tmp_24);
              final boolean _tmpShowTermsAndConditions;
              final int _tmp_25;
              _tmp_25 = _cursor.getInt(45);
              _tmpShowTermsAndConditions = _tmp_25 != 0;
              final Author _tmpAuthor_1;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = _cursor.getString(26);
              final String _tmpAuthorName_1;
              _tmpAuthorName_1 = _cursor.getString(27);
              final String _tmpAuthorImageUrl_1;
              _tmpAuthorImageUrl_1 = _cursor.getString(28);
              _tmpAuthor_1 = new Author(_tmpAuthorId_1,_tmpAuthorName_1,_tmpAuthorImageUrl_1);
              // Related info is not selected, so the event is built with a null list.
              _tmpEvent = new Event(_tmpId_2,_tmpAuthor_1,_tmpBody_1,_tmpCommentsTotalCount_1,_tmpCost,_tmpEndAt,_tmpHasCapacity,_tmpFeaturedImageUrl_1,_tmpHasLiked_1,_tmpHasRsvped,_tmpIsRsvpEnabled,_tmpUpdateInProgress_2,_tmpLocationName,_tmpPublishedAt,_tmpStartAt,_tmpTitle_1,_tmpHasPast,_tmpShowTermsAndConditions,_tmpImages_1,null);
            }  else  {
              _tmpEvent = null;
            }
            final BuildingInfoArticle _tmpBuildingInfoArticles;
            // Checks building-info columns 46 through 51.
            if (!(_cursor.isNull(46) && _cursor.isNull(47) && _cursor.isNull(48) && _cursor.isNull(49) && _cursor.isNull(50) && _cursor.isNull(51))) {
              final String _tmpId_3;
              _tmpId_3 = _cursor.getString(46);
              final String _tmpBody_2;
              _tmpBody_2 = _cursor.getString(47);
              final String _tmpExcerpt_1;
              _tmpExcerpt_1 = _cursor.getString(48);
              final String _tmpImageUrl_1;
              if (_cursor.isNull(49)) {
                _tmpImageUrl_1 = null;
              } else {
                _tmpImageUrl_1 = _cursor.getString(49);
              }
              final String _tmpTitle_2;
              _tmpTitle_2 = _cursor.getString(50);
              final Date _tmpPublishedAt_1;
              final Long _tmp_27;
              if (_cursor.isNull(51)) {
                _tmp_27 = null;
              } else {
                _tmp_27 = _cursor.getLong(51);
              }
              final Date _tmp_28;
              _tmp_28 = __converters.fromTimestamp(_tmp_27);
              // A null publish date throws here, even though the insert adapter allows NULL in
              // this column.
              if (_tmp_28 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpPublishedAt_1 = _tmp_28;
              }
              // Related info and attachments are not selected, so both reach the article as null.
              _tmpBuildingInfoArticles = new BuildingInfoArticle(_tmpId_3,_tmpBody_2,_tmpExcerpt_1,_tmpImageUrl_1,_tmpTitle_2,_tmpPublishedAt_1,null,null);
            }  else  {
              _tmpBuildingInfoArticles = null;
            }
            // Constructor order is feed id, building info, event, news, product, which is the
            // reverse of the column order. Every feed row that passed the WHERE clause adds
            // exactly one item.
            _result.add(new CuratedFeedItem(_tmpFeedId,_tmpBuildingInfoArticles,_tmpEvent,_tmpNews,_tmpProduct));
          }
          return _result;
        } finally {
          // The cursor is closed even when a date check above throws.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable object is finalized, which ties its
      // lifetime to the LiveData rather than to any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertCuratedFeed(List<NewsArticle> news, List<Event> event, List<Product> product,
      List<BuildingInfoArticle> buildingInfo, List<CuratedFeed> feed, String feedId) {
    CuratedFeedDao.DefaultImpls.insertCuratedFeed(this, news, event, product, buildingInfo, feed, feedId);
  }

  @Override
  public void insertOrUpdateNews(List<NewsArticle> news) {
    CuratedFeedDao.DefaultImpls.insertOrUpdateNews(this, news);
  }

  @Override
  public void insertOrUpdateEvent(List<Event> events) {
    CuratedFeedDao.DefaultImpls.insertOrUpdateEvent(this, events);
  }

  @Override
  public void insertOrUpdateProduct(List<Product> products) {
    CuratedFeedDao.DefaultImpls.insertOrUpdateProduct(this, products);
  }

  @Override
  public void insertOrUpdateBuildingInfo(List<BuildingInfoArticle> buildingInfoArticle) {
    CuratedFeedDao.DefaultImpls.insertOrUpdateBuildingInfo(this, buildingInfoArticle);
  }

  /**
   * Returns an empty list because the only converter used, Converters, is created directly in a
   * field rather than supplied through the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
