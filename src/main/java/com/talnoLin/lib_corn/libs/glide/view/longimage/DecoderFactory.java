/*
 * Factory for type T; make declares the reflective-creation exceptions, so an implementation may
 * build T through reflection.
 */
package com.talnoLin.lib_corn.libs.glide.view.longimage;

public interface DecoderFactory<T> {
    T make() throws IllegalAccessException, InstantiationException;
}
