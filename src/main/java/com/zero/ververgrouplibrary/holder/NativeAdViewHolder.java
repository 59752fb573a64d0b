/*
 * Gives the base native holder its two platform views: an ImageView showing the ad_choice drawable
 * as the attribution badge, and a blank media container.
 */
package com.zero.ververgrouplibrary.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zero.common.R;
import com.zero.common.base.BaseNativeViewHolder;
import com.zero.common.bean.NativeVideoParam;
import com.zero.common.bean.TAdNativeInfo;

public class NativeAdViewHolder extends BaseNativeViewHolder {

    @Override
    protected View createAttributionView(Context context, TAdNativeInfo nativeInfo) {
        ImageView ad_choice= new ImageView(context);
        ad_choice.setImageDrawable(context.getResources().getDrawable(R.drawable.ad_choice));
        return ad_choice;
    }

    @Override
    protected View createMediaView(Context context, TAdNativeInfo nativeInfo, NativeVideoParam param) {
        // The container starts empty; the ad info and video parameter are not used.
        return new FrameLayout(context);
    }

}
