/*
 * Protobuf enum of comment-report tags with wire numbers 0 to 3. fromValue turns a number into its
 * constant and returns null for any other number, and getValue gives the number back for encoding.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GDReportCommTag implements WireEnum {
  ReportCommentTag_Nil(0),

  ReportCommentTag_SpamAD(1),

  ReportCommentTag_VulgarContent(2),

  ReportCommentTag_IllegalInfo(3);

  public static final ProtoAdapter<GDReportCommTag> ADAPTER = ProtoAdapter.newEnumAdapter(GDReportCommTag.class);

  private final int value;

  GDReportCommTag(int value) {
    this.value = value;
  }

  public static GDReportCommTag fromValue(int value) {
    switch (value) {
      case 0: return ReportCommentTag_Nil;
      case 1: return ReportCommentTag_SpamAD;
      case 2: return ReportCommentTag_VulgarContent;
      case 3: return ReportCommentTag_IllegalInfo;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
