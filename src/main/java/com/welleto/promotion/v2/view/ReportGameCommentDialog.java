package com.welleto.promotion.v2.view;

import android.app.Activity;

import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.gamedb.GDReportCommTag;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.video.PBDoReportCommentReq.ReportCommentTag;

import io.reactivex.observers.DisposableObserver;

import java.util.Collections;

/**
 * Bottom sheet that reports a comment of a game, circle or topic: the sheet of a video comment's
 * report, whose reason goes to the game database as the tag of the same number.
 */
public class ReportGameCommentDialog extends ReportCommentDialog {

    private PBGDComment comment;

    public ReportGameCommentDialog(PBGDComment comment, Activity activity) {
        super(null, null, activity);
        this.comment = comment;
    }

    @Override
    protected void send(ReportCommentTag tag, DisposableObserver<Payload> observer) {
        ProtocolHttp.getInstance().doReportAttitudeComment(comment.game_id, comment.id,
                Collections.singletonList(GDReportCommTag.fromValue(tag.getValue())), null, observer);
    }
}
