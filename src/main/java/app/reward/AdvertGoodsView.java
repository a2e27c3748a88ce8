/*
 * Base landing screen for goods ads. It adds an icon, a title line and an introduction to the
 * views of LandingPageActivity and fills them from detailResult.advertGoods. initViews must run
 * before bindGoods, because bindGoods writes to the views that initViews looks up. Both methods
 * call the superclass version first.
 */
package app.reward;

import android.text.TextUtils;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import voice.support.ImageLoader;
import voice.support.ScreenHelper;

public abstract class AdvertGoodsView extends LandingPageActivity {
    /**
     * 商品头像标签
     */
    public XzVoiceRoundImageView goodsIcon;

    /**
     * 商品名称与副标题标签
     */
    public TextView subtitleView;

    /**
     * 商品简介
     */
    public TextView introduceView;

    @Override
    public void initViews() {
        super.initViews();
        ScreenHelper.apply(this);

        goodsIcon = findViewById(R.id.xlx_voice_iv_ad_icon);
        subtitleView = findViewById(R.id.xlx_voice_tv_subtitle);
        introduceView = findViewById(R.id.xlx_voice_tv_introduce);
    }

    @Override
    public void bindGoods() {
        super.bindGoods();
        AdvertGoodsInfo goodsInfo = detailResult.advertGoods;
        String subtitle = goodsInfo.getSubtitle();
        // Example: goods name "Tea" with subtitle "Green" shows "Tea / Green". A null or empty
        // subtitle shows just "Tea".
        if (TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(goodsInfo.getGoodsName());
        } else {
            subtitleView.setText(goodsInfo.getGoodsName() + " / " + subtitle);
        }

        introduceView.setText(goodsInfo.getGoodsIntroduction());
        shopButton.setText(goodsInfo.getBuyButton());

        String goodPic = goodsInfo.getGoodPic();
        ImageLoader.getInstance().loadImage(this, goodPic, goodsIcon);

        // The replay button takes its label from the goods' page-button text, set after the icon
        // load is requested.
        replayButton.setText(goodsInfo.getPageButton());

    }
}
