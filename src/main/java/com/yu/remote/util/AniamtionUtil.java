/*
 * Builds an endless spin animation for a view.
 */
package com.yu.remote.util;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AniamtionUtil {

    //绕中心匀速无限旋转，duration为转一圈的毫秒数
    public static RotateAnimation createRotateAnimation(int duration) {
        RotateAnimation animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // Constant speed lets each turn flow into the next without slowing down.
        animation.setInterpolator(new LinearInterpolator());
        // It repeats until the animation is cancelled or cleared from the view.
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
