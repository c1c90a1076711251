package com.welleto.promotion.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the storage of the app's server, which can't be had here: everything the server
 * replacement knows lives in these maps, in memory, seeded from seed.json beside this class.
 * Times are in milliseconds; the seed gives them in hours from the start of the server.
 */
final class Store {

    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;

    final long startedAt = System.currentTimeMillis();
    private long lastId = 100_000;

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    final Map<Long, Device> devices = new LinkedHashMap<>();
    final Map<Long, Game> games = new LinkedHashMap<>();
    final Map<Long, GameTopic> gameTopics = new LinkedHashMap<>();
    final Map<Long, Circle> circles = new LinkedHashMap<>();
    final Map<Long, Topic> topics = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Long, Banner> banners = new LinkedHashMap<>();
    final Map<Long, Video> videos = new LinkedHashMap<>();
    final Map<Long, VideoTopic> videoTopics = new LinkedHashMap<>();
    final Map<Long, VideoComment> videoComments = new LinkedHashMap<>();
    final Map<Long, GameEvent> events = new LinkedHashMap<>();
    final Map<Long, Award> awards = new LinkedHashMap<>();
    final Map<Long, Ticket> tickets = new LinkedHashMap<>();
    final Map<Long, SignUpDay> signUpDays = new LinkedHashMap<>();
    final Map<Long, SysMessage> messages = new LinkedHashMap<>();
    final Map<Long, InboxMsg> inbox = new LinkedHashMap<>();
    final Map<Long, Wave> waves = new LinkedHashMap<>();
    final Map<Long, Task> tasks = new LinkedHashMap<>();
    final Map<Long, MyTask> myTasks = new LinkedHashMap<>();
    final Map<Long, MoneyItem> money = new LinkedHashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    Release release;
    int statisticsHits;
    String baseUrl = "";
    String cities = "[]";

    long now() {
        return System.currentTimeMillis();
    }

    long nextId() {
        return ++lastId;
    }

    /** Offers the release to every version check from now on, its APK served among the uploads. */
    void publish(Release r, byte[] apk) {
        unpublish();
        Upload upload = new Upload();
        upload.key = "release/" + r.version + ".apk";
        upload.data = apk;
        upload.hash = Uploads.etag(apk);
        uploads.put(upload.key, upload);
        r.apk = upload.key;
        release = r;
    }

    void unpublish() {
        if (release != null) {
            uploads.remove(release.apk);
            release = null;
        }
    }

    /** The store as seed.json on the class path describes it. */
    static Store seeded() {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return gson.fromJson(in, Seed.class).into(new Store());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    /** The shape of seed.json. */
    static final class Seed {
        List<User> users = new ArrayList<>();
        List<Game> games = new ArrayList<>();
        List<GameTopic> gameTopics = new ArrayList<>();
        List<Circle> circles = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<VideoTopic> videoTopics = new ArrayList<>();
        List<GameEvent> events = new ArrayList<>();
        List<Award> awards = new ArrayList<>();
        List<Ticket> tickets = new ArrayList<>();
        List<SignUpDay> signUpDays = new ArrayList<>();
        List<SysMessage> messages = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        List<MoneyItem> money = new ArrayList<>();
        Release release;
        com.google.gson.JsonArray cities = new com.google.gson.JsonArray();

        Store into(Store s) throws IOException {
            s.cities = cities.toString();
            if (release != null) {
                s.publish(release, Files.readAllBytes(Paths.get(release.apkFile)));
            }
            for (User u : users) {
                u.createdAt = s.startedAt - 30 * DAY;
                s.users.put(u.id, u);
            }
            for (Game g : games) {
                s.games.put(g.id, g);
            }
            for (GameTopic t : gameTopics) {
                s.gameTopics.put(t.id, t);
            }
            for (Circle c : circles) {
                c.createdAt = s.startedAt - 20 * DAY;
                s.circles.put(c.id, c);
            }
            for (Topic t : topics) {
                t.createdAt = s.startedAt + t.hours * HOUR;
                s.topics.put(t.id, t);
            }
            for (Comment c : comments) {
                c.createdAt = s.startedAt + c.hours * HOUR;
                s.comments.put(c.id, c);
            }
            for (Banner b : banners) {
                s.banners.put(b.id, b);
            }
            for (Video v : videos) {
                v.createdAt = s.startedAt + v.hours * HOUR;
                s.videos.put(v.id, v);
            }
            for (VideoTopic t : videoTopics) {
                s.videoTopics.put(t.id, t);
            }
            for (GameEvent e : events) {
                e.startAt = s.startedAt + e.startHours * HOUR;
                e.endAt = s.startedAt + e.endHours * HOUR;
                s.events.put(e.id, e);
            }
            for (Award a : awards) {
                a.startAt = s.startedAt + a.startHours * HOUR;
                a.endAt = s.startedAt + a.endHours * HOUR;
                s.awards.put(a.id, a);
            }
            for (Ticket t : tickets) {
                t.id = s.nextId();
                t.number = s.tickets.values().stream().filter(x -> x.awardId == t.awardId).count() + 1;
                t.code = String.format("%06d", t.number);
                t.createdAt = s.awards.get(t.awardId).startAt;
                s.tickets.put(t.id, t);
            }
            for (SignUpDay d : signUpDays) {
                s.signUpDays.put(d.id, d);
            }
            for (Task t : tasks) {
                t.createdAt = s.startedAt + t.hours * HOUR;
                t.endAt = s.startedAt + t.endHours * HOUR;
                s.tasks.put(t.id, t);
            }
            for (MoneyItem m : money) {
                m.id = s.nextId();
                m.createdAt = s.startedAt - 2 * DAY;
                s.money.put(m.id, m);
            }
            for (SysMessage m : messages) {
                m.createdAt = s.startedAt + m.hours * HOUR;
                s.messages.put(m.id, m);
            }
            return s;
        }
    }

    static final class User {
        long id;
        String phone;
        String wxOpenId;
        String wxUnionId;
        String nickname;
        String avatar;
        String bio;
        String inviteCode;
        String identity;
        String identityLabel;
        String realname;
        String alipay;
        long alipayChangedAt;
        long invitedBy;
        long createdAt;
        boolean deleted;
        boolean signUpPush;
        final Set<Long> circles = new LinkedHashSet<>();
        final Map<Long, Long> follows = new LinkedHashMap<>();
        final Set<Long> favorites = new LinkedHashSet<>();
        final Set<Long> notInterested = new LinkedHashSet<>();
        final Set<Long> subscribedGames = new LinkedHashSet<>();
        final Set<Long> openRequests = new LinkedHashSet<>();
        final Set<Long> readMessages = new LinkedHashSet<>();
        final Set<Long> signedDays = new LinkedHashSet<>();
        final Set<Long> pointDays = new LinkedHashSet<>();
        final Set<Long> pointForwards = new LinkedHashSet<>();
        final Map<Long, Long> attitudes = new LinkedHashMap<>();
        final Map<Long, Long> likedAt = new LinkedHashMap<>();
        final List<PointItem> points = new ArrayList<>();

        long balance() {
            long sum = 0;
            for (PointItem p : points) {
                sum += p.points;
            }
            return sum;
        }
    }

    static final class Token {
        String key;
        long userId;
        long expiresAt;
    }

    static final class SmsCode {
        String phone;
        String code;
        long expiresAt;
    }

    static final class Device {
        long id;
        String unionId;
        String channelId;
        String brand;
        String model;
        long pushUserId;
        String pushId;
    }

    static final class PointItem {
        long id;
        String remark;
        long points;
        long createdAt;
    }

    /** A game and the circle of its players. */
    static final class Game {
        long id;
        String name;
        String enName;
        String subTitle;
        String avatar;
        String cover;
        String brief;
        String releaseAt;
        String producer;
        String studio;
        boolean collection;
        boolean openSubscribe;
        long circleId;
        /** The game topic that a collection recommends. */
        long recommendTopic;
        final List<String> tags = new ArrayList<>();
        final List<String> languages = new ArrayList<>();
        /** The platforms it runs on, by the names of LauncherPlatform. */
        final List<String> launchers = new ArrayList<>();
        final List<Long> videoTopics = new ArrayList<>();
        final List<Score> scores = new ArrayList<>();
        final Set<Long> subscribers = new LinkedHashSet<>();
    }

    /** A game's score on another platform, with a link to its review. */
    static final class Score {
        String orgTitle;
        String orgScore;
        String linkTitle;
        String linkSrc;
    }

    /** A list of games ("专题") shown on the circle home. */
    static final class GameTopic {
        long id;
        String name;
        String subTitle;
        /** Pinned at the head of the game-circle tab. */
        boolean top;
        final List<Long> games = new ArrayList<>();
    }

    static final class Circle {
        long id;
        long gameId;
        String title;
        String subTitle;
        String icon;
        long userId;
        long createdAt;
        boolean recommended;
        final List<String> types = new ArrayList<>();
        final List<String> notices = new ArrayList<>();
    }

    /** A topic talked over in a circle, with an optional lottery. */
    static final class Topic {
        long id;
        long gameId;
        long circleId;
        long userId;
        String title;
        String brief;
        boolean hot;
        long lotteryId;
        long hours;
        long createdAt;
        long views;
        /** The games a comment on the topic may be tagged with. */
        final List<Long> syncGames = new ArrayList<>();
    }

    /**
     * A comment in a circle: a stance on a game (topicId 0, with its color) or a comment on a
     * topic. A reply has referTo (the thread) and replyTo (the comment answered).
     */
    static final class Comment {
        long id;
        long gameId;
        long topicId;
        long userId;
        long referTo;
        long replyTo;
        long toUserId;
        String content;
        long attitude;
        long hours;
        long createdAt;
        long lotteryId;
        long forwards;
        boolean deleted;
        final List<String> pics = new ArrayList<>();
        /** A video the comment shows, and its cover, at the same place in the two lists. */
        final List<String> videos = new ArrayList<>();
        final List<String> videoCovers = new ArrayList<>();
        final List<Long> syncGames = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>();
    }

    static final class Banner {
        long id;
        String title;
        String img;
        String type;
        long bizId;
        String link;
        boolean activity;
    }

    static final class Video {
        long id;
        String title;
        String cover;
        String url;
        String description;
        long duration;
        long gameId;
        long videoTopicId;
        long gameEventId;
        /** The game a contribution names, by the event it was sent to or by its form. */
        String gameName;
        /** The game type a contribution was filed under, in place of its game's types. */
        String gameType;
        long userId;
        long hours;
        long createdAt;
        long views;
        boolean recommended;
        final List<String> tags = new ArrayList<>();
        final Map<Long, Set<Long>> emojis = new LinkedHashMap<>();
    }

    static final class VideoTopic {
        long id;
        long gameId;
        String name;
        String subTitle;
    }

    static final class VideoComment {
        long id;
        long videoId;
        long userId;
        long replyTo;
        String content;
        long createdAt;
        boolean deleted;
        final Set<Long> likes = new LinkedHashSet<>();
    }

    /** A game event: play the game, upload a video of it, gain points. */
    static final class GameEvent {
        long id;
        String title;
        String gameName;
        String detail;
        String coverImg;
        String iconImg;
        String targetUrl;
        String pkgName;
        long startHours;
        long endHours;
        long startAt;
        long endAt;
        long onlinePoints;
        long sharePoints;
        final Set<Long> attendees = new LinkedHashSet<>();
        final Set<Long> sharers = new LinkedHashSet<>();
        final Set<Long> downloads = new LinkedHashSet<>();
    }

    static final class Award {
        long id;
        String title;
        String name;
        String description;
        String cover;
        String originPrice;
        String nowPrice;
        String type;
        long awardLimit;
        boolean limited;
        long startHours;
        long endHours;
        long startAt;
        long endAt;
        boolean drawn;
        final Set<Long> attendees = new LinkedHashSet<>();
        final Set<Long> sharers = new LinkedHashSet<>();
        final Set<Long> subscribers = new LinkedHashSet<>();
        final Map<Long, String> accepted = new LinkedHashMap<>();
    }

    static final class Ticket {
        long id;
        long awardId;
        long userId;
        long number;
        String code;
        String type;
        String reason;
        long createdAt;
        boolean hit;
        int rank;
        long acceptId;
    }

    /** One tile of the daily sign-in calendar; the secret one is the mystery tile. */
    static final class SignUpDay {
        long id;
        String name;
        String iconImg;
        long points;
        boolean secret;
    }

    static final class SysMessage {
        long id;
        long userId;
        String title;
        String content;
        String url;
        String appExtParams;
        long hours;
        long createdAt;
    }

    static final class InboxMsg {
        long id;
        long from;
        long to;
        String content;
        String image;
        long createdAt;
        long readAt;
        boolean spam;
    }

    /** One entry of a user's moments. */
    static final class Wave {
        long id;
        long userId;
        String type;
        long refId;
        long createdAt;
    }

    /** A task of the older version: share an article, earn money per reader. */
    static final class Task {
        long id;
        String title;
        String icon;
        String desc;
        String content;
        String type;
        long money;
        long firstShareMoney;
        long points;
        /** The money the task pays out in all; what it has not paid yet is its pool. */
        long budget;
        long hours;
        long endHours;
        long createdAt;
        long endAt;
    }

    /** A task a user took on. */
    static final class MyTask {
        long id;
        long taskId;
        long userId;
        long createdAt;
        boolean forwarded;
        /** How often its share link was opened. */
        long views;
    }

    /**
     * Money a user earned (positive) or asked to withdraw (negative), in 1/10000 yuan as the app
     * counts it.
     */
    static final class MoneyItem {
        long id;
        long userId;
        long myTaskId;
        long money;
        String remark;
        boolean accepted;
        boolean apprentice;
        long createdAt;
    }

    static final class Feedback {
        long userId;
        String content;
        List<String> imgs;
        long catId;
        long createdAt;
    }

    static final class Report {
        long userId;
        String what;
        long refId;
        /** The reason picked, by the numbers of the app's report tags. */
        String reason;
        String content;
        long createdAt;
    }

    /** A release of the app; in the seed, apk_file is the path of its APK. */
    static final class Release {
        String version;
        String apkLog;
        String apkFile;
        String apk;
    }

    static final class Upload {
        String key;
        String hash;
        byte[] data;
    }
}
