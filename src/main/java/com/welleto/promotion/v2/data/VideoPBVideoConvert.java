/*
 * Converts videos between the Video bean and the PBVideo type, one at a time or as lists. The two
 * single-item methods copy the same forty-one fields. The message's snake_case names map onto the
 * bean, whose last five members use camelCase, such as gameEventId. The list methods call the
 * single-item methods once per element in index order. The class holds no state, so the shared
 * instance behaves like any other.
 */
package com.welleto.promotion.v2.data;

import com.welleto.promotion.v2.data.bean.Video;
import com.welleto.promotion.v2.pb.video.PBVideo;

import java.util.ArrayList;
import java.util.List;

public class VideoPBVideoConvert {
    /**
     * Volatile so that the unlocked read in getInstance never sees a partly built object.
     */
    private volatile static VideoPBVideoConvert instance;

    /**
     * No constructor is declared, so Java's default public one still lets callers build their own
     * instances; this method only shares one.
     */
    public static VideoPBVideoConvert getInstance() {
        if (instance == null) {
            synchronized (VideoPBVideoConvert.class) {
                // Rechecked under the lock because two threads may both pass the outer test.
                if (instance == null) {
                    instance = new VideoPBVideoConvert();
                }
            }
        }
        return instance;
    }

    /**
     * Null input yields null. This direction writes through the bean's setters, while
     * video2PBVideo reads the bean's fields directly, so the two directions depend on different
     * bean members. A field added to either type must be added to both methods, or round trips
     * drop it.
     */
    public Video pBVideo2Video(PBVideo pBVideo) {
        if (pBVideo == null) {
            return null;
        }
        Video video = new Video();
        video.setId(pBVideo.id);
        video.setTitle(pBVideo.title);
        video.setCover(pBVideo.cover);
        video.setDuration(pBVideo.duration);
        video.setViews(pBVideo.views);
        video.setLikes(pBVideo.likes);
        video.setUnlikes(pBVideo.unlikes);
        video.setComments(pBVideo.comments);
        video.setDescription(pBVideo.description);
        video.setUris(pBVideo.uris);
        video.setStatus(pBVideo.status);
        video.setTags(pBVideo.tags);
        video.setStudio(pBVideo.studio);
        video.setProducer(pBVideo.producer);
        video.setCategory(pBVideo.category);
        video.setTypes(pBVideo.types);
        video.setUploader(pBVideo.uploader);
        video.setTop_index(pBVideo.top_index);
        video.setCreated_at(pBVideo.created_at);
        video.setRecommed_at(pBVideo.recommed_at);
        video.setApproved_at(pBVideo.approved_at);
        video.setOffline_at(pBVideo.offline_at);
        video.setDeleted_at(pBVideo.deleted_at);
        video.setShare_link(pBVideo.share_link);
        video.setSource(pBVideo.source);
        video.setSkey(pBVideo.skey);
        video.setBanner(pBVideo.banner);
        video.setOrder_at(pBVideo.order_at);
        video.setMy_emoji_id(pBVideo.my_emoji_id);
        video.setMy_star(pBVideo.my_star);
        video.setMy_emoji_type(pBVideo.my_emoji_type);
        video.setIs_recommend(pBVideo.is_recommend);
        video.setInfo(pBVideo.info);
        video.setIs_ad(pBVideo.is_ad);
        video.setTarget_android(pBVideo.target_android);
        video.setTarget_ios(pBVideo.target_ios);
        // From here on, message names map to camelCase bean members; for example, game_event_id
        // maps to gameEventId and is_new_game maps to isNewgame.
        video.setGameEventId(pBVideo.game_event_id);
        video.setGameEventName(pBVideo.game_event_name);
        video.setIsNewgame(pBVideo.is_new_game);
        video.setIsOriginal(pBVideo.is_original);
        video.setMyEmojiIds(pBVideo.my_emoji_ids);
        return video;
    }

    /**
     * Null input yields null. Values go into a PBVideo.Builder one by one, and the message exists
     * only once build() runs after all forty-one calls.
     */
    public PBVideo video2PBVideo(Video video) {
        if (video == null) {
            return null;
        }
        PBVideo.Builder pBVideo = new PBVideo.Builder();
        // Reads video.id and the other bean fields directly, so those fields must stay visible to
        // this package.
        pBVideo.id(video.id);
        pBVideo.title(video.title);
        pBVideo.cover(video.cover);
        pBVideo.duration(video.duration);
        pBVideo.views(video.views);
        pBVideo.likes(video.likes);
        pBVideo.unlikes(video.unlikes);
        pBVideo.comments(video.comments);
        pBVideo.description(video.description);
        pBVideo.uris(video.uris);
        pBVideo.status(video.status);
        pBVideo.tags(video.tags);
        pBVideo.studio(video.studio);
        pBVideo.producer(video.producer);
        pBVideo.category(video.category);
        pBVideo.types(video.types);
        pBVideo.uploader(video.uploader);
        pBVideo.top_index(video.top_index);
        pBVideo.created_at(video.created_at);
        pBVideo.recommed_at(video.recommed_at);
        pBVideo.approved_at(video.approved_at);
        pBVideo.offline_at(video.offline_at);
        pBVideo.deleted_at(video.deleted_at);
        pBVideo.share_link(video.share_link);
        pBVideo.source(video.source);
        pBVideo.skey(video.skey);
        pBVideo.banner(video.banner);
        pBVideo.order_at(video.order_at);
        pBVideo.my_emoji_id(video.my_emoji_id);
        pBVideo.my_star(video.my_star);
        pBVideo.my_emoji_type(video.my_emoji_type);
        pBVideo.is_recommend(video.is_recommend);
        pBVideo.info(video.info);
        pBVideo.is_ad(video.is_ad);
        pBVideo.target_android(video.target_android);
        pBVideo.target_ios(video.target_ios);
        pBVideo.game_event_id(video.gameEventId);
        pBVideo.game_event_name(video.gameEventName);
        pBVideo.is_new_game(video.isNewgame);
        pBVideo.is_original(video.isOriginal);
        pBVideo.my_emoji_ids(video.myEmojiIds);
        return pBVideo.build();
    }

    /**
     * Empty or null input returns null, not an empty list, and the list allocated first is
     * discarded in that case. For example, an empty list gives null, while [a, null, b] gives [pa,
     * null, pb] because video2PBVideo maps null to null.
     */
    public List<PBVideo> videos2PBVideos(List<Video> videos) {
        List<PBVideo> result = new ArrayList<>();
        if (videos != null && videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                result.add(video2PBVideo(videos.get(i)));
            }
            return result;
        }
        return null;
    }

    /**
     * Mirrors videos2PBVideos: null or empty input gives null output, and null elements stay null
     * at the same index.
     */
    public List<Video> pBVideos2Videos(List<PBVideo> pbVideos) {
        List<Video> result = new ArrayList<>();
        if (pbVideos != null && pbVideos.size() > 0) {
            for (int i = 0; i < pbVideos.size(); i++) {
                result.add(pBVideo2Video(pbVideos.get(i)));
            }
            return result;
        }
        return null;
    }

}
