/*
 * Lists the states of the button for joining an event, numbered 0 to 6 on the wire, from attend
 * and not uploaded through under review, passed and received to continue uploading; ADAPTER reads
 * and writes these numbers.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 显示参与活动按钮的种类
 */
public enum PBGameEventShowBtn implements WireEnum {
    PBGameEventShowBtn_Nil(0),

    /**
     * 参与活动
     */
    PBGameEventShowBtn_Attend(1),

    /**
     * 参与活动-未上传
     */
    PBGameEventShowBtn_Attend_Not_Upload(2),

    /**
     * 已上传，审核中
     */
    PBGameEventShowBtn_Uploaded_Auditing(3),

    /**
     * 审核--通过
     */
    PBGameEventShowBtn_Audited_Pass(4),

    /**
     * 已领取
     */
    PBGameEventShowBtn_Received(5),

    /**
     * 继续上传
     */
    PBGameEventShowBtn_Continues_Upload(6);

    public static final ProtoAdapter<PBGameEventShowBtn> ADAPTER = ProtoAdapter.newEnumAdapter(PBGameEventShowBtn.class);

    /**
     * Fixed wire number returned by getValue; encoding uses it rather than ordinal(), so
     * reordering the constants does not change what is written.
     */
    private final int value;

    PBGameEventShowBtn(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBGameEventShowBtn fromValue(int value) {
        // Reverse of getValue: 3 yields PBGameEventShowBtn_Uploaded_Auditing, and any number
        // outside 0 to 6 yields null rather than an exception.
        switch (value) {
            case 0: return PBGameEventShowBtn_Nil;
            case 1: return PBGameEventShowBtn_Attend;
            case 2: return PBGameEventShowBtn_Attend_Not_Upload;
            case 3: return PBGameEventShowBtn_Uploaded_Auditing;
            case 4: return PBGameEventShowBtn_Audited_Pass;
            case 5: return PBGameEventShowBtn_Received;
            case 6: return PBGameEventShowBtn_Continues_Upload;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
