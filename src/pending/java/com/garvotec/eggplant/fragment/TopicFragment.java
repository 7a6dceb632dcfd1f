/*
 * Shows topics as a two-pane picker: the left list holds topic groups, and the right list holds
 * the entries of whichever group is selected. showTopics receives the groups and preselects the
 * first one. Tapping an entry either returns its id and title to a hosting TopicActivity or opens
 * the topic detail screen.
 */
package com.garvotec.eggplant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvotec.eggplant.R;
import com.garvotec.eggplant.activity.TopicActivity;
import com.garvotec.eggplant.activity.TopicDetailActivity;
import com.garvotec.eggplant.adapter.TopicLeftAdapter;
import com.garvotec.eggplant.adapter.TopicRightAdapter;
import com.garvotec.eggplant.base.BaseFragment;
import com.garvotec.eggplant.contract.TopicContract;
import com.garvotec.eggplant.model.entity.TopicEntity;
import com.garvotec.eggplant.presenter.TopicPresenter;
import com.garvotec.eggplant.util.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TopicFragment extends BaseFragment<TopicPresenter> implements TopicContract.TopicView {

    /**
     * Intent extra keys used when returning the picked topic to TopicActivity as a result.
     */
    public final static String TOPIC_ID = "topic_id";
    public final static String TOPIC_TITLE = "topic_title";
    @BindView(R.id.recyclerLeft)
    RecyclerView mRecyclerLeft;
    @BindView(R.id.recyclerRight)
    RecyclerView mRecyclerRight;

    TopicLeftAdapter leftAdapter;
    TopicRightAdapter rightAdapter;

    @Override
    public void showTopics(List<TopicEntity> t) {
        // An empty list leaves the right pane's previous entries in place and only clears the left
        // list.
        if (t.size() > 0) {
            t.get(0).setSelected(true);
            rightAdapter.a(t.get(0).getList());
        }
        leftAdapter.a(t);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        leftAdapter = new TopicLeftAdapter();
        mRecyclerLeft.setAdapter(leftAdapter);
        rightAdapter = new TopicRightAdapter();
        mRecyclerRight.setAdapter(rightAdapter);

        // Sets an empty-state placeholder image on the right pane.
        LayoutHelper.setEmptyView(rightAdapter, R.mipmap.default_rectangle, 0);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        leftAdapter.a(new BaseQuickAdapter.j_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared first so only one group stays highlighted. Because all
                // flags were just cleared, the toggle below always sets the tapped group to true.
                for (TopicEntity bean : leftAdapter.d()) {
                    bean.setSelected(false);
                }
                TopicEntity bean = leftAdapter.d().get(position);
                bean.setSelected(!bean.isSelected());
                leftAdapter.notifyDataSetChanged();

                // The right pane is refilled with the tapped group's entries and redrawn.
                rightAdapter.a(bean.getList());
                rightAdapter.notifyDataSetChanged();
            }
        });

        rightAdapter.a(new BaseQuickAdapter.j_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                TopicEntity.ListBean list = rightAdapter.d().get(position);
                // Inside TopicActivity the fragment acts as a picker: it sets RESULT_OK with the
                // topic extras and finishes that activity.
                if (getActivity() instanceof TopicActivity) {
                    Intent intent = new Intent();
                    intent.putExtra(TOPIC_ID, list.getTopicId());
                    intent.putExtra(TOPIC_TITLE, list.getTopicTitle());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    TopicDetailActivity.start(getActivity(), list.getTopicId());
                }
            }
        });
    }
}
