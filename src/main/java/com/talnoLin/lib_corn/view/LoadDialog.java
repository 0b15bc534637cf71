/*
 * Declares a public class with no fields or methods, so instances carry no state.
 */
package com.talnoLin.lib_corn.view;

public class LoadDialog {

}
