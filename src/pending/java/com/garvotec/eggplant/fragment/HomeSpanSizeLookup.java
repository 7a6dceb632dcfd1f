package com.garvotec.eggplant.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvotec.eggplant.model.entity.HomeMultipleItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Grid span of each item on the home page, taken from the item itself.
 */
class HomeSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {
  final HomeHomeFragment fragment;

  HomeSpanSizeLookup(HomeHomeFragment homeHomeFragment) {
    fragment = homeHomeFragment;
  }

  @Override
  public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
    // Reads the adapter's data at call time. Every item must be a HomeMultipleItem, or the cast
    // throws.
    return ((HomeMultipleItem) ((BaseQuickAdapter) fragment.adapter).getData().get(position)).getSpanSize();
  }
}
