/*
 * Gives each kind of verification code a fixed protobuf number from 0 to 13, with `ADAPTER` built
 * from this class by Wire for encoding and decoding, `getValue` giving a constant's number and
 * `fromValue` mapping a number back to its constant.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBVerifyCodeType implements WireEnum {
    VCT_Nil(0),
    VCT_SignUp(1),
    VCT_ForgotPassword(2),
    VCT_Invitation(3),
    VCT_ChangePassword(4),
    VCT_Withdraw(5),
    VCT_SignIn(6),
    VCT_BindAlipay(7),
    VCT_ChangeAlipay(8),
    VCT_Apprentice(9),
    VCT_Group(10),
    VCT_BindPhone(11),
    VCT_MigrateAccount(12),
    VCT_DeleteAccount(13);
    
    /**
     * Shared by any message field of this enum type; it is built from the class itself, so new
     * constants must also be added to `fromValue`.
     */
    public static final ProtoAdapter<PBVerifyCodeType> ADAPTER = ProtoAdapter.newEnumAdapter(PBVerifyCodeType.class);
    private final int value;

    private PBVerifyCodeType(int value) {
        this.value = value;
    }

    /**
     * A number outside 0 to 13, such as 14 or -1, returns null rather than throwing, so callers
     * must check for null.
     */
    public static PBVerifyCodeType fromValue(int value) {
        switch (value) {
            case 0:
                return VCT_Nil;
            case 1:
                return VCT_SignUp;
            case 2:
                return VCT_ForgotPassword;
            case 3:
                return VCT_Invitation;
            case 4:
                return VCT_ChangePassword;
            case 5:
                return VCT_Withdraw;
            case 6:
                return VCT_SignIn;
            case 7:
                return VCT_BindAlipay;
            case 8:
                return VCT_ChangeAlipay;
            case 9:
                return VCT_Apprentice;
            case 10:
                return VCT_Group;
            case 11:
                return VCT_BindPhone;
            case 12:
                return VCT_MigrateAccount;
            case 13:
                return VCT_DeleteAccount;
            default:
                return null;
        }
    }

    /**
     * Returns the constructor argument, for example 5 for `VCT_Withdraw`, not `ordinal()`, though
     * the two match while the constants stay in this order.
     */
    public int getValue() {
        return this.value;
    }
}
