/*
 * Builds the horizontal slide animation for a barrage item, with a duration proportional to the
 * distance travelled and a slow-middle curve.
 */
package com.talnoLin.lib_corn.libs.view.easybarrage;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

    /**
     * @param context
     * @param startX 动画起始X坐标
     * @param endX   动画结束X坐标
     */
    public static Animation createTranslateAnim(Context context, int startX, int endX) {
        // 平移动画(从右往左)
        TranslateAnimation tlAnim = new TranslateAnimation(startX, endX, 0, 0);
        // 根据弹幕的长度来动态生成弹幕显示的时长
        long duration = (long) (Math.abs(endX - startX) * 1.0f / BarrageTools.getScreenWidth(context) * 3000);
        // Duration is 3000 ms per screen width travelled. For example, a width of 1080 and a move
        // from 1080 to -540 give 1620/1080*3000 = 4500 ms.
        tlAnim.setDuration(duration);
        // 先减速后加速
        tlAnim.setInterpolator(new DecelerateAccelerateInterpolator());
        // 动画结束后保持在最终位置
        tlAnim.setFillAfter(true);
        return tlAnim;
    }
}
