/*
 * Builds the profile tab. On every resume it fills the header from the locally stored user, and on
 * every start it asks the presenter for fresh data: the self-center request when the EGGPLANT
 * channel flag is "1", the user-info request otherwise. The presenter answers through the view
 * callbacks. showSelfCenter caches the SelfCenterEntity that the follow, fans and praise actions
 * later read. Check-in is a round trip: the check-in button shows a wait indicator and requests
 * sign info, showCheckInDetail opens a sheet whose button requests the check-in, and
 * showCheckInFinish marks that sheet as done. Clicks are split into actions open to guests and
 * actions that send guests to login first.
 */
package com.garvotec.eggplant.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvotec.eggplant.R;
import com.garvotec.eggplant.activity.EditUserInfoActivity;
import com.garvotec.eggplant.activity.FollowedActivity;
import com.garvotec.eggplant.activity.LoginActivity;
import com.garvotec.eggplant.activity.MainActivity;
import com.garvotec.eggplant.activity.MessageActivity;
import com.garvotec.eggplant.activity.MyArticleActivity;
import com.garvotec.eggplant.activity.MyCommentActivity;
import com.garvotec.eggplant.activity.OwnWorksActivity;
import com.garvotec.eggplant.activity.PurchaseVipActivity;
import com.garvotec.eggplant.activity.RechangeHelpOrConstactCoustomerServiceActivity;
import com.garvotec.eggplant.activity.SetActivity;
import com.garvotec.eggplant.activity.UserListActivity;
import com.garvotec.eggplant.activity.VerificationCodeLoginActivity;
import com.garvotec.eggplant.base.App;
import com.garvotec.eggplant.base.BaseActivity;
import com.garvotec.eggplant.base.BaseFragment;
import com.garvotec.eggplant.config.AppChanel;
import com.garvotec.eggplant.contract.UserListContract;
import com.garvotec.eggplant.contract.MyselfContract;
import com.garvotec.eggplant.helper.ShareHelper;
import com.garvotec.eggplant.helper.WaitHelper;
import com.garvotec.eggplant.model.entity.SelfCenterEntity;
import com.garvotec.eggplant.model.entity.SignEntity;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.presenter.HomeMyselfPresenter;
import com.garvotec.eggplant.util.CommonUtils;
import com.garvotec.eggplant.util.PicLoad;
import com.garvotec.eggplant.util.SPUtil;
import com.garvotec.eggplant.util.ToastUtil;
import com.garvotec.eggplant.view_holder.CheckDetailViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.wave.MultiWaveHeader;

public class HomeMyselfFragment extends BaseFragment<HomeMyselfPresenter> implements MyselfContract.MyselfView {
    @BindView(R.id.tvNickname)
    TextView mTvNickname;
    @BindView(R.id.imgMember)
    ImageView mImgMember;
    @BindView(R.id.imgHead)
    RoundedImageView mImgHead;
    @BindView(R.id.tvPraisesNum)
    TextView mTvPraisesNum;
    @BindView(R.id.tvFansNum)
    TextView mTvFansNum;
    @BindView(R.id.btnCheckIn)
    View mBtnCheckIn;
    @BindView(R.id.tvCoinNum)
    TextView mTvCoinNum;
    @BindView(R.id.tvIntegralNum)
    TextView mTvIntegralNum;
    @BindView(R.id.tvWorksNum)
    TextView mTvWorksNum;
    @BindView(R.id.tvPost)
    TextView mTvPost;
    @BindView(R.id.viewHasMsg)
    View mViewHasMsg;
    @BindView(R.id.btnWorks)
    View mBtnWorks;
    @BindView(R.id.imgAuthor)
    ImageView mImgAuthor;

    @BindView(R.id.imgCheckInGirl)
    ImageView mImgCheckInGirl;
    @BindView(R.id.imgCheckIn)
    ImageView mImgCheckIn;
    @BindView(R.id.imgSelfBanner)
    ImageView mImgSelfBanner;
    @BindView(R.id.waveHeader)
    MultiWaveHeader mMultiWaveHeader;
    @BindView(R.id.tv_coustomer_service)
    TextView mTvCoustomerService;
    @BindView(R.id.vipBuy)
    ConstraintLayout mVipBuy;

    @BindView(R.id.tvUserID)
    TextView mTvUserID;
    @BindView(R.id.tipButtonBarMyMsg)
    View tipButtonBarMyMsg;
    @BindView(R.id.layoutCenterBar)
    LinearLayout mLayoutCenterBar;
    @BindView(R.id.btnGoLogin)
    TextView mBtnGoLogin;
    @BindView(R.id.tvAutograph)
    TextView tvAutograph;
    @BindView(R.id.tv_login)
    TextView mTvLogin;

    /**
     * Last profile delivered by the presenter. It is null until showSelfCenter runs and is read by
     * the praise dialog and by the follow and fans actions.
     */
    private SelfCenterEntity selfCenter;
    /**
     * Check-in sheet currently shown, kept so showCheckInFinish can switch it to the checked-in
     * state; null before the first sheet opens.
     */
    private CheckDetailViewHolder checkDetailHolder;

    @Override
    public int layoutId() {
        return R.layout.fragment_home_myself;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // Three newline-separated wave specs of five comma-separated values each, passed as-is to
        // the wave header.
        mMultiWaveHeader.setWaves("70,25,1.4,1.4,-26\n" +
                "100,5,1.4,1.2,15\n" +
                "420,0,1.15,1,-10");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads only local storage, so the header is refilled on each resume independently of the
        // presenter request issued in onStart.
        updateUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Channel flags are compared against the string "1": the EGGPLANT channel loads the
        // self-center profile, and every other channel loads plain user info.
        if("1".equals(AppChanel.EGGPLANT.getValue())){
            presenter.requestSelfCenter();
        }else{
            presenter.requestUserInfo();
        }
    }
    /**
     * 更新本地用户数据
     */
    private void updateUserInfo() {
        UserEntity entity = SPUtil.getUser();
        // With no stored user, the default avatar and default name are shown, with a not-logged-in
        // label in place of the ID.
        if (entity == null) {
            mImgHead.setImageResource(R.mipmap.default_head);
            mTvNickname.setText(R.string.default_name);
            mTvUserID.setText(R.string.you_no_login);
        } else {
            // The EGGPLANT channel reads thumb and idnumber; other channels read userface and id,
            // and also set the login and membership button labels.
            if ("1".equals(AppChanel.EGGPLANT.getValue())) {
                PicLoad.loadAvatar(getActivity(), entity.getThumb(), mImgHead);
                mTvUserID.setText(String.format("ID：%s", entity.getIdnumber()));
            } else {
                PicLoad.loadAvatar(getActivity(), entity.getUserface(), mImgHead);
                mTvUserID.setText(String.format("ID：%s", entity.getId()));
                //登录的状态
                if(SPUtil.isVerifiedLogin()){
                    mTvLogin.setText(getString(R.string.already_login));
                }else{
                    mTvLogin.setText(getString(R.string.immediately_login));
                }
                // An empty or null VIP time means no membership, so the button offers to open one;
                // any other value offers renewal.
                if (TextUtils.isEmpty(entity.getVipeTime())) {
                    mBtnGoLogin.setText( R.string.open_memeber);
                } else {
                    mBtnGoLogin.setText( getString(R.string.continue_member));
                }
            }
            mTvNickname.setText(entity.getNickname());
        }
        //根据不同的渠道显示不同的
        if ("1".equals(AppChanel.HAPPY.getValue())) {//也就是HAPPY的情况
            mLayoutCenterBar.setVisibility(View.GONE);
            mVipBuy.setVisibility(View.VISIBLE);
            mTvLogin.setVisibility(View.VISIBLE);
            mTvCoustomerService.setVisibility(View.VISIBLE);
        } else {
            mLayoutCenterBar.setVisibility(View.VISIBLE);
            mVipBuy.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.GONE);
            mTvCoustomerService.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPraiseDialog() {
        Dialog addressDialog = new Dialog(getActivity());
        addressDialog.setContentView(R.layout.dialog_praise);
        TextView content = addressDialog.findViewById(R.id.content);
        // Reached from the praise click only after isUserInfoEmpty returns false, so selfCenter is
        // set; the nickname comes from the locally stored user.
        content.setText(String.format("\"%s\"共获得 %s 个赞", SPUtil.getUser().getNickname(), selfCenter.getPraiseNum()));
        Button btnConfirm = addressDialog.findViewById(R.id.btnConfirm);
        // A new dialog is built on each call, and its confirm button dismisses it.
        btnConfirm.setOnClickListener(view -> addressDialog.dismiss());
        addressDialog.show();
    }

    @Override
    public void showCheckInStart() {
        // The start state turns on the main activity's check-in tip and shows the
        // not-yet-checked-in artwork.
        MainActivity.setCheckInTip(getContext(), true);
        mImgCheckInGirl.setImageResource(R.mipmap.bg_check_in);
        mImgCheckIn.setImageResource(R.drawable.ic_check_in_start);
    }

    @Override
    public void showSelfCenter(SelfCenterEntity center) {
        PicLoad.loadAvatar(getActivity(), center.getUserface(), mImgHead);
        this.selfCenter = center;
        // The profile id and signature are also stored on the App instance; an empty signature is
        // stored as an empty string.
        App.getInstance().setUserId(center.getId());
        // The works entry and the author badge appear only when isAuthor is exactly 1.
        mBtnWorks.setVisibility(center.getIsAuthor() == 1 ? View.VISIBLE : View.GONE);
        mImgAuthor.setVisibility(center.getIsAuthor() == 1 ? View.VISIBLE : View.GONE);
        // Any non-null VIP time shows the VIP badge, even an empty string, unlike the
        // TextUtils.isEmpty check in updateUserInfo.
        mImgMember.setImageResource(center.getVipeTime() == null ? R.mipmap.ic_members_normal : R.mipmap.ic_members_vip);
        mTvFansNum.setText(String.valueOf(center.getFansNum()));
        mTvPraisesNum.setText(String.valueOf(center.getPraiseNum()));
        mTvCoinNum.setText(String.valueOf(center.getXcoin()));
        mTvIntegralNum.setText(String.valueOf(center.getIntegral()));
        mTvWorksNum.setText(String.valueOf(center.getWorks()));
        mTvPost.setText(String.valueOf(center.getArticleNum()));
        tvAutograph.setText(TextUtils.isEmpty(center.getSign()) ? getString(R.string.user_sign) : center.getSign());
        App.getInstance().setSign(TextUtils.isEmpty(center.getSign()) ? "" : center.getSign());
        // A haveMsg value above zero turns on both the main activity's message tip and this page's
        // dot. Zero or a negative value clears both.
        if (center.getHaveMsg() > 0) {
            MainActivity.setMessageTip(getContext(), true);
        } else {
            MainActivity.setMessageTip(getContext(), false);
        }
        mViewHasMsg.setVisibility(center.getHaveMsg() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * True when no profile has arrived yet or its id is 0; the follow, fans and praise actions
     * then do nothing.
     */
    private boolean isUserInfoEmpty() {
        if (selfCenter == null || selfCenter.getId() == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showCheckInDetail(SignEntity t) {
        // The sheet's button callback starts the actual check-in. The sheet opens unchecked, and
        // each call replaces the earlier holder reference.
        checkDetailHolder = new CheckDetailViewHolder(getActivity(), t, view -> presenter.requestCheckIn());
        checkDetailHolder.setCheckedIn(false);
        CheckDetailViewHolder.Companion.show(getActivity(), checkDetailHolder);
    }

    @Override
    public void showCheckInFinish(boolean usedExtra) {
        MainActivity.setCheckInTip(getContext(), false);
        mImgCheckInGirl.setImageResource(R.mipmap.bg_checked_in);
        mImgCheckIn.setImageResource(R.drawable.ic_check_in_finish);
        // The holder is null if the finish arrives before any detail sheet was opened; only the
        // page artwork and the tip change then.
        if (checkDetailHolder != null) {
            checkDetailHolder.setCheckedIn(true);
        }
    }


    @OnClick({ R.id.vipBuy,R.id.imgHead, R.id.tvNickname, R.id.btnMyMsg, R.id.btnMyFollow, R.id.btnMyComments, R.id.tvUserID, R.id.btnCheckIn, R.id.btnWorks, R.id.btnPraises, R.id.btnFans, R.id.btnSet, R.id.btnShare, R.id.btnPost, R.id.btnIntegral,R.id.tv_coustomer_service,R.id.tv_login})
    public void onViewClicked(View view) {
        // The first switch handles the actions open without login and returns. Any id it does not
        // match falls through to the login gate below.
        switch (view.getId()) {
            case R.id.vipBuy: {
                // The tap is ignored when CommonUtils.isFastClick() reports true; only this action
                // is gated this way.
                if(CommonUtils.isFastClick()){
                    return;
                }
                PurchaseVipActivity.start(getActivity());
                return;
            }
            case R.id.tv_login:
                VerificationCodeLoginActivity.start(getActivity(),1);
                return;
            case R.id.btnShare:
                ShareHelper.share((BaseActivity) getActivity(), "1");
                return;
            case R.id.btnSet:
                SetActivity.start(getActivity());
                return;
            case R.id.tv_coustomer_service:
                RechangeHelpOrConstactCoustomerServiceActivity.start(getActivity(), 2);
                return;
        }
        //以下操作需要登录
        if (!App.isLogin()) {
            LoginActivity.start((Context) getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.imgHead:
            case R.id.tvNickname:
            case R.id.tvUserID:
                EditUserInfoActivity.start(getActivity());
                break;
            case R.id.btnMyMsg:
                MessageActivity.start(getActivity());
                break;
            case R.id.btnMyFollow:
                // Follow, fans and praise need the cached profile id. With no profile loaded, the
                // tap is silently ignored.
                if (isUserInfoEmpty()) {
                    return;
                }
                FollowedActivity.start(getActivity(), selfCenter.getId());
                break;
            case R.id.btnPost:
                MyArticleActivity.start(getActivity());
                break;
            case R.id.btnIntegral:
                ToastUtil.getInstance().show("敬请期待");
                break;
            case R.id.btnFans:
                if (isUserInfoEmpty()) {
                    return;
                }
                UserListActivity.start(getActivity(), UserListContract.Type.FANS, selfCenter.getId());
                break;
            case R.id.btnWorks:
                OwnWorksActivity.start(getActivity());
                break;
            case R.id.btnMyComments:
                MyCommentActivity.start(getActivity());
                break;
            case R.id.btnPraises:
                if (isUserInfoEmpty()) {
                    return;
                }
                showPraiseDialog();
                break;
            case R.id.btnCheckIn:
                // A wait indicator is shown while the presenter requests sign info.
                WaitHelper.show(getActivity());
                presenter.requestSignInfo();
                break;
        }
    }

    /**
     * Skipped before the presenter exists or while the fragment is hidden. It always uses the
     * self-center request, whatever the channel, unlike onStart.
     */
    public void refreshData() {
        if (presenter != null && !isHidden()) {
            presenter.requestSelfCenter();
        }
    }
}
