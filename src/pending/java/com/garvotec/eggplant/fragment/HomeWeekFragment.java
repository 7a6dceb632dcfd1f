/*
 * Week tab fragment that only supplies its layout; the presenter type and view contract come
 * through the generic BaseFragment declaration.
 */
package com.garvotec.eggplant.fragment;

import com.garvotec.eggplant.R;
import com.garvotec.eggplant.base.BaseFragment;
import com.garvotec.eggplant.contract.WeekContract;
import com.garvotec.eggplant.presenter.HomeWeekPresenter;

public class HomeWeekFragment extends BaseFragment<HomeWeekPresenter> implements WeekContract.WeekView {

    @Override
    public int layoutId() {
        return R.layout.fragment_home_week;
    }

}
