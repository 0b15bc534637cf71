/*
 * Declares loading and toast calls; Fragment forwards each to an AppCompatActivity host.
 */
package com.talnoLin.lib_corn.view;

public interface IView {

    void showLoading();

    void hideLoading();

    void showToast(String msg);

}
