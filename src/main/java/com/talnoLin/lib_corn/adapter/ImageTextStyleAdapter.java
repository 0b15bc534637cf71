/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package com.talnoLin.lib_corn.adapter;

public class ImageTextStyleAdapter {}
