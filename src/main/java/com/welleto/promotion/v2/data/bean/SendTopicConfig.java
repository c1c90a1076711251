/*
 * Carries media Uris, text, a game id, circle and topic ids and a list of circle ids to sync, and
 * moves them between Android components as a Parcelable. The parcel stores values by position
 * without names, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order.
 */
package com.welleto.promotion.v2.data.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SendTopicConfig implements Parcelable {

    /**
     * paths and syncCircleIds keep the list objects passed in, so later changes to those lists
     * show up in this config and in what gets written to a parcel.
     */
    private List<Uri> paths;///发帖Path集合
    private String content; //内容
    private Long gameId; //游戏ID
    private Long circleId; //圈子ID
    private Long circleTopicId; //圈子话题ID
    private List<Long> syncCircleIds;  //同步圈子
    public List<Uri> getPaths() {
        return paths;
    }

    public void setPaths(List<Uri> paths) {
        this.paths = paths;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getGameId() {
        return gameId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public Long getCircleTopicId() {
        return circleTopicId;
    }

    public void setCircleTopicId(Long circleTopicId) {
        this.circleTopicId = circleTopicId;
    }

    public List<Long> getSyncCircleIds() {
        return syncCircleIds;
    }

    public void setSyncCircleIds(List<Long> syncCircleIds) {
        this.syncCircleIds = syncCircleIds;
    }


    @Override
    public String toString() {
        return "SendTopicConfig{" +
                "paths=" + paths +
                ", content='" + content + '\'' +
                ", gameId=" + gameId +
                ", circleId=" + circleId +
                ", circleTopicId=" + circleTopicId +
                ", syncCircleId=" + syncCircleIds +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero says the flattened data holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * 写数据协议
     * @param parcel 外部容器
     * @param i 写入标志
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList writes the size and then each element; a null list is written as a marker that
        // readArrayList turns back into null, so paths may be null after unparceling.
        parcel.writeList(paths);
        parcel.writeString(content);
        // writeValue keeps the boxed type, so gameId, circleId and circleTopicId may each be null
        // and come back as null.
        parcel.writeValue(gameId);
        parcel.writeValue(circleId);
        parcel.writeValue(circleTopicId);
        parcel.writeList(syncCircleIds);
    }

    public static final Creator<SendTopicConfig> CREATOR = new Creator<SendTopicConfig>(){
        @Override
        public SendTopicConfig createFromParcel(Parcel parcel) {
            SendTopicConfig config=new SendTopicConfig();
            config.setPaths(parcel.readArrayList(new ClassLoader() {
            }));
            config.setContent(parcel.readString());
            // Each readValue takes the next value in write order, so swapping two of these three
            // lines would swap the ids without any error, since all three are Long and every cast
            // succeeds.
            config.setGameId((Long) parcel.readValue(Long.class.getClassLoader()));
            config.setCircleId((Long) parcel.readValue(Long.class.getClassLoader()));
            config.setCircleTopicId((Long) parcel.readValue(Long.class.getClassLoader()));
            config.setSyncCircleIds(parcel.readArrayList(new ClassLoader() {
            }));
            return config;
        }

        @Override
        public SendTopicConfig[] newArray(int i) {
            // Returns an array of i null slots for the framework to fill.
            return new SendTopicConfig[i];
        }
    };
}
