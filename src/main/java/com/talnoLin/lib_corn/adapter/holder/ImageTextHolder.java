package com.talnoLin.lib_corn.adapter.holder;

/**
 * @ClassName ImageTextHolder
 * @Description 图文item类
 */
public class ImageTextHolder {
}
