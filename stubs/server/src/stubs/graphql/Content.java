/*
 * Stand-in for the building gateway's content side: news, events (RSVP), building information, likes,
 * comments (add, report), the news/events, curated, for-me, featured and trending feeds, search, quick
 * links and feedback questions, each computed from the store and the signed-in user.
 */
package stubs.graphql;

import java.util.*;
import static stubs.graphql.Store.*;

final class Content {
    private Content() {}

    static void into(Map<String, Root> r, Map<String, Root> ops) {
        r.put("newsPost", (c, a) -> view(c, c.s.find("news", need(a, "articleId", "uuid", "id"), "news post").get("uuid")));
        r.put("eventOccurrence", (c, a) -> view(c, c.s.find("events", need(a, "eventId", "uuid", "id"), "event").get("uuid")));
        r.put("buildingInfoPost", (c, a) -> view(c, c.s.find("buildingInfo", need(a, "articleId", "uuid", "id"), "building information post").get("uuid")));
        r.put("contentFeed", (c, a) -> {
            Object term = arg(a, "term", "search", "query"), cat = arg(a, "categoryId", "categoryUuid");
            if (term != null || c.op.startsWith("Search")) return conn(search(c, Objects.toString(term, "")), a);
            if (cat == null && !c.op.contains("BuildingInfo")) return conn(posts(c), a);
            return conn(c.s.list("buildingInfo").stream().filter(b -> cat == null || cat.equals(b.get("category"))).map(b -> view(c, b.get("uuid"))).toList(), a);
        });
        r.put("newsContentFeed", (c, a) -> conn(posts(c).stream().filter(x -> "NewsPost".equals(x.get("__typename"))).toList(), a));
        r.put("upcomingEventsContentFeed", (c, a) -> conn(posts(c).stream().filter(x -> "Occurrence".equals(x.get("__typename")))
                .sorted(Comparator.comparingLong(x -> num(x.get("startDate")))).toList(), a));
        r.put("curatedFeed", (c, a) -> {
            var feeds = m(c.s.db.get("curated"));
            return conn(refs(c, feeds.getOrDefault(str(a, "id", "uuid"), feeds.values().iterator().next())), a);
        });
        r.put("forMeContentFeed", (c, a) -> conn(refs(c, c.s.db.get("forMe")), a));
        reg(r, ops, "featuredFeed", "FeaturedFeedQuery",
                (c, a) -> conn(posts(c).stream().filter(x -> yes(x.get("featured"))).toList(), a));
        reg(r, ops, "trendingFeed", "TrendingFeedQuery", (c, a) -> {
            Object max = arg(a, "maxItems", "first", "limit");
            return conn(posts(c).stream().sorted(Comparator.comparingLong(x -> -score(c.s, x))).limit(max == null ? 99 : num(max)).toList(), Map.of());
        });
        reg(r, ops, "like", "LikeMutation", (c, a) -> {
            var likes = ids(c.user(), "likes");
            String id = content(c, a);
            return likes.contains(id) || likes.add(id);
        });
        reg(r, ops, "unlike", "UnLikeMutation", (c, a) -> ids(c.user(), "likes").remove(content(c, a)));
        r.put("addRsvpV2", Content::rsvp);
        reg(r, ops, "cancelRsvp", "CancelEventRsvpMutation",
                (c, a) -> ids(c.user(), "rsvps").remove(c.s.find("events", need(a, "eventId", "uuid", "occurrenceUuid"), "event").get("uuid")));
        r.put("commentsForContent", (c, a) -> {
            String content = content(c, a);
            Object me = c.user().get("uuid");
            return conn(c.s.list("comments").stream().filter(x -> content.equals(x.get("contentId")) && x.get("parentId") == null && !ids(x, "reportedBy").contains(me))
                    .sorted(Comparator.comparingLong(x -> -num(x.get("created")))).map(x -> comment(c, x, true)).toList(), a);
        });
        r.put("addComment", Content::addComment);
        r.put("reportComment", (c, a) -> {
            var by = ids(c.s.find("comments", need(a, "commentUuid", "commentId"), "comment"), "reportedBy");
            return by.contains(c.user().get("uuid")) || by.add(c.user().get("uuid"));
        });
        r.put("quickLinks", (c, a) -> c.s.list("quickLinks"));
        r.put("feedbackFeed", (c, a) -> {
            Object me = c.user().get("uuid");
            return conn(c.s.list("feedback").stream().filter(f -> c.s.list("feedbackResponses").stream()
                    .noneMatch(x -> x.get("feedbackUuid").equals(f.get("uuid")) && x.get("userId").equals(me))).toList(), a);
        });
        r.put("upsertFeedbackQuestionResponse", (c, a) -> {
            Object feedback = c.s.find("feedback", need(a, "feedbackUuid"), "feedback question").get("uuid"), uuid = Objects.requireNonNullElse(arg(a, "uuid"), id());
            c.s.list("feedbackResponses").removeIf(x -> x.get("uuid").equals(uuid));
            c.s.list("feedbackResponses").add(obj("uuid", uuid, "feedbackUuid", feedback, "userId", c.user().get("uuid"), "response", arg(a, "response"),
                    "comment", arg(a, "comment"), "dismissed", yes(arg(a, "dismissed"))));
            return obj("uuid", uuid);
        });
    }

    /** Any piece of content by id, as the signed-in user sees it. */
    static Map<String, Object> view(Ctx c, Object id) {
        for (String t : List.of("news:NewsPost", "events:Occurrence", "buildingInfo:BuildingInfoPost")) {
            var x = c.s.findOrNull(t.split(":")[0], id);
            if (x == null) continue;
            var u = c.user();
            var v = copy(x);
            Object cap = x.get("capacity");
            long going = c.s.list("users").stream().filter(y -> ids(y, "rsvps").contains(id)).count();
            v.putAll(obj("__typename", t.split(":")[1], "likedByMe", ids(u, "likes").contains(id), "comments", obj("totalCount", comments(c.s, id)),
                    "hasCapacity", cap == null || going < num(cap), "pastEvent", num(x.get("endDate")) < now(), "rsvpedByMe", ids(u, "rsvps").contains(id)));
            return v;
        }
        var p = c.s.findOrNull("products", id);
        if (p != null) return Shop.product(c, p);
        return Shop.vendor(c, c.s.find("vendors", id, "content"));
    }

    private static long comments(Store s, Object content) { return s.list("comments").stream().filter(m -> content.equals(m.get("contentId"))).count(); }

    private static long score(Store s, Map<String, Object> p) {
        return num(p.get("likes")) + comments(s, p.get("uuid")) + s.list("users").stream().filter(u -> ids(u, "likes").contains(p.get("uuid"))).count();
    }

    /** Published news and events not over, newest first (events by their post's date). */
    private static List<Map<String, Object>> posts(Ctx c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (var n : c.s.list("news")) if (num(n.get("publishDate")) <= now()) out.add(view(c, n.get("uuid")));
        for (var e : c.s.list("events")) if (num(e.get("endDate")) > now()) out.add(view(c, e.get("uuid")));
        out.sort(Comparator.comparingLong(x -> -num(x.containsKey("publishDate") ? x.get("publishDate") : at(x, "eventPost", "publishDate"))));
        return out;
    }

    private static List<Object> refs(Ctx c, Object ids) { return ((List<?>) ids).stream().map(id -> (Object) view(c, id)).toList(); }

    private static String content(Ctx c, Map<String, Object> a) {
        String id = need(a, "contentId", "contentUuid", "uuid");
        view(c, id);
        return id;
    }

    private static List<Object> search(Ctx c, String term) {
        String t = term.trim().toLowerCase();
        List<Object> out = new ArrayList<>();
        for (String table : List.of("news", "events", "buildingInfo", "vendors", "products"))
            for (var x : c.s.list(table))
                if (!t.isEmpty() && (x.get("title") + " " + x.get("name") + " " + x.get("excerpt")).toLowerCase().contains(t)) out.add(view(c, x.get("uuid")));
        return out;
    }

    private static Object rsvp(Ctx c, Map<String, Object> a) {
        var v = view(c, c.s.find("events", need(a, "eventId", "uuid", "occurrenceUuid"), "event").get("uuid"));
        String why = !yes(v.get("isRsvpEnabled")) ? "RSVP is not open for this event" : yes(v.get("pastEvent")) ? "The event is over"
                : yes(v.get("rsvpedByMe")) ? "You are already going" : !yes(v.get("hasCapacity")) ? "The event is full"
                : yes(v.get("hasRsvpTerms")) && !yes(arg(a, "acceptTerms")) ? "The event's terms must be accepted" : null;
        if (why != null) return obj("__typename", "RsvpFailure", "reason", why);
        ids(c.user(), "rsvps").add(v.get("uuid"));
        return obj("__typename", "RsvpSuccess", "success", true);
    }

    private static Map<String, Object> comment(Ctx c, Map<String, Object> x, boolean replies) {
        var v = obj("__typename", "Comment", "uuid", x.get("uuid"), "body", x.get("body"), "created", x.get("created"),
                "author", Account.person(c.s.findOrNull("users", x.get("authorId"))), "parent", x.get("parentId") == null ? null : obj("__typename", "Comment", "uuid", x.get("parentId")));
        if (replies) v.put("comments", c.s.list("comments").stream().filter(y -> x.get("uuid").equals(y.get("parentId")))
                .sorted(Comparator.comparingLong(y -> num(y.get("created")))).map(y -> comment(c, y, false)).toList());
        return v;
    }

    private static Object addComment(Ctx c, Map<String, Object> a) {
        String content = content(c, a), body = Objects.toString(arg(a, "comment", "body"), "").trim();
        Object parentId = arg(a, "parentId", "parentUuid");
        var parent = parentId == null ? null : c.s.find("comments", parentId, "comment");
        if (parent != null && parent.get("parentId") != null) parent = c.s.find("comments", parent.get("parentId"), "comment");
        if (!yes(at(c.site(), "permissions", "writeComments"))) throw new Gql.Err("Comments are closed at this building");
        if (body.isEmpty()) throw new Gql.Err("A comment can't be empty");
        if (parent != null && !content.equals(parent.get("contentId"))) throw new Gql.Err("The comment belongs to other content");
        var x = obj("uuid", id(), "contentId", content, "parentId", parent == null ? null : parent.get("uuid"), "body", body, "created", now(), "authorId", c.user().get("uuid"));
        c.s.list("comments").add(x);
        return obj("comment", comment(c, x, parent == null), "parent", parent == null ? null : comment(c, parent, true),
                "contentCommentCount", comments(c.s, content));
    }
}
