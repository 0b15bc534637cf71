/*
 * Previews a meeting poster. It shows the signed-in user's avatar and name, then the meeting's
 * cover, name, planned time span and guests, over a poster background loaded with Glide. Every
 * field is filled once in onCreate from the MeetInfo passed to the one-argument constructor. The
 * no-argument constructor leaves it null, which onCreate cannot handle. createQRCode renders a QR
 * bitmap of a URL with the default avatar as its logo.
 */
package com.talnoLin.live.create.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.transformations.RadiusTransformation;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LcDialogMeetPosterPreviewBinding;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class MeetPosterPreviewDialog extends BaseDialog<LcDialogMeetPosterPreviewBinding> {
    private MeetInfo meetInfo;

    public MeetPosterPreviewDialog() {
    }

    public MeetPosterPreviewDialog(MeetInfo meetInfo) {
        this.meetInfo = meetInfo;
    }

    @Override
    public LcDialogMeetPosterPreviewBinding getViewBinding(LayoutInflater inflater) {
        return LcDialogMeetPosterPreviewBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The avatar is loaded only when the user has a head image; otherwise the layout's own
        // image stays.
        if (EmptyUtils.isNotEmpty(UserInfoHelper.getInstance().getHeadImg())) {
            ImageLoadHelper.loadAvatarWithCircle(viewBinding.ivHeader, UserInfoHelper.getInstance().getHeadImg());
        }
        viewBinding.tvUserName.setText(UserInfoHelper.getInstance().getUserName());

        if (EmptyUtils.isNotEmpty(meetInfo.getCoverUrl())) {

            // 8 is the corner radius handed to the loader.
            ImageLoadHelper.loadAvatarWithRadius(viewBinding.ivLiveCover, meetInfo.getCoverUrl(), 8);
        }

        viewBinding.tvMeetingName.setText(meetInfo.getMeetName());

        // Both times arrive as yyyy-MM-dd HH:mm:ss and are first cut to their day, so the
        // comparison below ignores the clock time.
        if (!TextUtils.isEmpty(meetInfo.getMeetPlanStartTime())) {
            String date = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            // With no end time, endDate stays empty and the comparison fails, so the else branch
            // shows the start alone.
            String endDate = "";
            if (!TextUtils.isEmpty(meetInfo.getMeetPlanEndTime())) {
                endDate = DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

            }
            if (date.equals(endDate)) {
                // Same day: the full start is followed by only the end's clock time, e.g. 09:00 to
                // 11:30 shows the start's yyyy.MM.dd HH:mm, a dash, then 11:30.
                viewBinding.tvMeetingTime.setText(DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")
                        + "—" + DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } else {
                // Different days: both ends are shown in full, or only the start if the end is
                // empty.
                viewBinding.tvMeetingTime.setText(DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")
                        + (EmptyUtils.isNotEmpty(meetInfo.getMeetPlanEndTime())
                        ? "—" + DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")
                        : ""));
            }
        }

        if (meetInfo.getGuestList() != null && meetInfo.getGuestList().size() > 0) {
            StringBuilder guests = new StringBuilder();
            for (PersonInfo personInfo : meetInfo.getGuestList()) {
                // Each name is followed by "、", and the last separator is deleted afterwards, so
                // guests A and B give "A、B".
                guests.append(personInfo.getName()).append("、");
            }
            viewBinding.tvGuests.setText(guests.deleteCharAt(guests.length() - 1).toString());
        } else {
            // "无" is shown when the guest list is null or empty.
            viewBinding.tvGuests.setText("无");
        }

        if (!TextUtils.isEmpty(meetInfo.getMeetPosterUrl())){
            // Center-crops, then rounds the corners with radius 8. A failed load shows the default
            // poster image, and an empty URL skips loading entirely.
            Glide.with(getActivity()).load(meetInfo.getMeetPosterUrl()).apply(new RequestOptions()
                    .transform(new CenterCrop(), new RadiusTransformation(getActivity(), 8)))
                    .error(R.mipmap.lr_poster_default_bg)
                    .into(viewBinding.ivPosterBg);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 创建二维码
     */
    private void createQRCode(String url) {

        // The default avatar resource is decoded to serve as the QR code's logo image.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_default_avatar);

        // Encodes the URL into a 480 by 480 pixel bitmap.
        Bitmap bitmap = CodeCreator.createQRCode(url, 480, 480, logo);
        viewBinding.ivMeetingQrcode.setImageBitmap(bitmap);
    }
}
