/*
 * Declares what a home screen view must do: show a list of banners, or hide the banner.
 */
package com.talnoLin.home.contract;

import com.talnoLin.lib_corn.entity.Banner;
import com.talnoLin.lib_corn.view.IView;

import java.util.List;

public interface HomeContract {

    interface View extends IView {
        void showBanner(List<Banner> list);
        void hideBanner();
    }

}
