// Stands in for androidx.fragment.app.FragmentActivity (AndroidX fragment): an activity whose
// FragmentManager follows its lifecycle, and which routes results to the fragment that asked.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    /** Marks a request made by a fragment; the fragment's own code is in the low 16 bits. */
    private static final int FRAGMENT_REQUEST = 0x10000;

    private final FragmentManager mFragments = new FragmentManager(this, null);
    private Fragment mPermissionFragment;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fragment views are made once the activity's own content view exists.
        mFragments.dispatchActivityCreated();
        mFragments.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        mFragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivity(intent);
            return;
        }
        startForResult(intent, (resultCode, data) -> fragment.onActivityResult(requestCode, resultCode, data));
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        mPermissionFragment = fragment;
        requestPermissions(permissions, FRAGMENT_REQUEST | requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = mPermissionFragment;
        if ((requestCode & FRAGMENT_REQUEST) != 0 && fragment != null) {
            mPermissionFragment = null;
            fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
