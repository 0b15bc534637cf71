/*
 * Empty abstract layer over AppCompatActivity; it declares no members.
 */
package com.talnoLin.lib_corn.view;

public abstract class BaseAppCompatActivity extends AppCompatActivity {
}
