/*
 * Shows circle posts in one tab per category, with a search button and a post button.
 * loadCategories fetches the categories and hands them to setCategories, which rebuilds the pager
 * and tabs only when the set of category ids changes. selectedCategoryId is updated on each page
 * change so that a rebuild can reselect the same category. The tab colours loaded in onInitCircle
 * mark which tab is selected. Posting requires login and offers three post types through a popup
 * that is created once.
 */
package com.garvotec.eggplant.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvotec.eggplant.R;
import com.garvotec.eggplant.activity.LoginActivity;
import com.garvotec.eggplant.activity.PushPostActivity;
import com.garvotec.eggplant.activity.SearchActivity;
import com.garvotec.eggplant.adapter.TitledFragmentAdapter;
import com.garvotec.eggplant.base.App;
import com.garvotec.eggplant.base.BaseFragment;
import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.helper.ViewHelper;
import com.garvotec.eggplant.model.entity.CircleCategoryEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListenerImp;
import com.garvotec.eggplant.popupwindow.PostTypePopup;
import com.garvotec.eggplant.util.SPUtil;
import com.garvotec.eggplant.util.ToastUtil;
import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class HomeCircleFragment extends BaseFragment {

  @BindView(R.id.btnSearch)
  View mBtnSearch;

  @BindView(R.id.tab)
  SmartTabLayout mTab;

  @BindView(R.id.viewPager)
  ViewPager mViewPager;

  private  List<BaseFragment> fragments = new ArrayList<>();
  private  List<String> tabTitles = new ArrayList<>();

  private CompositeDisposable disposables = new CompositeDisposable();
  private PostTypePopup postTypePopup;

  private List<CircleCategoryEntity> categories = new ArrayList<>();
  @ColorInt private int selectedColor, normalColor;
  /**
   * Holds the id of the category whose tab is selected. It starts at 1 and is matched by id, not
   * position, when the tabs are rebuilt.
   */
  private int selectedCategoryId = 1;

  @Override
  public int layoutId() {
    return R.layout.fragment_home_circle;
  }

  @Override
  public void onInitCircle() {
    super.onInitCircle();
    ViewHelper.initTab(mTab);
    //分类选中颜色
    selectedColor = ContextCompat.getColor(getActivity(), R.color.yellow);
    //分类未选中颜色
    normalColor = ContextCompat.getColor(getActivity(), R.color.black_text_color);
  }

  private void updateTabStyle(TextView tabView, boolean selected) {
    tabView.setTextColor(selected ? selectedColor : normalColor);
    tabView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  private void setCategories(List<CircleCategoryEntity> categories) {
    if (categories == null) return;
    // delCategories starts as the old ids, and removing every new id leaves the ids that were
    // dropped. Old [1,2,3] and new [1,2,4] leave [3] and force a rebuild. Old [1,2] and new [2,1]
    // leave nothing with equal counts, so the pager is kept and the new order is ignored.
    List<Integer> delCategories = new ArrayList<>();
    if (this.categories != null) {
      for (CircleCategoryEntity entity : this.categories) {
        delCategories.add(entity.getId());
      }
    }
    this.categories = categories;
    for (CircleCategoryEntity entity : categories) {
      // Integer.valueOf selects remove(Object); a plain int would be taken as an index.
      delCategories.remove(Integer.valueOf(entity.getId()));
    }
    if (fragments.size() == categories.size() && delCategories.size() == 0) {
      return;
    }

    fragments.clear();
    tabTitles.clear();

    for (CircleCategoryEntity entity : categories) {
      tabTitles.add(entity.getTitle());
      fragments.add(CircleListFragment.newInstance(entity.getType()));
    }

    TitledFragmentAdapter myPagerAdapter = new TitledFragmentAdapter(this.getChildFragmentManager(), fragments.toArray(new BaseFragment[fragments.size()]), tabTitles.toArray(new String[fragments.size()]));
    mViewPager.setAdapter(myPagerAdapter);//设置适配器
    // A limit equal to the page count keeps every category page alive while swiping.
    mViewPager.setOffscreenPageLimit(fragments.size());
    mTab.setViewPager(mViewPager);

    int selectIndex = 0;
    // If several categories share the id, the last one wins. If none match, index 0 is styled as
    // selected.
    for (int i = 0; i < categories.size(); i++) {
      if (selectedCategoryId == categories.get(i).getId()) {
        mViewPager.setCurrentItem(i);
        selectIndex = i;
      }
    }
    for (int i = 0; i < fragments.size(); i++) {
      // The cast requires each tab view to be a TextView.
      updateTabStyle((TextView) mTab.getTabAt(i), i == selectIndex);
    }
  }

  private void loadCategories() {
    Http.getInstance().getCircleCategory(
        ModelHelper.resultObserverChecked(disposables, new NetRequestListenerImp<Result<List<CircleCategoryEntity>>>() {
          @Override
          public void success(Result<List<CircleCategoryEntity>> result) {
            setCategories(result.getData());
            // The fetched list is also cached as Gson JSON under the "category" key, after the
            // tabs are updated.
            SPUtil.putString(App.getContext(), "category", new Gson().toJson(result.getData()));
          }
        }, true));
  }


  @Override
  public void onLazyLoad() {
    super.onLazyLoad();


  }

  @Override
  public void onListenerCircle() {
    super.onListenerCircle();

    //搜索按钮
    mBtnSearch.setOnClickListener(v -> {
      SearchActivity.start(getActivity(), 2);
    });

    mTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        for (int i = 0; i < fragments.size(); i++) {
          updateTabStyle((TextView) mTab.getTabAt(i), false);
        }
        // Recording the id rather than the position lets setCategories reselect this category
        // after a rebuild. It relies on categories lining up with the pager pages.
        selectedCategoryId = categories.get(position).getId();
        updateTabStyle((TextView) mTab.getTabAt(position), true);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

  }

  @OnClick({R.id.btnPost})
  public void onClick(View view) {
    if (!App.isLogin()) {
      ToastUtil.getInstance().show("您当前还未登录哦！");
      LoginActivity.start((Context) getActivity());
      return;
    }
    // The popup and its listener are built on first use and reused on later clicks.
    if (postTypePopup == null) {
      postTypePopup = new PostTypePopup(getActivity());
      postTypePopup.setListener(new PostTypePopup.PostTypeListener() {
        @Override
        public void onFirstItemClick() {
          // The three items start PushPostActivity with types 3, 1 and 2, in that order.
          PushPostActivity.start(getActivity(), 3);
        }

        @Override
        public void onSecondItemClick() {
          PushPostActivity.start(getActivity(), 1);
        }

        @Override
        public void onThirdItemClick() {
          PushPostActivity.start(getActivity(), 2);
        }
      });
    }
    postTypePopup.show();
  }
}
