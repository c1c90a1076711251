/*
 * Carries one video's metadata, counters, per-user reaction state and promotion flags as a mutable
 * plain object, with nested values typed by classes from the pb.video package. It is not a Realm
 * model and declares no constructor, so a new instance starts with every field null. Each getter
 * returns its field and each setter assigns it directly, with no validation, copying or derived
 * state. Accessor names mirror the field names, including the snake_case ones, such as
 * getTop_index.
 */
package com.welleto.promotion.v2.data.bean;

import com.welleto.promotion.v2.pb.video.PBBanner;
import com.welleto.promotion.v2.pb.video.PBCategory;
import com.welleto.promotion.v2.pb.video.PBEmojiType;
import com.welleto.promotion.v2.pb.video.PBProducer;
import com.welleto.promotion.v2.pb.video.PBResourceUri;
import com.welleto.promotion.v2.pb.video.PBStatus;
import com.welleto.promotion.v2.pb.video.PBStudio;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBType;
import com.welleto.promotion.v2.pb.video.PBUploader;

import java.util.List;

/**
 * Numeric fields use boxed Long rather than long so an absent value stays null instead of 0;
 * unboxing a null one, for example comparing getViews() with a primitive, throws
 * NullPointerException.
 */
public class Video {

    public Long id;
    public String title;
    public String cover;
    /**
     * Duration and the counters below it carry no unit or range checks; whatever value is set,
     * including a negative one, is stored exactly as given.
     */
    public Long duration;
    public Long views;
    public Long likes;
    public Long unlikes;
    public Long comments;
    public String description;
    /**
     * The list fields (uris, tags, types, banner and myEmojiIds) hold the very list reference they
     * are given, so later changes made through the caller's list show up here and the reverse; any
     * of them may also be null rather than empty.
     */
    public List<PBResourceUri> uris;
    public PBStatus status;
    public List<PBTag> tags;
    public PBStudio studio;
    public PBProducer producer;
    public PBCategory category;
    public List<PBType> types;
    public PBUploader uploader;
    /**
     * Top_index and the _at fields are independent Longs; nothing here orders them or ties them to
     * status, so a consistent combination is up to whoever fills them.
     */
    public Long top_index;
    public Long created_at;
    public Long recommed_at;
    public Long approved_at;
    public Long offline_at;
    public Long deleted_at;
    public String share_link;
    public String source;
    public String skey;
    public List<PBBanner> banner;
    public Long order_at;
    /**
     * My_emoji_id, my_emoji_type and myEmojiIds all describe the current user's reactions but are
     * set separately; no setter updates the others, so keep them in step when changing one.
     */
    public Long my_emoji_id;
    public Long my_star;
    public PBEmojiType my_emoji_type;
    /**
     * Is_recommend, is_ad, isNewgame and isOriginal are Long rather than boolean, so callers
     * compare them against numeric values, and null means the value was never supplied.
     */
    public Long is_recommend;
    public String info;
    public Long is_ad;
    /**
     * Separate target strings are kept for Android and iOS; this class does not choose between
     * them, so the caller picks the one for the running platform.
     */
    public String target_android;
    public String target_ios;
    public Long gameEventId;
    public String gameEventName;
    public Long isNewgame;
    public Long isOriginal;
    public List<Long> myEmojiIds;

    /**
     * Getters and setters from here on are plain pass-throughs; a setter called with null clears
     * the field.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Long getViews() {
        return views;
    }

    public void setViews(Long views) {
        this.views = views;
    }

    public Long getLikes() {
        return likes;
    }

    public void setLikes(Long likes) {
        this.likes = likes;
    }

    public Long getUnlikes() {
        return unlikes;
    }

    public void setUnlikes(Long unlikes) {
        this.unlikes = unlikes;
    }

    public Long getComments() {
        return comments;
    }

    public void setComments(Long comments) {
        this.comments = comments;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<PBResourceUri> getUris() {
        return uris;
    }

    public void setUris(List<PBResourceUri> uris) {
        this.uris = uris;
    }

    public PBStatus getStatus() {
        return status;
    }

    public void setStatus(PBStatus status) {
        this.status = status;
    }

    public List<PBTag> getTags() {
        return tags;
    }

    public void setTags(List<PBTag> tags) {
        this.tags = tags;
    }

    public PBStudio getStudio() {
        return studio;
    }

    public void setStudio(PBStudio studio) {
        this.studio = studio;
    }

    public PBProducer getProducer() {
        return producer;
    }

    public void setProducer(PBProducer producer) {
        this.producer = producer;
    }

    public PBCategory getCategory() {
        return category;
    }

    public void setCategory(PBCategory category) {
        this.category = category;
    }

    public List<PBType> getTypes() {
        return types;
    }

    public void setTypes(List<PBType> types) {
        this.types = types;
    }

    public PBUploader getUploader() {
        return uploader;
    }

    public void setUploader(PBUploader uploader) {
        this.uploader = uploader;
    }

    public Long getTop_index() {
        return top_index;
    }

    public void setTop_index(Long top_index) {
        this.top_index = top_index;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
    }

    public Long getRecommed_at() {
        return recommed_at;
    }

    public void setRecommed_at(Long recommed_at) {
        this.recommed_at = recommed_at;
    }

    public Long getApproved_at() {
        return approved_at;
    }

    public void setApproved_at(Long approved_at) {
        this.approved_at = approved_at;
    }

    public Long getOffline_at() {
        return offline_at;
    }

    public void setOffline_at(Long offline_at) {
        this.offline_at = offline_at;
    }

    public Long getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Long deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public List<PBBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<PBBanner> banner) {
        this.banner = banner;
    }

    public Long getOrder_at() {
        return order_at;
    }

    public void setOrder_at(Long order_at) {
        this.order_at = order_at;
    }

    public Long getMy_emoji_id() {
        return my_emoji_id;
    }

    public void setMy_emoji_id(Long my_emoji_id) {
        this.my_emoji_id = my_emoji_id;
    }

    public Long getMy_star() {
        return my_star;
    }

    public void setMy_star(Long my_star) {
        this.my_star = my_star;
    }

    public PBEmojiType getMy_emoji_type() {
        return my_emoji_type;
    }

    public void setMy_emoji_type(PBEmojiType my_emoji_type) {
        this.my_emoji_type = my_emoji_type;
    }

    public Long getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(Long is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Long getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(Long is_ad) {
        this.is_ad = is_ad;
    }

    public String getTarget_android() {
        return target_android;
    }

    public void setTarget_android(String target_android) {
        this.target_android = target_android;
    }

    public String getTarget_ios() {
        return target_ios;
    }

    public void setTarget_ios(String target_ios) {
        this.target_ios = target_ios;
    }

    public Long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(Long gameEventId) {
        this.gameEventId = gameEventId;
    }

    public String getGameEventName() {
        return gameEventName;
    }

    public void setGameEventName(String gameEventName) {
        this.gameEventName = gameEventName;
    }

    public Long getIsNewgame() {
        return isNewgame;
    }

    public void setIsNewgame(Long isNewgame) {
        this.isNewgame = isNewgame;
    }

    public Long getIsOriginal() {
        return isOriginal;
    }

    public void setIsOriginal(Long isOriginal) {
        this.isOriginal = isOriginal;
    }

    /**
     * Returns the stored list itself, so callers iterating it must handle null when no ids were
     * ever set.
     */
    public List<Long> getMyEmojiIds() {
        return myEmojiIds;
    }

    public void setMyEmojiIds(List<Long> myEmojiIds) {
        this.myEmojiIds = myEmojiIds;
    }
}
