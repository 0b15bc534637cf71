/*
 * Empty abstract subclass of Fragment that declares no members.
 */
package com.talnoLin.lib_corn.view;

public abstract class BaseFragment extends Fragment {
}
