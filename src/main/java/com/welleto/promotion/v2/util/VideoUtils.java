/*
 * Helpers for the video screens. They format a duration as mm:ss and a play count with k or w
 * units. They also build PLDroid player options with an optional on-disk cache, and load a blurred
 * network image into a Fresco view.
 */
package com.welleto.promotion.v2.util;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.pili.pldroid.player.AVOptions;

import java.io.File;
import java.math.BigDecimal;

public class VideoUtils {
    /**
     * 对毫秒数进行转换
     *
     * @return 返回分秒值 格式为00：00
     */
    public static String formatTime(long milliseconds) {
        String mm = "";
        String ss = "";
        int mm_ = 0;    //进一为分
        int ss_ = 0;
        // Converts to whole seconds, truncated. For example, 125,000 ms is 125 s, which formats as
        // "02:05". Minutes are not capped, so 3,700 s gives "61:40".
        int second = (int) milliseconds / 1000;  //将毫秒转为秒

        // Anything under one second, including negatives, shows as 00:00.
        if (second < 1) return "00" + ":" + "00";
        if (second < 60) return "00:" + (second < 10 ? "0" + second : second + "");

        mm_ = second / 60;  //获取分钟
        ss_ = second % 60;  //获得秒

        if (mm_ < 10) mm = "0" + mm_;
        else mm = mm_ + "";

        if (ss_ < 10) ss = "0" + ss_;
        else ss = ss_ + "";

        return mm + ":" + ss;
    }

    public static AVOptions createAVOptions(Context context, boolean cacheEnabled) {
        AVOptions options = new AVOptions();

        //视频的缓存路径
        if (cacheEnabled) {
            // The cache sits in a shareyou/cache folder next to the app's files directory and is
            // created on first use.
            File cacheDir = new File(context.getFilesDir().getParent() + "/shareyou/cache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // These are set only when caching is on; otherwise the player gets no cache directory.
            options.setString("cache-dir", cacheDir.getAbsolutePath());
            options.setString("cache-ext", "mp4");
        }

        //解码方式
        options.setInteger("mediacodec", 0);
        //是否快速打开播放器
        options.setInteger("fast-open", 1);
        //播放器是否进入Live Streaming播放逻辑， 传1表示是，0表示否
        options.setInteger("live-streaming", 0);
        //是否进行精准seek，传1表示是
        options.setInteger("accurate-seek", 1);
        //日志级别
        options.setInteger("log-level", 5);

        return options;
    }

    public static String formatPlayNum(long playNum) {
        String playNumStr = "";
        // Below 1000, including negatives, the raw number is shown.
        if (playNum < 1000) {
            playNumStr = playNum + "";
        } else if (playNum >= 1000 && playNum < 10000) {
            // Shows thousands with one decimal, rounded half up. For example, 1250 gives 1.3k, and
            // 2000 gives 2.0, shown as 2k.
            BigDecimal bd = new BigDecimal(playNum * 1.0f / 1000);
            float ks = bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            playNumStr = ks + "k";
            // A zero decimal is dropped by printing only the integer part.
            if (ks * 10 % 10 == 0) {
                playNumStr = ((int) ks) + "k";
            }
        } else if (playNum >= 10000) {
            // Shows units of ten thousand with the w suffix. For example, 15000 gives 1.5w and
            // 20000 gives 2w.
            BigDecimal bd = new BigDecimal(playNum * 1.0f / 10000);
            float ks = bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            playNumStr = ks + "w";
            if (ks * 10 % 10 == 0) {
                playNumStr = ((int) ks) + "w";
            }
        }

        return playNumStr;
    }

    //使用Fresco的后处理对网络图片做模糊处理
    public static void showUrlBlur(SimpleDraweeView iv, String imgUrl, int iterations, int blurRadius) {

        //创建图片请求对象
        try {
            // Builds a request whose decoded image is box-blurred iterations times with blurRadius
            // before display.
            Postprocessor blurPostprocessor = new IterativeBoxBlurPostProcessor(iterations, blurRadius);
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(imgUrl))
                    .setPostprocessor(blurPostprocessor)
                    .build();
            //设置Controller
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setOldController(iv.getController())
                    .setImageRequest(request);
            // The builder was given the view's old controller so Fresco can reuse it for the new
            // request.
            DraweeController controller = controllerBuilder.build();
            iv.setController(controller);
        } catch (Exception e) {
            // Any exception while building, such as Uri.parse on a null URL, is only printed, and
            // the view keeps its current image.
            e.printStackTrace();
        }
    }
}
