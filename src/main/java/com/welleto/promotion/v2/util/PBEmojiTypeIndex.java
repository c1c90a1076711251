/*
 * Maps each PBEmojiType from Nil through Angry to a fixed position 0 to 4 by equality checks; any
 * other value, including null, gives -1.
 */
package com.welleto.promotion.v2.util;

import com.welleto.promotion.v2.pb.video.PBEmojiType;

public class PBEmojiTypeIndex {
    public static int getIndex(PBEmojiType type){
        if (type == PBEmojiType.PBEmojiType_Nil) {
            return 0;
        }else if (type == PBEmojiType.PBEmojiType_Happy) {
            return 1;
        }else if (type == PBEmojiType.PBEmojiType_Laugh) {
            return 2;
        }else if (type == PBEmojiType.PBEmojiType_Sad) {
            return 3;
        }else if (type == PBEmojiType.PBEmojiType_Angry) {
            return 4;
        }else return -1;
    }
}
