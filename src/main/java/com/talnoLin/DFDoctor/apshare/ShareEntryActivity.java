/*
 * Adds nothing to the Umeng ShareCallbackActivity; all share-callback handling is inherited
 * unchanged.
 */
package com.talnoLin.DFDoctor.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {


}
