/*
 * Declares the view, model and presenter roles for a paged list of FansEntity users, shown either
 * as the accounts a user follows or as that user's fans, chosen by Type. The model loads one page
 * per call by uid. The presenter follows or unfollows by list position and id, and the view
 * reports each outcome back at that same position.
 */
package com.garvotec.eggplant.contract;

import com.garvotec.eggplant.base.BaseListContract;
import com.garvotec.eggplant.model.entity.FansEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.util.List;

public interface UserListContract  {

    interface UserListView extends BaseListContract.ListView<FansEntity>, XContract.View {
        long getUid();

        void showFollowed(int position, long id);

        void showUnfollowed(int position, long id);

        Type getType();
    }

    interface UserListModel extends XContract.Model {
        void catFollowList(long uid, int page, CompositeDisposable disposable, NetRequestListener<Result<ResultListBean<List<FansEntity>>>> listener);

        void catFansList(long uid, int page, CompositeDisposable disposable, NetRequestListener<Result<ResultListBean<List<FansEntity>>>> listener);
    }

    interface UserListPresenter extends BaseListContract.ListPresenter {
        void followUser(int position, long id);

        void unfollowUser(int position, long id);
    }


    enum Type {
        FOLLOW, FANS
    }
}
