package com.talnoLin.lib_corn.libs;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.tools.EmptyUtils;

/**
 *  activity 标头帮助类,在标头布局中设置标题、返回键以及右侧标题或图标
 */

public class TitleHelper {
    /**
     * Views are looked up from the activity's content each time an initTitle overload runs, so the
     * layout must define these ids.
     */
    private TextView tvTitle;
    private ImageView tvBack;
    private TextView tvRightTitle;
    private LinearLayout llytRight;
    private ImageView imgRight;

    /**
     * activity 标头帮助类   - 入口
     * @param titleStr 标头文件
     * @param isShowBackIcon 是否设置 返回icon
     */
    public TitleHelper initTitle(final Activity activity,String titleStr,boolean isShowBackIcon){
        setTitle(activity,titleStr);
        initBack(activity,isShowBackIcon);
        return this;
    }

    /**
     * activity 标头帮助类   - 入口
     * @param titleRes 标头文件
     * @param isShowBackIcon 是否设置 返回icon
     */
    public TitleHelper initTitle(Activity activity,int titleRes,boolean isShowBackIcon){
        setTitle(activity,activity.getResources().getString(titleRes));
        initBack(activity,isShowBackIcon);
        return this;
    }

    /**
     * activity 标头帮助类   - 入口
     * @param titleStr 标头文件
     * @param isShowBackIcon 是否设置 返回icon
     * @param rightStr 右标头文件
     * @param onClickListener 右标头点击事件监听
     */
    public TitleHelper initTitle(Activity activity,String titleStr,boolean isShowBackIcon,String rightStr,View.OnClickListener onClickListener){
        setTitle(activity,titleStr);
        initBack(activity,isShowBackIcon);
        initRightString(activity,rightStr,onClickListener);
        return this;
    }

    /**
     * activity 标头帮助类   - 入口
     * @param titleRes 标头文件
     * @param isShowBackIcon 是否设置 返回icon
     * @param rightRes 右标头文件
     * @param onClickListener 右标头点击事件监听
     */
    public TitleHelper initTitle(Activity activity,int titleRes,boolean isShowBackIcon,int rightRes,View.OnClickListener onClickListener){
        setTitle(activity,activity.getResources().getString(titleRes));
        initBack(activity,isShowBackIcon);
        initRightString(activity,activity.getResources().getString(rightRes),onClickListener);
        return this;
    }

    /**
     * activity 标头帮助类   - 入口
     * @param titleStr 标头文件
     * @param isShowBackIcon 是否设置 返回icon
     * @param rightDraw 右标头icon
     * @param onClickListener 右标头点击事件监听
     */
    public TitleHelper initTitle(Activity activity,String titleStr,boolean isShowBackIcon,Drawable rightDraw,View.OnClickListener onClickListener){
        setTitle(activity,titleStr);
        initBack(activity,isShowBackIcon);
        initRightDrawable(activity,rightDraw,onClickListener);
        return this;
    }

    /**
     * activity 标题标头初始化
     * @param titleStr 标头文件
     */
    private TitleHelper setTitle(Activity activity,String titleStr){
        // There is no null check here, so a layout without title_tx_title throws a
        // NullPointerException.
        tvTitle =  activity.findViewById(R.id.title_tx_title);
        tvTitle.setText(titleStr);
        return this;
    }

    /**
     * activity title 左标头初始化
     * @param isShowBackIcon 是否设置 返回icon
     */
    private void initBack(final Activity activity,boolean isShowBackIcon){
        tvBack =  activity.findViewById(R.id.title_tx_back);
        // A layout without a back view is allowed; getBackView then returns null.
        if(EmptyUtils.isEmpty(tvBack)){
            return ;
        }
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping back simply finishes the activity.
                activity.finish();
            }
        });
    }

    /**
     * activity title   - 右侧 字符串标头初始化
     * @param rightTitle  右标头文件
     * @param onClickListener 右标头点击事件监听
     */
    private void initRightString(Activity activity,String rightTitle,View.OnClickListener onClickListener){
        // Unlike the back view, a missing title_tx_right_title throws a NullPointerException.
        tvRightTitle =  activity.findViewById(R.id.title_tx_right_title);
        tvRightTitle.setText(rightTitle);
        tvRightTitle.setOnClickListener(onClickListener);
    }

    /**
     * activity  title   - 右侧 图片标头初始化
     * @param rightDrawable  右标头icon
     * @param onClickListener 右标头点击事件监听
     */
    private void initRightDrawable(Activity activity,Drawable rightDrawable,View.OnClickListener onClickListener){
        llytRight =  activity.findViewById(R.id.llyt_right);
        imgRight = activity.findViewById(R.id.title_img_right);
        imgRight.setImageDrawable(rightDrawable);
        // The click listener is set on the llyt_right container, not on the image, so the whole
        // container area responds.
        llytRight.setOnClickListener(onClickListener);
    }

    /**
     * Returns null until an initTitle overload has run, or if the layout has no back view.
     */
    public ImageView getBackView() {
        return tvBack;
    }

}
