/*
 * Empty class body with no fields or methods, declaring only the type.
 */
package com.talnoLin.home.view.create;

public class CreateVideoFragment {
}
