/*
 * Opens the article detail screen for a tapped row in the message fragment's list, skipping any
 * row whose message carries no article id.
 */
package com.garvotec.eggplant.fragment;

import android.view.View;

import com.garvotec.eggplant.activity.ArticleDetailActivity;
import com.garvotec.eggplant.model.entity.MessageEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ArticleClickListener implements BaseQuickAdapter.j_2 {
    final MessageFragment fragment;

    ArticleClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(BaseQuickAdapter adapter, View view, int position) {


        if (((MessageEntity) fragment.adapter.getItem(position)).getArticle_id() == null) {
            return;
        }
        // The article id is held as a string and parsed here, so a non-numeric id throws
        // NumberFormatException.
        ArticleDetailActivity.start(fragment.getActivity(), Integer.parseInt(((MessageEntity) fragment.adapter.getItem(position)).getArticle_id()));

    }
}
