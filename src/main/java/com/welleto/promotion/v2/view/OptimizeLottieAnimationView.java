/*
 * Shows a Lottie animation chosen from bundled asset files and swaps it for a static image when it
 * stops. The inflated layout_optimize_lottie supplies both the animation view and the image.
 * setAndPlayAnimation maps an emotion type, a color and a side to one file name and starts
 * playback. The animator listener added in initView toggles visibility on start, end and cancel,
 * then tells the single completion listener. initView runs in every constructor, so the child
 * views exist before any public method is called.
 */
package com.welleto.promotion.v2.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welleto.promotion.R;

public class OptimizeLottieAnimationView extends RelativeLayout {

    private LottieAnimationView lottie;
    private ImageView fixedImg;
    /**
     * Only one completion listener is held, and addAnimationCompleteListener replaces it rather
     * than appending. Null is allowed because each callback checks for it.
     */
    private AnimationCompleteListener listener;


    /**
     * These file tables are indexed by setAndPlayAnimation. For Happy and Angry, indexes 0, 1 and
     * 2 are the black, colorful and white files. For Laugh and Sad, 0 is black-left, 1
     * black-right, 2 colorful for any side, 3 white-right and 4 white-left.
     */
    private String[] happyLottie = {"01_BR.json", "01_C.json", "01_WR.json"};
    private String[] laughLottie = {"02_BL.json", "02_BR.json", "02_C.json", "02_WR.json", "02_WL.json"};
    private String[] sadLottie = {"03_BL.json", "03_BR.json", "03_C.json", "03_WR.json", "03_WL.json"};
    private String[] angryLottie = {"04_BL.json", "04_C.json", "04_WL.json"};
    public OptimizeLottieAnimationView(Context context) {
        super(context);
        initView(null);
    }

    public OptimizeLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public OptimizeLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // returned view is this layout and the lookups below search its new children.
        View view = inflater.inflate(R.layout.layout_optimize_lottie, this);

        lottie = view.findViewById(R.id.lottie);
        fixedImg = view.findViewById(R.id.fixed_img);


        lottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // On start the image is hidden so the image and the animation never show at once.
                lottie.setVisibility(VISIBLE);
                fixedImg.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // End and cancel share the same steps: hide the animation, notify the listener,
                // then show the image, so the listener runs before the image becomes visible.
                lottie.setVisibility(GONE);
                if (listener != null) {
                    listener.onComplete();
                }
                fixedImg.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                lottie.setVisibility(GONE);
                if (listener != null) {
                    listener.onComplete();
                }
                fixedImg.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Sets the image that the end and cancel callbacks reveal.
     */
    public void setFixedImg(int imageResource) {
        fixedImg.setImageResource(imageResource);
    }

    /**
     * Chooses the file by type first, then by side, then by color. Happy and Angry ignore the
     * side, and Mid for Laugh and Sad uses the colorful file whatever the color. Example: Sad,
     * Left, White picks sadLottie[4]. If nothing matches, as with Nil or a null argument, no new
     * file is set before playAnimation is called.
     */
    public void setAndPlayAnimation(LottieColor color, LottieAspect aspect, LottieType lottieType) {

        if (lottieType == LottieType.Happy) {
            if (color == LottieColor.Black) {
                // The Strong cache strategy keeps the parsed composition in Lottie's
                // strong-reference cache, so replaying the same file skips parsing.
                lottie.setAnimation(happyLottie[0], LottieAnimationView.CacheStrategy.Strong);
            } else if (color == LottieColor.Colorful) {
                lottie.setAnimation(happyLottie[1], LottieAnimationView.CacheStrategy.Strong);
            } else if (color == LottieColor.White) {
                lottie.setAnimation(happyLottie[2], LottieAnimationView.CacheStrategy.Strong);
            }
        } else if (lottieType == LottieType.Laugh) {
            if (aspect == LottieAspect.Right) {
                if (color == LottieColor.Black) {
                    lottie.setAnimation(laughLottie[1], LottieAnimationView.CacheStrategy.Strong);
                } else if (color == LottieColor.Colorful) {
                    lottie.setAnimation(laughLottie[2], LottieAnimationView.CacheStrategy.Strong);
                } else if (color == LottieColor.White) {
                    lottie.setAnimation(laughLottie[3], LottieAnimationView.CacheStrategy.Strong);
                }
            } else if (aspect == LottieAspect.Left) {
                if (color == LottieColor.Black) {
                    lottie.setAnimation(laughLottie[0], LottieAnimationView.CacheStrategy.Strong);
                } else if (color == LottieColor.Colorful) {
                    lottie.setAnimation(laughLottie[2], LottieAnimationView.CacheStrategy.Strong);
                } else if (color == LottieColor.White) {
                    lottie.setAnimation(laughLottie[4], LottieAnimationView.CacheStrategy.Strong);
                }
            }else if (aspect == LottieAspect.Mid) {
                    lottie.setAnimation(laughLottie[2], LottieAnimationView.CacheStrategy.Strong);
            }
        } else if (lottieType == LottieType.Sad) {
            if (aspect == LottieAspect.Right) {
                if (color == LottieColor.Black) {
                    lottie.setAnimation(sadLottie[1], LottieAnimationView.CacheStrategy.Strong);
                } else if (color == LottieColor.Colorful) {
                    lottie.setAnimation(sadLottie[2], LottieAnimationView.CacheStrategy.Strong);
                } else if (color == LottieColor.White) {
                    lottie.setAnimation(sadLottie[3], LottieAnimationView.CacheStrategy.Strong);
                }
            }
            else if (aspect == LottieAspect.Left) {
                if (color == LottieColor.Black) {
                    lottie.setAnimation(sadLottie[0], LottieAnimationView.CacheStrategy.Strong);
                } else if (color == LottieColor.Colorful) {
                    lottie.setAnimation(sadLottie[2], LottieAnimationView.CacheStrategy.Strong);
                } else if (color == LottieColor.White) {
                    lottie.setAnimation(sadLottie[4], LottieAnimationView.CacheStrategy.Strong);
                }
            }else if (aspect == LottieAspect.Mid) {
                lottie.setAnimation(sadLottie[2], LottieAnimationView.CacheStrategy.Strong);
            }
        } else if (lottieType == LottieType.Angry) {
            if (color == LottieColor.Black) {
                lottie.setAnimation(angryLottie[0], LottieAnimationView.CacheStrategy.Strong);
            } else if (color == LottieColor.Colorful) {
                lottie.setAnimation(angryLottie[1], LottieAnimationView.CacheStrategy.Strong);
            } else if (color == LottieColor.White) {
                lottie.setAnimation(angryLottie[2], LottieAnimationView.CacheStrategy.Strong);
            }
        }
        lottie.playAnimation();

    }



    public enum LottieColor {
        White,
        Black,
        Colorful
    }

    /**
     * Nil matches no branch in setAndPlayAnimation.
     */
    public enum LottieType {
        Nil,
        Happy,
        Laugh,
        Sad,
        Angry

    }

    /**
     * Only Laugh and Sad read the side, and Mid selects the same file as a colorful request.
     */
    public enum LottieAspect {
        Right,
        Mid,
        Left
    }

    public void addAnimationCompleteListener(AnimationCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Called from both the end and the cancel callbacks, after the animation view is hidden and
     * before the fixed image is shown.
     */
    public interface AnimationCompleteListener {
        void onComplete();
    }
}
