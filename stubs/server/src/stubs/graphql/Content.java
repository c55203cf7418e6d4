/*
 * Stand-in for the building gateway's content side: news, events (RSVP), building information, likes,
 * comments (add, report), the news/events, curated, for-me, featured and trending feeds, search, quick
 * links and feedback questions, each computed from the store and the signed-in user.
 */
package stubs.graphql;

import java.util.*;
import static stubs.graphql.Store.*;

@SuppressWarnings("unchecked")
final class Content {
    private Content() {}

    static void into(Map<String, Root> r, Map<String, Root> ops) {
        r.put("newsPost", (c, a) -> news(c, c.s.find("news", need(a, "articleId", "uuid", "id"), "news post")));
        r.put("eventOccurrence", (c, a) -> event(c, c.s.find("events", need(a, "eventId", "uuid", "id"), "event")));
        r.put("buildingInfoPost", (c, a) -> info(c, c.s.find("buildingInfo", need(a, "articleId", "uuid", "id"), "building information post")));
        r.put("contentFeed", (c, a) -> {
            Object term = arg(a, "term", "search", "query");
            if (term != null || c.op.startsWith("Search")) return conn(search(c, Objects.toString(term, "")), a);
            List<Object> out = new ArrayList<>();
            if (c.op.contains("BuildingInfo") || arg(a, "categoryId", "categoryUuid") != null) {
                Object cat = arg(a, "categoryId", "categoryUuid");
                for (Map<String, Object> b : c.s.list("buildingInfo")) if (cat == null || cat.equals(b.get("category"))) out.add(info(c, b));
                return conn(out, a);
            }
            out.addAll(newsList(c));
            for (Map<String, Object> e : c.s.list("events")) if (num(e.get("endDate")) > now()) out.add(event(c, e));
            out.sort(Comparator.comparingLong(x -> -date(x)));
            return conn(out, a);
        });
        r.put("newsContentFeed", (c, a) -> conn(newsList(c), a));
        r.put("upcomingEventsContentFeed", (c, a) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : c.s.list("events")) if (num(e.get("endDate")) > now()) out.add(event(c, e));
            out.sort(Comparator.comparingLong(x -> num(((Map<String, Object>) x).get("startDate"))));
            return conn(out, a);
        });
        r.put("curatedFeed", (c, a) -> {
            Map<String, Object> feeds = (Map<String, Object>) c.s.db.get("curated");
            Object ids = feeds.get(str(a, "id", "uuid"));
            return conn(refs(c, (List<Object>) (ids != null ? ids : feeds.values().iterator().next())), a);
        });
        r.put("forMeContentFeed", (c, a) -> conn(refs(c, (List<Object>) c.s.db.get("forMe")), a));
        Root featured = (c, a) -> {
            List<Object> out = new ArrayList<>();
            for (Object x : posts(c)) if (yes(((Map<String, Object>) x).get("featured"))) out.add(x);
            return conn(out, a);
        };
        for (String n : List.of("featuredFeed", "featuredContentFeed", "featuredContent")) r.put(n, featured);
        ops.put("FeaturedFeedQuery", featured);
        Root trending = (c, a) -> {
            List<Object> out = posts(c);
            out.sort(Comparator.comparingLong(x -> -score(c.s, (Map<String, Object>) x)));
            Object max = arg(a, "maxItems", "first", "limit");
            return conn(out.subList(0, max == null ? out.size() : (int) Math.min(out.size(), num(max))), Map.of());
        };
        for (String n : List.of("trendingFeed", "trendingContentFeed", "trendingContent")) r.put(n, trending);
        ops.put("TrendingFeedQuery", trending);
        Root like = (c, a) -> {
            String id = content(c, a);
            List<Object> likes = ids(c.user(), "likes");
            return likes.contains(id) || likes.add(id);
        }, unlike = (c, a) -> ids(c.user(), "likes").remove(content(c, a));
        for (String n : List.of("like", "likeContent")) r.put(n, like);
        for (String n : List.of("unlike", "unlikeContent")) r.put(n, unlike);
        ops.put("LikeMutation", like);
        ops.put("UnLikeMutation", unlike);
        r.put("addRsvpV2", Content::rsvp);
        Root cancel = (c, a) -> {
            Map<String, Object> e = c.s.find("events", need(a, "eventId", "uuid", "occurrenceUuid"), "event");
            return ids(c.user(), "rsvps").remove(e.get("uuid"));
        };
        for (String n : List.of("cancelRsvp", "removeRsvp", "cancelRsvpV2")) r.put(n, cancel);
        ops.put("CancelEventRsvpMutation", cancel);
        r.put("commentsForContent", (c, a) -> {
            String content = content(c, a), me = (String) c.user().get("uuid");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : c.s.list("comments"))
                if (content.equals(m.get("contentId")) && m.get("parentId") == null && !ids(m, "reportedBy").contains(me)) out.add(comment(c, m, true));
            out.sort(Comparator.comparingLong(x -> -num(((Map<String, Object>) x).get("created"))));
            return conn(out, a);
        });
        r.put("addComment", Content::addComment);
        r.put("reportComment", (c, a) -> {
            Map<String, Object> m = c.s.find("comments", need(a, "commentUuid", "commentId"), "comment");
            List<Object> by = ids(m, "reportedBy");
            return by.contains(c.user().get("uuid")) || by.add(c.user().get("uuid"));
        });
        r.put("quickLinks", (c, a) -> c.s.list("quickLinks"));
        r.put("feedbackFeed", (c, a) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : c.s.list("feedback")) if (!answered(c, f.get("uuid"))) out.add(f);
            return conn(out, a);
        });
        r.put("upsertFeedbackQuestionResponse", (c, a) -> {
            Object feedback = c.s.find("feedback", need(a, "feedbackUuid"), "feedback question").get("uuid");
            Object uuid = Objects.requireNonNullElse(arg(a, "uuid"), id());
            c.s.list("feedbackResponses").removeIf(x -> x.get("uuid").equals(uuid));
            c.s.list("feedbackResponses").add(obj("uuid", uuid, "feedbackUuid", feedback, "userId", c.user().get("uuid"),
                    "response", arg(a, "response"), "comment", arg(a, "comment"), "dismissed", yes(arg(a, "dismissed"))));
            return obj("__typename", "FeedbackQuestionResponse", "uuid", uuid);
        });
    }

    // ---- views ----
    static Map<String, Object> news(Ctx c, Map<String, Object> n) {
        Map<String, Object> v = post(c, n);
        v.put("__typename", "NewsPost");
        return v;
    }

    static Map<String, Object> event(Ctx c, Map<String, Object> e) {
        Map<String, Object> v = post(c, e);
        Object id = e.get("uuid"), cap = e.get("capacity");
        long going = c.s.list("users").stream().filter(u -> ids(u, "rsvps").contains(id)).count();
        v.put("__typename", "Occurrence");
        v.put("hasCapacity", cap == null || going < num(cap));
        v.put("pastEvent", num(e.get("endDate")) < now());
        v.put("rsvpedByMe", ids(c.user(), "rsvps").contains(id));
        return v;
    }

    static Map<String, Object> info(Ctx c, Map<String, Object> b) {
        Map<String, Object> v = post(c, b);
        v.put("__typename", "BuildingInfoPost");
        return v;
    }

    private static Map<String, Object> post(Ctx c, Map<String, Object> p) {
        Map<String, Object> v = copy(p);
        v.put("likedByMe", ids(c.user(), "likes").contains(p.get("uuid")));
        v.put("comments", obj("__typename", "CommentConnection", "totalCount", comments(c.s, p.get("uuid"))));
        return v;
    }

    private static long comments(Store s, Object content) {
        return s.list("comments").stream().filter(m -> content.equals(m.get("contentId"))).count();
    }

    private static long score(Store s, Map<String, Object> p) {
        Object id = p.get("uuid");
        return num(p.get("likes")) + comments(s, id) + s.list("users").stream().filter(u -> ids(u, "likes").contains(id)).count();
    }

    private static long date(Object x) {
        Map<String, Object> m = (Map<String, Object>) x;
        return num(m.containsKey("publishDate") ? m.get("publishDate") : ((Map<String, Object>) m.get("eventPost")).get("publishDate"));
    }

    private static List<Object> newsList(Ctx c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : c.s.list("news")) if (num(n.get("publishDate")) <= now()) out.add(news(c, n));
        out.sort(Comparator.comparingLong(x -> -date(x)));
        return out;
    }

    private static List<Object> posts(Ctx c) {
        List<Object> out = newsList(c);
        for (Map<String, Object> e : c.s.list("events")) if (num(e.get("endDate")) > now()) out.add(event(c, e));
        return out;
    }

    /** Any piece of content by id, as its view. */
    static Map<String, Object> view(Ctx c, Object id) {
        Map<String, Object> x;
        if ((x = c.s.findOrNull("news", id)) != null) return news(c, x);
        if ((x = c.s.findOrNull("events", id)) != null) return event(c, x);
        if ((x = c.s.findOrNull("buildingInfo", id)) != null) return info(c, x);
        if ((x = c.s.findOrNull("products", id)) != null) return Shop.product(c, x);
        if ((x = c.s.findOrNull("vendors", id)) != null) return Shop.vendor(c, x);
        throw new Gql.Err("Unknown content id: " + id);
    }

    private static List<Object> refs(Ctx c, List<Object> ids) {
        List<Object> out = new ArrayList<>();
        for (Object id : ids) out.add(view(c, id));
        return out;
    }

    private static String content(Ctx c, Map<String, Object> a) {
        String id = need(a, "contentId", "contentUuid", "uuid");
        view(c, id);
        return id;
    }

    private static List<Object> search(Ctx c, String term) {
        String t = term.trim().toLowerCase();
        List<Object> out = new ArrayList<>();
        if (t.isEmpty()) return out;
        for (String table : List.of("news", "events", "buildingInfo", "vendors", "products"))
            for (Map<String, Object> x : c.s.list(table))
                if ((x.get("title") + " " + x.get("name") + " " + x.get("excerpt")).toLowerCase().contains(t)) out.add(view(c, x.get("uuid")));
        return out;
    }

    private static boolean answered(Ctx c, Object feedback) {
        Object me = c.user().get("uuid");
        return c.s.list("feedbackResponses").stream().anyMatch(x -> x.get("feedbackUuid").equals(feedback) && x.get("userId").equals(me));
    }

    // ---- RSVP and comments ----
    private static Object rsvp(Ctx c, Map<String, Object> a) {
        Map<String, Object> e = c.s.find("events", need(a, "eventId", "uuid", "occurrenceUuid"), "event"), v = event(c, e);
        String reason = !yes(e.get("isRsvpEnabled")) ? "RSVP is not open for this event"
                : yes(v.get("pastEvent")) ? "The event is over"
                : yes(v.get("rsvpedByMe")) ? "You are already going"
                : !yes(v.get("hasCapacity")) ? "The event is full"
                : yes(e.get("hasRsvpTerms")) && !yes(arg(a, "acceptTerms")) ? "The event's terms must be accepted" : null;
        if (reason != null) return obj("__typename", "RsvpFailure", "reason", reason);
        ids(c.user(), "rsvps").add(e.get("uuid"));
        return obj("__typename", "RsvpSuccess", "success", true);
    }

    static Map<String, Object> comment(Ctx c, Map<String, Object> m, boolean replies) {
        Map<String, Object> v = obj("__typename", "Comment", "uuid", m.get("uuid"), "body", m.get("body"), "created", m.get("created"),
                "author", Account.person(c.s.findOrNull("users", m.get("authorId"))),
                "parent", m.get("parentId") == null ? null : obj("__typename", "Comment", "uuid", m.get("parentId")));
        if (replies) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : c.s.list("comments")) if (m.get("uuid").equals(x.get("parentId"))) out.add(comment(c, x, false));
            out.sort(Comparator.comparingLong(x -> num(((Map<String, Object>) x).get("created"))));
            v.put("comments", out);
        }
        return v;
    }

    private static Object addComment(Ctx c, Map<String, Object> a) {
        String content = content(c, a), body = Objects.toString(arg(a, "comment", "body"), "").trim();
        Map<String, Object> perms = (Map<String, Object>) c.site().get("permissions"), parent = null;
        if (!yes(perms.get("writeComments"))) throw new Gql.Err("Comments are closed at this building");
        if (body.isEmpty()) throw new Gql.Err("A comment can't be empty");
        Object parentId = arg(a, "parentId", "parentUuid");
        if (parentId != null) {
            parent = c.s.find("comments", parentId, "comment");
            if (parent.get("parentId") != null) parent = c.s.find("comments", parent.get("parentId"), "comment");
            if (!content.equals(parent.get("contentId"))) throw new Gql.Err("The comment belongs to other content");
        }
        Map<String, Object> m = obj("uuid", id(), "contentId", content, "parentId", parent == null ? null : parent.get("uuid"),
                "body", body, "created", now(), "authorId", c.user().get("uuid"));
        c.s.list("comments").add(m);
        return obj("__typename", "AddCommentResponse", "comment", comment(c, m, parent == null),
                "parent", parent == null ? null : comment(c, parent, true), "contentCommentCount", comments(c.s, content));
    }
}
