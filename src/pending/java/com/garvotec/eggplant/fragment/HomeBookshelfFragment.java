/*
 * Hosts the bookshelf tab: a ViewPager holding one history page, plus edit and cancel buttons that
 * toggle that page's edit mode. Buttons and page stay in sync both ways: clicks call into
 * HistoryFragment, and its EditStateListener callbacks change the buttons. onInitCircle must
 * assign historyFragment before onListenerCircle or onResume use it. On resume, the edit button is
 * hidden when the stored history is empty.
 */
package com.garvotec.eggplant.fragment;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garvotec.eggplant.R;
import com.garvotec.eggplant.adapter.TitledFragmentAdapter;
import com.garvotec.eggplant.base.BaseFragment;
import com.garvotec.eggplant.contract.BookshelfContract;
import com.garvotec.eggplant.helper.SQLHelper;
import com.garvotec.eggplant.listener.EditStateListener;
import com.garvotec.eggplant.presenter.HomeBookshelfPresenter;
import com.garvotec.eggplant.util.ScreenUtils;

public class HomeBookshelfFragment extends BaseFragment<HomeBookshelfPresenter> implements BookshelfContract.BookshelfView {

  @BindView(R.id.btnCancel) public ImageButton mBtnCancel;

  @BindView(R.id.btnEdit)
  ImageButton mBtnEdit;

  @BindView(R.id.viewPager)
  ViewPager mViewPager;

  @BindView(R.id.status)
  View status;

  public HistoryFragment historyFragment;
  public CircleListFragment circleFragment;

  @Override
  public int layoutId() {
    return R.layout.fragment_home_bookshelf;
  }



  /**
   * 显示编辑按钮,  true :进入编辑模式，  false：非编辑模式
   */
  public void setEditMode(boolean mode) {
    // Edit and cancel are mutually exclusive, so exactly one of them is visible at a time.
    if (mode) {
      mBtnEdit.setVisibility(View.GONE);
      mBtnCancel.setVisibility(View.VISIBLE);
    } else {
      mBtnEdit.setVisibility(View.VISIBLE);
      mBtnCancel.setVisibility(View.GONE);
    }
  }

  public void cancelEdit() {
    if (isHistoryPage()) {
      historyFragment.cancelEdit();
    }
  }

  public void selectAll() {
    if (isHistoryPage()) {
      historyFragment.selectAll();
    }
  }

  /**
   * Index 0 is the history page, the only page onInitCircle adds.
   */
  public boolean isHistoryPage() {
    //历史记录项
    return mViewPager.getCurrentItem() == 0;
  }

  public void deleteSelected() {
    if (isHistoryPage()) {
      historyFragment.deleteSelected();
    }
  }

  @Override
  public void onInitCircle() {
    super.onInitCircle();

    // Posting defers the resize until status has been laid out, then sets its height to the status
    // bar height so the content starts below it. On API 19 and lower the view keeps its layout
    // height.
    if (android.os.Build.VERSION.SDK_INT > 19) {
      status.post(() -> {
        ViewGroup.LayoutParams lp1 = status.getLayoutParams();
        lp1.height = ScreenUtils.getStatusBarHeight(getActivity());
        status.setLayoutParams(lp1);
      });
    }

    String[] titles = new String[]{
            "漫画",
    };

    Fragment[] fragments = new Fragment[titles.length];
    fragments[0] = historyFragment = new HistoryFragment();

    TitledFragmentAdapter adapter = new TitledFragmentAdapter(getChildFragmentManager(), fragments, titles);
    mViewPager.setAdapter(adapter);
    mViewPager.setOffscreenPageLimit(1);
  }

  @Override
  public void onListenerCircle() {
    super.onListenerCircle();
    mBtnCancel.setOnClickListener(v -> {
      setEditMode(false);
      if (isHistoryPage()) {
        historyFragment.exitEditMode();
      } else {
        circleFragment.exitEditMode();
      }
    });
    mBtnEdit.setOnClickListener(v -> {
      setEditMode(true);
      if (isHistoryPage()) {
        historyFragment.enterEditMode();
      } else {
        circleFragment.enterEditMode();
      }
    });


    // The history page drives the buttons. onEditableChanged hides edit when there is nothing to
    // edit, and onEditModeChanged swaps edit and cancel when the page enters or leaves edit mode
    // by itself.
    EditStateListener listener = new EditStateListener() {
      @Override
      public void onEditableChanged(boolean boo) {
        mBtnEdit.setVisibility(boo ? View.VISIBLE : View.GONE);
      }

      @Override
      public void onEditModeChanged(boolean boo) {
        setEditMode(boo);
      }
    };

    historyFragment.setEditStateListener(listener);


  }

  @Override
  public void onResume() {
    super.onResume();
    // The check runs only when both this fragment and its history page are visible. A history
    // count of 0 hides the edit button.
    if(getUserVisibleHint() && historyFragment.getUserVisibleHint()) {
      mBtnEdit.setVisibility(SQLHelper.getInstance().countHistory() == 0 ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Calling onResume here refreshes the edit button when the tab is switched to, since a tab
    // switch does not itself resume the fragment.
    if(isVisibleToUser) {
      onResume();
    }
  }
}
